/*
 * Options-menu handler that dismisses the options dialog before calling the activity's showHelp.
 */
package com.melratra.roulette;

import android.view.View;

final class ShowPayoutListener implements View.OnClickListener
{
	final RouletteActivity activity;

	ShowPayoutListener(RouletteActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v)
	{
		activity.optionsDialog.dismiss();
		activity.showHelp();
	}
}
