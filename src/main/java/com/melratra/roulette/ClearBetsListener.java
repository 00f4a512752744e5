package com.melratra.roulette;

import android.view.View;

final class ClearBetsListener implements View.OnClickListener
{
	final RouletteActivity activity;

	ClearBetsListener(RouletteActivity activity2)
	{
		activity = activity2;
	}

	@Override
	public final void onClick(View unused)
	{
		if (!activity.betTable.betsLocked)
		{
			activity.rememberBets();
		}
	}
}
