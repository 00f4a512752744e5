/*
 * Options-menu handler that resets the game through the activity first, then dismisses the options
 * dialog.
 */
package com.melratra.roulette;

import android.view.View;

final class ResetScoreListener implements View.OnClickListener
{
	final RouletteActivity activity;

	ResetScoreListener(RouletteActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v)
	{
		activity.resetGame();
		activity.optionsDialog.dismiss();
	}
}
