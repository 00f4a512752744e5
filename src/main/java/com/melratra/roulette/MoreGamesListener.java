package com.melratra.roulette;

import android.content.Intent;
import android.view.View;

import com.evnovo.apps.AppsActivity;

final class MoreGamesListener implements View.OnClickListener
{
	final RouletteActivity activity;

	MoreGamesListener(RouletteActivity arg1)
	{
		activity = arg1;
	}

	@Override
	public final void onClick(View arg3)
	{
		activity.optionsDialog.dismiss();
		Intent intent = new Intent(activity, AppsActivity.class);
		activity.startActivity(intent);
	}
}
