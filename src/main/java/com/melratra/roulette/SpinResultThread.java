/*
 * Applies a finished spin to the activity. It shows and credits the winnings, saves the credit,
 * appends the winning number to the history list and unlocks the spin, repeat, clear and betting
 * controls. If the new balance no longer covers the bets on the table, the bets are cleared first.
 * When showSummary is set, it also builds and shows a translucent dialog holding a
 * RoundSummaryView of the remembered bets.
 */
package com.melratra.roulette;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

final class SpinResultThread extends Thread {

	final RouletteActivity activity;
	
	private final int winningNumber;
	private final float winnings;
	private final List bets;
	
	
	SpinResultThread(
		RouletteActivity activity, 
		float winnings, 
		int winning_number, 
		List bets_to_remember){
		
		this.activity = activity;
		
		this.winnings = winnings;
		winningNumber = winning_number;
		bets = bets_to_remember;
	}
	
	@Override
	public final void run() {
		activity.wonLabel.setDisplayText(String.valueOf(winnings));
		// The balance is updated before saveCredit and the credit label, so both reflect the new
		// total.
		activity.gameState.balance += winnings;
		activity.saveCredit();
		
		activity.creditLabel.setDisplayText(String.valueOf(activity.gameState.balance));
		
		System.out.println("SUM: " + winnings);
		
		activity.historyItems.add(Integer.valueOf(winningNumber));
		// The adapter wraps activity.historyItems itself, so it includes the number appended just
		// above.
		HistoryAdapter adapter = new HistoryAdapter(activity, activity.historyItems);
		activity.historyListView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		
		// if the credit no longer covers the bets, remove them
		if (activity.gameState.balance < activity.betTable.getTotalBet()){
			// remove bets
			activity.betTable.placedBets.clear();
			// The hover spot and cached bitmap are reset too, so the redraw from invalidate shows
			// an empty table.
			activity.betTable.hoveredSpot = null;
			activity.betTable.cacheBitmap = null;
			activity.betTable.invalidate();
		}

		// allow to spin again
		activity.spinButton.setEnabled(true);
		// allow to place bets again
		activity.betTable.betsLocked = false;
		
		// enable repeat and clear buttons
		activity.repeatButton.setEnabled(true);
		activity.clearButton.setEnabled(true);
		
		// show spin summary
    	if (activity.showSummary){
    		// Any failure while building the summary is caught and printed, so the state updates
    		// above stay applied.
    		try {
		    	int width = activity.getResources().getDisplayMetrics().widthPixels;
		    	int height = activity.getResources().getDisplayMetrics().heightPixels;

				LayoutInflater layoutInflater = (LayoutInflater)  
	        			activity.getSystemService(
	        					Context.LAYOUT_INFLATER_SERVICE);
		    	
				View popupView = layoutInflater.inflate(R.layout.round_summary, null);

		    	activity.summaryDialog = new Dialog(activity, 
					android.R.style.Theme_Translucent_NoTitleBar);
		    	
		    	activity.summaryDialog.setContentView(popupView);
		    	// The dialog height is 80% of the shorter screen edge, and its width is 80% of
		    	// that; e.g. 1080x1920 gives dsz 864 and a 691x864 window.
		    	int dsz = (int)(0.8f * ((height < width)? height: width));
		    	activity.summaryDialog.getWindow().setLayout((int)(0.8f * dsz), dsz);

		    	// The side margins are 5% of dsz and the top padding is 10%; for dsz 864 that is
		    	// 43 and 86 pixels.
		    	int margin = (int)(dsz * 0.05f);
		    	popupView.setPadding(margin, (int)(dsz * 0.10f), margin, margin);

		    	// add summary rows
				LinearLayout summaryPlate = 
						(LinearLayout)popupView.findViewById(R.id.ll_round_summary);

				RoundSummaryView summary = new RoundSummaryView(activity, bets, winningNumber); 
				// The height allows two margins plus one margin per remembered bet; e.g. 3 bets
				// with a margin of 43 give 215 pixels.
				summary.setLayoutParams(
					new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.FILL_PARENT,
						(margin * 2) + (summary.bets.size() * margin)));

				summaryPlate.addView(summary);

	            System.out.println("+++++++++++++++++ xxxxxxxxxxxxxx");

		    	activity.summaryDialog.show();

		    	ImageView close = (ImageView) popupView.findViewById(R.id.btn_close);
		    	close.setOnClickListener(new SummaryCloseListener(activity));

    		} catch (Exception e){
    			e.printStackTrace();
    		}
    	}
	}
}
