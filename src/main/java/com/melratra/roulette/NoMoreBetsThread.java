/*
 * Task that closes betting: it locks the bet table, disables the repeat and clear buttons, deducts
 * the placed chips from the balance, saves it, updates the credit display and shows a toast.
 */
package com.melratra.roulette;

import android.widget.Toast;

final class NoMoreBetsThread extends Thread {
	final RouletteActivity activity;

	NoMoreBetsThread(RouletteActivity activity) {
		this.activity = activity;
	}

	public final void run() {
		activity.betTable.betsLocked = true;
		activity.repeatButton.setEnabled(false);
		activity.clearButton.setEnabled(false);
		activity.gameState.balance = (int)(activity.gameState.balance - activity.getPlacedChipsTotal());
		activity.saveCredit();
		activity.creditLabel.setDisplayText(String.valueOf(activity.gameState.balance));
		Toast.makeText(activity, "No More Bets", Toast.LENGTH_SHORT).show();
	}
}
