package com.melratra.roulette;

import android.view.View;

final class ToggleBetSummaryListener implements View.OnClickListener
{
	final RouletteActivity activity;

	ToggleBetSummaryListener(RouletteActivity activity2) {
		activity = activity2;
	}

	@Override
	public final void onClick(View arg1)
	{
		activity.optionsDialog.dismiss();
		activity.showSummary = !activity.showSummary;
	}
}
