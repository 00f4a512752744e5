package com.melratra.roulette;

import android.view.View;

final class ConfirmBetsListener implements View.OnClickListener {
	final RouletteActivity activity;

	ConfirmBetsListener(RouletteActivity arg1) {
		activity = arg1;
	}

	@Override
	public final void onClick(View anUnusedView) {
		if (activity.betTable.redBets.isEmpty()
				&& !activity.betTable.bettingClosed
				&& activity.betTable.buildStraightBets() <= activity.gameState.balance) {
			activity.soundPlayer.play(4);
			activity.betTable.redBets.clear();
			activity.betTable.redBets.addAll(activity.betTable.highHalf);
			activity.betTable.secondDozen = null;
			activity.betTable.lowHalf = null;
			activity.betTable.hoverSpot = null;
			activity.redrawChips();
			activity.betLabel.setDisplayText(String
					.valueOf(activity.betTable.buildStraightBets()));
			activity.betTable.invalidate();
		}
	}
}
