/*
 * Options-menu handler that dismisses the options dialog and flips the activity's showSummary flag
 * without requesting a redraw.
 */
package com.melratra.roulette;

import android.view.View;

final class ToggleBetSummaryListener implements View.OnClickListener
{
	final RouletteActivity activity;

	ToggleBetSummaryListener(RouletteActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v)
	{
		activity.optionsDialog.dismiss();
		activity.showSummary = !activity.showSummary;
	}
}
