/*
 * Options-menu handler that dismisses the options dialog and then starts AppsActivity from the
 * roulette activity with an explicit intent.
 */
package com.melratra.roulette;

import android.content.Intent;
import android.view.View;

import com.evnovo.apps.AppsActivity;

final class MoreGamesListener implements View.OnClickListener
{
	final RouletteActivity activity;

	MoreGamesListener(RouletteActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View v)
	{
		activity.optionsDialog.dismiss();
		Intent intent = new Intent(activity, AppsActivity.class);
		activity.startActivity(intent);
	}
}
