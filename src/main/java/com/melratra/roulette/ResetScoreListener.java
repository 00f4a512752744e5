package com.melratra.roulette;

import android.view.View;

final class ResetScoreListener implements View.OnClickListener
{
	final RouletteActivity activity;

	ResetScoreListener(RouletteActivity arg1) {
		activity = arg1;
	}

	@Override
	public final void onClick(View arg1)
	{
		activity.resetGame();
		activity.optionsDialog.dismiss();
	}
}
