/*
 * Restores the remembered bets when the table is empty and unlocked and the history total fits the
 * balance. It copies chipHistory into placedBets and then refreshes the table and the bet display.
 */
package com.melratra.roulette;

import android.view.View;

final class RepeatBetsListener implements View.OnClickListener {
	final RouletteActivity activity;

	RepeatBetsListener(RouletteActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (activity.betTable.placedBets.isEmpty()
				&& !activity.betTable.betsLocked
				&& activity.betTable.getTotalBet(activity.betTable.chipHistory) <= activity.gameState.balance) {
			activity.soundPlayer.playSound(4);
			activity.betTable.placedBets.clear();
			activity.betTable.placedBets.addAll(activity.betTable.chipHistory);
			activity.betTable.cacheBitmap = null;
			activity.betTable.selectedChip = null;
			activity.betTable.hoveredSpot = null;
			activity.redrawChips();
			activity.betLabel.setDisplayText(String
					.valueOf(activity.betTable.getTotalBet()));
			activity.betTable.invalidate();
		}
	}
}
