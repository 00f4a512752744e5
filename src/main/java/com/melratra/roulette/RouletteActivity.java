/*
 * Main activity of the game. onCreate builds the whole screen, sizing each region from the
 * display's pixel size against a 1920x1080 design, and reads the credit saved in default shared
 * preferences under KEY_CREDIT. After that, the activity is driven by callbacks: a chip click
 * picks the chip the bet table will place, onDone refreshes the bet label, onBallStopped posts
 * NoMoreBetsThread, and onBallSettled copies the placed bets, computes the winnings and posts
 * SpinResultThread. Most fields are first assigned in onCreate, so every other method depends on
 * it having run.
 */
package com.melratra.roulette;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.melratra.roulette.chips.BetBoard;
import com.melratra.roulette.chips.OnChipClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * This is the main class of the application.
 */
public class RouletteActivity 
	extends Activity 
	implements OnChipClickListener, BallStopListener, Callback {
	
	// constants
	// ========================================================================
	public static float density;
	// scale drawing elements by device density
    
    // state
    // ========================================================================
	Bankroll gameState;

	// UI components
    // ========================================================================
    BetTableView betTable;
    RouletteWheelSurfaceView wheel;
	public ImageView ballImages[] = new ImageView[6];
	
    /**
     * The three labels are created in onCreate and stacked down the text area, each one shifted
     * left of the label above it.
     */
    DigitLabelView betLabel;
    DigitLabelView wonLabel;
    DigitLabelView creditLabel;
    
    Button optionsButton;
    Button clearButton;
    Button repeatButton;
    Button spinButton;
    
    /**
     * Sized in onCreate and drawn through chipsView, which reads this field on every draw and
     * touch.
     */
    BetBoard chipPicker;
    ChipsView chipsView;
    
    LinearLayout historyLayout;
    ListView historyListView;
    
    /**
     * Replaced with a new dialog on each showHelp call.
     */
    private Dialog infoDialog; // =created on demand
    Dialog summaryDialog;
    Dialog optionsDialog;
    
    // helpers
    // ========================================================================
    List historyItems;
    /**
     * Default shared preferences; the only key used here is KEY_CREDIT, which holds the balance.
     */
    SharedPreferences prefs;
    /**
     * Sound ids 1 to 4 are ball_spin, chip_pick, chip_place and chip_repeat, as loaded in
     * onCreate; released in onDestroy.
     */
    SoundPlayer soundPlayer;
    /**
     * Built once at the end of onCreate and shown on every back press.
     */
    AlertDialog.Builder exitDialogBuilder;
    
    // settings
    // ========================================================================
    boolean soundEnabled = true;
    /**
     * Both settings start true; soundEnabled is passed to the sound player once, at the end of
     * onCreate.
     */
    boolean showSummary = true;
    // ========================================================================
    
    /**
     * Computes width and height of a view so that it is positioned properly
     * inside the default 1920x1080 UI layout. The resulting size will be
     * aligned to either width or height axis, depending on the actual display
     * aspect ratio.
     * 
     * @param available_width
     * @param availabe_height
     * @param view
     * @return the required width and height of the view
     */
	private LayoutSize  computeLayout(float available_width, float availabe_height, 
			View view) {
		
		// fs scales the 1920x1080 design so it fits inside the available area with its 16:9 ratio
		// kept.
		float fs; // =final scale
		
		// A display narrower than 16:9 is fitted to its width, others to their height. For
		// 1280x800 the ratio is 1.6, so fs = 1280 / 1920 and the size becomes 1280x720; for
		// 2400x1080 the ratio is about 2.22, so fs = 1 and the size is 1920x1080.
		if (available_width / availabe_height < (1920f / 1080f)){
			fs = available_width / 1920.0f;
		} else {
			fs = availabe_height / 1080.0f;
		}
				
		// Changes the view's existing layout params in place, so the view must already hold
		// RelativeLayout params or the cast fails.
		RelativeLayout.LayoutParams rlp = 
				(RelativeLayout.LayoutParams) view.getLayoutParams();
		rlp.width = (int)(1920 * fs);
		rlp.height = (int)(1080 * fs);
		
		// The returned size is the truncated integer size, the same values written into the view's
		// params.
		return new LayoutSize(this, rlp.width, rlp.height);
	}
    
    /**
     * For each bet, builds a new SpotHolder and BetSpot, copies the kind, puts the numbers into a
     * fresh list and builds the chip with the Chip constructor that takes the original. The copies
     * sit in a separate list, so clearing placedBets afterwards leaves them in place.
     */
    private void copyBets(List placed_bets, List copies){
    	for (int i = 0; i < placed_bets.size(); i++){
    		SpotHolder bet = (SpotHolder)placed_bets.get(i);
    		SpotHolder copy = new SpotHolder(betTable);
    		copy.spot = new BetSpot(betTable.spotFinder);
    		copy.spot.kind = bet.spot.kind;
    		copy.spot.numbers = new ArrayList();
    		copy.spot.numbers.addAll(bet.spot.numbers);
    		copy.chip = new Chip(bet.chip);
    		
    		copies.add(copy);
    	}
    }
	
    final void saveCredit(){
    	// commit writes synchronously on the calling thread; its boolean result is not checked.
    	prefs.edit().putInt("KEY_CREDIT", gameState.balance).commit();
    }
    
    /**
     * Enables or disables the spin button.
     */
    final void setBetsEnabled(boolean enabled){
    	// Only the spin button changes; the bet table and the other buttons keep their state.
    	spinButton.setEnabled(enabled);
    }
    
    final void redrawChips(){
        // postInvalidate may be called from any thread; the redraw itself happens later on the UI
        // thread.
        chipPicker.resetImages();
        chipsView.postInvalidate();
    }
    
    /**
     * Returns the sum of the chips of all placed bets.
     */
    final float getPlacedChipsTotal(){
    	// Adds chip.amount as a float over every placed bet; an empty table gives 0.
    	int count = betTable.placedBets.size();
    	float total = 0.0f;
    	for (int i = 0; i < count; i++){
    		total += ((SpotHolder)betTable.placedBets.get(i)).chip.amount;
    	}
    	return total;
    }
	
    /**
     * Callback from the bet table view.
     */
	@Override
	public final void onDone() {		
		// Id 3 was loaded from chip_place in onCreate.
		soundPlayer.playSound(3);
				
		// The label shows the bet table's own total, not getPlacedChipsTotal.
		betLabel.setDisplayText(String.valueOf(betTable.getTotalBet()));		
	}
	
	@Override
	public final void onChipClick(int which) {
		System.out.println("+++++onAction+++++++++++== ID: " + which);
		// Id 2 was loaded from chip_pick.
		soundPlayer.playSound(2);

		// A new Chip is made on each click, and only value, amount and image are copied, so later
		// edits to selectedChip leave chips[which] unchanged; which must be a valid index into
		// betTable.chips.
		betTable.selectedChip = new Chip();
		betTable.selectedChip.value = betTable.chips[which].value;
		betTable.selectedChip.amount = betTable.chips[which].amount;
		betTable.selectedChip.image = betTable.chips[which].image;
	}
	
	/**
	 * Callback from roulette wheel part. Called when ball had just stopped and
	 * provides winning number.
	 * 
	 *  @param wheel - roulette wheel class
	 */
	@Override
	public final void onBallSettled(RouletteWheelSurfaceView wheel) {
		System.out.println("Roulette Activity  CB, NUMBER: " + wheel.winningNumber);
		
        // The copy is taken before the result is handed on, so SpinResultThread keeps the bets of
        // this spin even once the table's list is cleared.
        List bets_to_remember = new ArrayList();	
        copyBets(betTable.placedBets, bets_to_remember);

		// Read once into a final local so the same number goes to the result handler.
		final int winning_number = wheel.winningNumber;
		
		for (int i = 0; i < betTable.placedBets.size(); i++){
			System.out.println("RA - onStop, type: " + 
				((SpotHolder)betTable.placedBets.get(i)).spot.kind + 
				", placed bet: " +
				((SpotHolder)betTable.placedBets.get(i)).spot.numbers + 
				", chip.value: " +				
				((SpotHolder)betTable.placedBets.get(i)).chip.amount);
		}
		
		// compute winnings
		float winnings = BetTable.computeWinnings(
			betTable.placedBets, 
			wheel.winningNumber);
		
    	// runOnUiThread runs the result handler on the UI thread, posting it when called from
    	// another thread, so the UI changes it makes happen there.
    	runOnUiThread(new SpinResultThread(
    			this, winnings, winning_number, bets_to_remember));
	}
	
    /**
     * Resets game state, including user credit and sets initial values.
     */
    public final void resetGame(){
    	// Same value as the default used in onCreate when no credit is saved.
    	gameState.balance = 1000;
    	// Persisted at once, so a restart also starts from the reset balance.
    	saveCredit();
    	
        wonLabel.setDisplayText("0");
        creditLabel.setDisplayText(String.valueOf(gameState.balance));
    	// Moves any placed bets into the repeat history and clears the table.
    	rememberBets();
    }

    public final void rememberBets(){  
    	// With no bets placed, the previous chipHistory is kept untouched, so Repeat still has the
    	// last round's bets.
    	if (betTable.placedBets.isEmpty()){
    		return;
    	}
    	
        // A separate list holding the same bet objects, so clearing placedBets on the next line
        // leaves the history filled.
        betTable.chipHistory = new ArrayList(betTable.placedBets);
        betTable.placedBets.clear();
        betTable.cacheBitmap = null;
        // Both the selected chip and the hovered spot are dropped along with the bets.
        betTable.selectedChip = null;
        betTable.hoveredSpot = null;
        redrawChips();
        // Recomputed after clearing, so the label reflects the now empty table.
        betLabel.setDisplayText(String.valueOf(betTable.getTotalBet()));
        betTable.invalidate();
    }
    
    /**
     * Callback to handle ball stopping.
     */
	@Override
	public final void onBallStopped() {	
		// Hands the no-more-bets handling to the UI thread, the same way onBallSettled does.
		runOnUiThread(new NoMoreBetsThread(this));
	}	
	
	/**
	 * Displays the payout table in a dialog.
	 */
	public final void showHelp(){
		// Any exception while building or showing the dialog is printed and swallowed, so no help
		// appears and the game goes on.
		try {
	    	LinearLayout layout = new LinearLayout(this);
	    	// ARGB colour: alpha 0xbb makes the dark backing partly see-through over the
	    	// translucent theme.
	    	layout.setBackgroundColor(0xbb121212);
	    	LinearLayout ll = PayoutTableBuilder.createTable(this, BetTable.betTypes);
	    	ScrollView sv = new ScrollView(this);
	    	sv.addView(ll);
	    	// The scroll view fills the vertical layout, so a tall payout table scrolls inside it.
	    	sv.setLayoutParams(new LinearLayout.LayoutParams(
	    			LinearLayout.LayoutParams.FILL_PARENT, 
	    			LinearLayout.LayoutParams.FILL_PARENT));
	    	layout.setOrientation(LinearLayout.VERTICAL);
	    	layout.addView(sv);
	    	
	    	int width = getResources().getDisplayMetrics().widthPixels;
	    	int height = getResources().getDisplayMetrics().heightPixels;
		
	    	infoDialog = new Dialog(this, 
				android.R.style.Theme_Translucent_NoTitleBar);
	    	infoDialog.setContentView(layout);
	    	infoDialog.show();
	    	// Set after show so the window size applies: 20 pixels smaller than the display on
	    	// each axis.
	    	infoDialog.getWindow().setLayout(width - 20, height - 20);
		} catch (Exception e){
			e.printStackTrace();
		}
	}
    
    @Override
    public void onBackPressed(){
    	// show on the builder creates and shows a dialog; since it is not cancelable, the user has
    	// to answer Yes or No.
    	exitDialogBuilder.create();
    	exitDialogBuilder.show();
    }
    
    /**
     * Runs the platform's default back handling, which onBackPressed replaces with the dialog; it
     * is package-visible so other classes in this package can reach it.
     */
    void superOnBackPressed(){
    	super.onBackPressed();
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is added, hence before setContentView
        // further down.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        
        super.onCreate(savedInstanceState);
		
        float scaledDensity = getResources().getDisplayMetrics().scaledDensity;
        int max_x = getResources().getDisplayMetrics().widthPixels;
        int max_y = getResources().getDisplayMetrics().heightPixels;
        
		System.out.println("display_width: " + max_x);
		System.out.println("display_height: " + max_y);
		System.out.println("density: " + getResources().getDisplayMetrics().density);
		System.out.println("density: " + getResources().getDisplayMetrics().densityDpi);
		
		// Static, so other classes can scale by density without a reference to the activity.
		density = getResources().getDisplayMetrics().density;
		
		setContentView(R.layout.main);
        
		// read persisted game state first
		gameState = new Bankroll();
		
		prefs = PreferenceManager.getDefaultSharedPreferences(this);		
		// Falls back to 1000 credits when nothing is saved.
		gameState.balance = prefs.getInt("KEY_CREDIT", 1000);

		// position and size elements before usage
		RelativeLayout head_layout = (RelativeLayout) findViewById(R.id.ll_123);
		
		// top margin of the header layout
		float header_top_margin = 52 * scaledDensity;
		// Example with scaledDensity 2 on 1280x800: the margin starts at 104, the first layout is
		// 1280x720, so 72 is taken off, leaving 32.
		LayoutSize ls = computeLayout(max_x, max_y, head_layout);
		header_top_margin -= ls.height * 0.10f;
		
		// A layout tall enough to take off more than the margin gives a negative value, which is
		// clamped to 0.
		if (header_top_margin < 0)
			header_top_margin = 0;
		
		// Recomputed with the margin taken off the height; in the example, 1280x768 still fits to
		// the width, giving 1280x720, and the header is moved down 32 pixels.
		ls = computeLayout(max_x, max_y - header_top_margin, head_layout);
		int width = ls.width;
		int height = ls.height;

		// Replaces the params computeLayout edited with new ones of the same size.
		head_layout.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
		head_layout.setTranslationY(header_top_margin);

		RelativeLayout.LayoutParams rlp = 
			new RelativeLayout.LayoutParams(width, height);
		
		LinearLayout board_plate = (LinearLayout) findViewById(R.id.ll_test);
		// The board plate gets the same size as the header.
		board_plate.setLayoutParams(rlp);
				
		betTable = new BetTableView(this);
		// The bet table and this activity share one Bankroll object, so a balance change through
		// either is seen by both.
		betTable.wallet = gameState;
		betTable.setListener(this);
				
		// The wheel is half the header's width and 60% of that tall, for example 640x384 at a
		// width of 1280.
		int min_size = (int)(width * 0.5f);
		    	
		LinearLayout.LayoutParams wheelLlp = new LinearLayout.LayoutParams(min_size, (int)(min_size * 0.60f));
		wheelLlp.gravity = Gravity.CENTER;
		
		wheel = new RouletteWheelSurfaceView(this, min_size);
		wheel.setLayoutParams(wheelLlp);
		// Puts the surface above the window; with a transparent pixel format, cleared pixels show
		// the views beneath.
		wheel.setZOrderOnTop(true);
		wheel.getHolder().setFormat(PixelFormat.TRANSPARENT);

		board_plate.addView(wheel);
		board_plate.addView(betTable);
		    	    	
		wheel.setOnClickListener(new WheelClickListener(this));		
		
		RelativeLayout tv_layout = (RelativeLayout) findViewById(R.id.ll_text_views);
		// At a width of 1280 the text area is 320x320 and each label is 160 wide and 88 tall.
		int tv_layout_width = (int)(width * 0.25f);
		RelativeLayout.LayoutParams tv_layout_rlp = 
				(RelativeLayout.LayoutParams) (tv_layout.getLayoutParams());
		tv_layout_rlp.width = tv_layout_width; 
		tv_layout_rlp.height = (int)(tv_layout_width * 1.0f);
						
		int tv_width = (int)(tv_layout_width * 0.50f);
		int tv_height = (int)(tv_width * 0.55f);
		rlp = new RelativeLayout.LayoutParams(tv_width, tv_height);
		
		betLabel = new DigitLabelView(this);
		betLabel.setBackgroundResource(R.drawable.tv_bet);
		wonLabel = new DigitLabelView(this);
		wonLabel.setBackgroundResource(R.drawable.tv_won);
		creditLabel = new DigitLabelView(this);
		creditLabel.setBackgroundResource(R.drawable.tv_credit);		

		betLabel.setLayoutParams(rlp);
		wonLabel.setLayoutParams(rlp);
		creditLabel.setLayoutParams(rlp);
		tv_layout.addView(betLabel);
		tv_layout.addView(wonLabel);
		tv_layout.addView(creditLabel);
		
		float offset_x, offset_y;
		offset_x = 0.0f;
		// Labels sit 1.1 label heights apart; at 88 high, offset_y is 96.8, so the won label sits
		// at y 96 and the credit label at 192.
		offset_y = tv_height * 1.1f;
		
		// Horizontal shifts of 60%, 30% and 0% of a label's width stagger the three labels down
		// the area.
		betLabel.setTranslationX(tv_width * 0.60f);
		betLabel.setTranslationY(0);
		
		wonLabel.setTranslationX(tv_width * 0.30f);
		wonLabel.setTranslationY((int)offset_y);
		
		creditLabel.setTranslationX(0);
		creditLabel.setTranslationY((int)(offset_y + (int)offset_y));
		
		RelativeLayout b_layout = (RelativeLayout) findViewById(R.id.ll_buttons);
		// At a width of 1280 the button area is 268x294 and each button is 187x52.
		int b_layout_width = (int)(width * 0.21f);
		RelativeLayout.LayoutParams b_layout_rlp = 
				(RelativeLayout.LayoutParams) (b_layout.getLayoutParams());
		b_layout_rlp.width = b_layout_width; 
		b_layout_rlp.height = (int)(b_layout_width * 1.1f);
		
		//add buttons
		int b_width = (int)(b_layout_width * 0.70f);
		int b_height = (int)(b_width * 0.28f);
		
		rlp = new RelativeLayout.LayoutParams(b_width, b_height);		
		
		optionsButton = new Button(this);
		optionsButton.setBackgroundResource(R.drawable.btn_selector_options);
		optionsButton.setText("Options");
		// Text size is in raw pixels, half the button height, 26 pixels in the example, so text
		// scales with the layout rather than the font setting.
		optionsButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, b_height * 0.5f);
		spinButton = new Button(this);
		spinButton.setBackgroundResource(R.drawable.btn_selector_spin);
		spinButton.setText("Spin");
		spinButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, b_height * 0.5f);
		clearButton = new Button(this);
		clearButton.setBackgroundResource(R.drawable.btn_selector_clear);
		clearButton.setText("Clear");
		clearButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, b_height * 0.5f);
		repeatButton = new Button(this);
		repeatButton.setBackgroundResource(R.drawable.btn_selector_repeat);
		repeatButton.setText("Repeat");
		repeatButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, b_height * 0.5f);
		
		optionsButton.setLayoutParams(rlp);
		clearButton.setLayoutParams(rlp);
		repeatButton.setLayoutParams(rlp);
		spinButton.setLayoutParams(rlp);						
		
		b_layout.addView(clearButton);
		b_layout.addView(repeatButton);
		b_layout.addView(spinButton);
		b_layout.addView(optionsButton);
		
		offset_x = 0.0f;
		offset_y = 0.0f;

		// position the buttons
		clearButton.setTranslationY(offset_y);
		
		// Each button goes one button height down and 15% of a button width to the right, about 28
		// pixels in the example, forming a staircase with y at 0, 52, 104 and 156.
		offset_x += b_width * 0.15f;
		offset_y += b_height;
		
		repeatButton.setTranslationX(offset_x);
		repeatButton.setTranslationY(offset_y);
		offset_x += b_width * 0.15f;
		offset_y += b_height; 
		
		spinButton.setTranslationX(offset_x);
		spinButton.setTranslationY(offset_y);
		offset_x += b_width * 0.15f;
		offset_y += b_height; 
		
		optionsButton.setTranslationX(offset_x);
		optionsButton.setTranslationY(offset_y);
		
		spinButton.setOnClickListener(new SpinListener(this));

		repeatButton.setOnClickListener(new RepeatBetsListener(this));

		optionsButton.setOnClickListener(new OptionsListener(this));
		
		clearButton.setOnClickListener(new ClearBetsListener(this));

		// Shows the balance read from preferences at start.
		creditLabel.setDisplayText(String.valueOf(gameState.balance));
		
		LinearLayout chips_layout = (LinearLayout) findViewById(R.id.ll_chips_new);
		// At a width of 1280 the chip area is 358x304, and the picker gets the same size.
		int chips_layout_width = (int)(width * 0.28f);
		int chips_layout_height = (int)(chips_layout_width * 0.85f);
		
		RelativeLayout.LayoutParams cv_rlp = 		
				(RelativeLayout.LayoutParams) chips_layout.getLayoutParams();
		cv_rlp.width = chips_layout_width;
		cv_rlp.height = chips_layout_height;
		
		// The picker is assigned before ChipsView is made, as that view reads this field whenever
		// it draws or is touched.
		chipPicker = 
			new BetBoard(this, chips_layout_width, chips_layout_height);
		// Chip clicks come back to onChipClick.
		chipPicker.setClickListener(this);
		
		chipPicker.setListener(new ChipTouchListener(this, chipPicker));
		
		// The activity is passed both as the owner whose picker is drawn and as the view context.
		chipsView = new ChipsView(this, this);
		
		chips_layout.addView(chipsView);		
		
		historyLayout = (LinearLayout) findViewById(R.id.ll_history);
		// At a width of 1280 the history panel is 153x268, moved 1024 pixels right and 36 down,
		// with 15 pixels of padding.
		float history_width = width * 0.12f;
		float history_height = 1.75f * history_width;
		
		historyLayout.getLayoutParams().width = (int)history_width;
		historyLayout.getLayoutParams().height = (int)history_height;
		historyLayout.setTranslationX(0.80f * width);
		historyLayout.setTranslationY(0.05f * height);
		
		int margin = (int)(0.10f * history_width);
		historyLayout.setPadding(margin, margin, margin, margin);
		
		historyListView = (ListView)findViewById(R.id.historyList);
		historyItems = new ArrayList();
		historyListView.setAdapter(new HistoryAdapter(this, historyItems));
		// With stacking from the bottom and the always-scroll transcript mode, the list stays
		// scrolled to its newest, lowest entry.
		historyListView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
		historyListView.setStackFromBottom(true);
		
		// set sound
		soundPlayer = new SoundPlayer();		
		soundPlayer.initialize(getBaseContext());
		
		// These ids are the numbers passed to playSound elsewhere in this class.
		soundPlayer.loadSound(1, R.raw.ball_spin);
		soundPlayer.loadSound(2, R.raw.chip_pick);
		soundPlayer.loadSound(3, R.raw.chip_place);
		soundPlayer.loadSound(4, R.raw.chip_repeat);
		
		soundPlayer.setSoundEnabled(soundEnabled);
        
        // create exit confirmation dialog
        exitDialogBuilder = new AlertDialog.Builder(this);
        // Not cancelable, so back or an outside touch does not dismiss it; the listeners decide
        // what happens.
        exitDialogBuilder.setMessage("Are you sure you want to exit?")
		       .setCancelable(false)
		       .setPositiveButton("Yes", new ExitConfirmListener(this))		       
		       .setNegativeButton("No", new ExitCancelListener(this));
	}
    
    @Override
    protected void onDestroy(){
    	// Frees the sound player's resources before the activity goes away.
    	soundPlayer.release();
    	super.onDestroy();
    }
    
    @Override
    protected void onPause(){
    	super.onPause();
    }
    
    @Override
    protected void onResume(){
    	super.onResume();
    }
}
