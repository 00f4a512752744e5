/*
 * Runs a full RouletteActivity under Robolectric with native graphics and drives it as a player
 * would, through chip touches, chip drags onto the bet table, button clicks and option items. It
 * then checks fields, labels, toasts, dialogs and the stored credit. Spins and wheel drawing run
 * on their own, so waitFor polls a condition while running the main looper. Private fields of the
 * picker, the chips and the labels are read by reflection through field.
 */
package com.melratra.roulette;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evnovo.apps.AppsActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * What the game does, run from RouletteActivity as Robolectric sets it up.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameTest {

	RouletteActivity activity;
	BetTableView table;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(RouletteActivity.class).setup().get();
		table = activity.betTable;
	}

	@Test
	public void pressHighlightsAChipAndReleaseSelectsIt() throws Exception {
		// w and h are a chip's width and height as the test takes them: the view width over 2.8,
		// and 0.555 of that. For a view 280 px wide, w is 100 and h is 55.5, so x is 70 and y lies
		// 83.25 px above the bottom.
		float w = activity.chipsView.getWidth() / 2.8f, h = 0.555f * w;
		float x = 0.2f * w + w / 2, y = activity.chipsView.getHeight() - 1.5f * h; // third chip, 10

		touch(activity.chipsView, MotionEvent.ACTION_DOWN, x, y);
		Object chip = ((Object[])field(activity.chipPicker, "chips"))[2];
		// Pressing only swaps the third chip's bitmap for its active one; the chip is not selected
		// until release.
		assertSame(((Bitmap[])field(activity.chipPicker, "activeBitmaps"))[2], field(chip, "bitmap"));
		assertNull(table.selectedChip);

		touch(activity.chipsView, MotionEvent.ACTION_UP, x, y);
		assertEquals(10f, table.selectedChip.amount, 0f);
	}

	@Test
	public void draggingAChipOntoASpotPlacesABet() throws Exception {
		// Chip index 1 is worth 5, and straightBets[16] holds the number 17, so straight bets are
		// indexed by number minus one.
		activity.onChipClick(1);
		drag(table.spotFinder.straightBets[16]);

		assertEquals(1, table.placedBets.size());
		SpotHolder bet = (SpotHolder)table.placedBets.get(0);
		assertEquals(Arrays.asList(17), bet.spot.numbers);
		assertEquals(5f, bet.chip.amount, 0f);
		assertEquals("5.0", text(activity.betLabel));
	}

	@Test
	public void aBetIsRefusedWhileLockedPastTheCreditAndPastTheMaximum() throws Exception {
		// Chip index 5 is worth 100 here. Ten drags spend the whole 1000 credit, and the eleventh
		// is refused without a toast. With 5000 credit, ten more drags reach the 2000 limit and
		// the next one shows the toast.
		activity.onChipClick(5);
		table.betsLocked = true;
		drag(table.spotFinder.redBets);
		assertTrue(table.placedBets.isEmpty());
		table.betsLocked = false;

		for (int i = 0; i < 11; i++)
			drag(table.spotFinder.redBets);
		assertEquals(1000.0, table.getTotalBet(), 0.0);
		assertNull(ShadowToast.getLatestToast());

		activity.gameState.balance = 5000;
		for (int i = 0; i < 11; i++)
			drag(table.spotFinder.redBets);
		assertEquals(2000.0, table.getTotalBet(), 0.0);
		assertEquals("Max Bet per spin is 2000", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void spinPaysTheStakeWhenTheBallStopsAndTheWinningsWhenItSettles() throws Exception {
		activity.onChipClick(0);
		drag(table.spotFinder.redBets);

		activity.spinButton.performClick();
		assertFalse(activity.spinButton.isEnabled());
		// This test attaches no surface, so one wheel frame is drawn by hand onto a spare bitmap.
		activity.wheel.drawWheel(new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)));

		waitFor(() -> table.betsLocked);
		assertEquals("No More Bets", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.repeatButton.isEnabled());
		assertFalse(activity.clearButton.isEnabled());
		// The stake of 1 leaves both the balance and the stored credit when the bets lock, before
		// any result is known.
		assertEquals(999, activity.gameState.balance);
		assertEquals(999, credit());

		waitFor(() -> activity.spinButton.isEnabled());
		int number = activity.wheel.winningNumber;
		// A red win returns 2, which is the stake plus one; any other number returns nothing.
		float won = table.spotFinder.redBets.numbers.contains(number) ? 2f : 0f;
		assertEquals(String.valueOf(won), text(activity.wonLabel));
		assertEquals(999 + (int)won, activity.gameState.balance);
		assertEquals(String.valueOf(999 + (int)won), text(activity.creditLabel));
		assertEquals(999 + (int)won, credit());
		assertEquals(Arrays.asList(number), activity.historyItems);
		assertEquals(1, activity.historyListView.getAdapter().getCount());
		assertFalse(table.betsLocked);
		assertTrue(activity.repeatButton.isEnabled() && activity.clearButton.isEnabled());
		assertTrue(activity.summaryDialog.isShowing());

		activity.summaryDialog.findViewById(R.id.btn_close).performClick();
		assertFalse(activity.summaryDialog.isShowing());
	}

	@Test
	public void clearRemovesTheBetsAndRemembersThem() throws Exception {
		activity.onChipClick(0);
		drag(table.spotFinder.straightBets[0]);

		// While bets are locked, the clear button leaves the bet in place; once they are open, it
		// empties the table and keeps the cleared bet in chipHistory.
		table.betsLocked = true;
		activity.clearButton.performClick();
		assertEquals(1, table.placedBets.size());
		table.betsLocked = false;

		activity.clearButton.performClick();
		assertTrue(table.placedBets.isEmpty());
		assertEquals(1, table.chipHistory.size());
		assertEquals("0.0", text(activity.betLabel));
	}

	@Test
	public void repeatBringsBackTheRememberedBetsOnlyOnAnOpenEmptyTableThatTheCreditCovers() throws Exception {
		activity.onChipClick(4);
		drag(table.spotFinder.straightBets[16]);
		activity.clearButton.performClick();

		table.betsLocked = true;
		activity.repeatButton.performClick();
		assertTrue(table.placedBets.isEmpty());
		table.betsLocked = false;

		// The remembered bet is one chip of 50, so a credit of 49 refuses the repeat and 50 allows
		// it; a second repeat on the table, which is now filled, adds nothing.
		activity.gameState.balance = 49;
		activity.repeatButton.performClick();
		assertTrue(table.placedBets.isEmpty());
		activity.gameState.balance = 50;

		activity.repeatButton.performClick();
		assertEquals(1, table.placedBets.size());
		assertEquals(Arrays.asList(17), ((SpotHolder)table.placedBets.get(0)).spot.numbers);
		assertEquals("50.0", text(activity.betLabel));

		activity.repeatButton.performClick();
		assertEquals(1, table.placedBets.size());
	}

	@Test
	public void optionsDialogRunsEachOfItsItems() throws Exception {
		activity.gameState.balance = 10;
		options(R.id.mi_reset_score);
		assertEquals(1000, activity.gameState.balance);
		assertEquals(1000, credit());
		assertEquals("1000", text(activity.creditLabel));
		assertFalse(activity.optionsDialog.isShowing());

		options(R.id.mi_payout_table);
		// The payout table is the first child of the first child of the dialog's content, and its
		// own first child holds 21 rows: a header, then Straight up at index 2, paying 35.
		ViewGroup payouts = (ViewGroup)((ViewGroup)((ViewGroup)ShadowDialog.getLatestDialog()
				.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
		ViewGroup rows = (ViewGroup)payouts.getChildAt(0);
		assertEquals(21, rows.getChildCount());
		assertEquals("NAME", ((TextView)((ViewGroup)rows.getChildAt(0)).getChildAt(0)).getText().toString());
		assertEquals("Straight up", ((TextView)((ViewGroup)rows.getChildAt(2)).getChildAt(0)).getText().toString());
		assertEquals("35", ((TextView)((ViewGroup)rows.getChildAt(2)).getChildAt(2)).getText().toString());

		// The sound item toggles. With sound off, picking a chip plays nothing; after a second
		// press it plays chip_pick.
		options(R.id.mi_sound_on_off);
		assertFalse(activity.soundEnabled);
		activity.onChipClick(0);
		assertFalse(shadowOf((android.media.SoundPool)field(activity.soundPlayer, "soundPool")).wasResourcePlayed(R.raw.chip_pick));
		options(R.id.mi_sound_on_off);
		activity.onChipClick(0);
		assertTrue(shadowOf((android.media.SoundPool)field(activity.soundPlayer, "soundPool")).wasResourcePlayed(R.raw.chip_pick));

		options(R.id.mi_show_hide_bet_summary);
		assertFalse(activity.showSummary);
		Dialog before = ShadowDialog.getLatestDialog();
		// Running the result thread directly while the summary is hidden shows no new dialog.
		new SpinResultThread(activity, 0f, 5, new ArrayList()).run();
		assertSame(before, ShadowDialog.getLatestDialog());

		options(R.id.mi_more_games);
		assertEquals(AppsActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		options(R.id.mi_quit);
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void backAsksBeforeLeaving() {
		activity.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Are you sure you want to exit?", shadowOf(dialog).getMessage().toString());
		// The negative button only dismisses the dialog, while the positive one finishes the
		// activity.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());

		activity.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void tappingTheWheelCountsARotationStep() {
		activity.wheel.performClick();
		activity.wheel.performClick();
		assertEquals(2, activity.wheel.wheelEffects.rotationSteps);
	}

	@Test
	public void theWheelIsDrawnWhileItsSurfaceLivesAndNoLonger() throws Exception {
		AtomicInteger frames = new AtomicInteger();
		Canvas canvas = new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888));
		// A proxy holder hands back the same canvas for lockCanvas, counts each
		// unlockCanvasAndPost as one frame, and returns null from every other method.
		SurfaceHolder holder = (SurfaceHolder)Proxy.newProxyInstance(SurfaceHolder.class.getClassLoader(),
				new Class<?>[] {SurfaceHolder.class}, (proxy, method, args) -> {
					if (method.getName().equals("unlockCanvasAndPost"))
						frames.incrementAndGet();
					return method.getName().equals("lockCanvas") ? canvas : null;
				});
		activity.wheel.surfaceCreated(holder);
		// More than one frame shows that the drawing repeats; after surfaceDestroyed, the count
		// must stay the same for 200 ms.
		waitFor(() -> frames.get() > 1);
		activity.wheel.surfaceDestroyed(holder);
		int drawn = frames.get();
		Thread.sleep(200);
		assertEquals(drawn, frames.get());
	}

	// helpers
	// ========================================================================

	private int credit() {
		// -1 marks a credit that was never stored.
		return PreferenceManager.getDefaultSharedPreferences(activity).getInt("KEY_CREDIT", -1);
	}

	private void options(int item) {
		activity.optionsButton.performClick();
		assertTrue(activity.optionsDialog.isShowing());
		activity.optionsDialog.findViewById(item).performClick();
	}

	/** Drags the selected chip from above the table onto the middle of a spot. */
	private void drag(BetSpot spot) {
		// The start lies left of and below the spot's centre by a tenth of the view's width and a
		// twentieth of its height, in table coordinates; table.transform then maps it to view
		// coordinates.
		float[] pt = {spot.bounds.centerX() - 0.1f * table.getWidth(),
				spot.bounds.centerY() + 0.05f * table.getHeight()};
		table.transform.mapPoints(pt);
		touch(table, MotionEvent.ACTION_MOVE, pt[0], pt[1]);
		// One frame is drawn between the move and the release, as the view would be between two
		// touch events.
		table.draw(new Canvas(Bitmap.createBitmap(table.getWidth(), table.getHeight(), Bitmap.Config.ARGB_8888)));
		touch(table, MotionEvent.ACTION_UP, pt[0], pt[1]);
	}

	private static void touch(View view, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
		view.dispatchTouchEvent(e);
		// The event was taken from the pool by obtain, so it is recycled once dispatched.
		e.recycle();
	}

	interface Condition {
		boolean holds();
	}

	/** Runs the main looper until the condition holds, for at most 60 s. */
	private static void waitFor(Condition condition) throws InterruptedException {
		// The condition is checked before any sleep, so one that already holds returns at once
		// without running the looper.
		long end = System.currentTimeMillis() + 60000;
		while (!condition.holds()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** The text that a digit label shows. */
	static String text(DigitLabelView label) throws Exception {
		return (String)field(label, "displayText");
	}

	static Object field(Object o, String name) throws Exception {
		// Walks from the object's class up through its superclasses, and the first class that
		// declares the name wins, so a subclass field hides a field of the same name above it.
		for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f.get(o);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		throw new NoSuchFieldException(name);
	}
}
