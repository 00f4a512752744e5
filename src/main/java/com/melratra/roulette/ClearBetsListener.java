/*
 * Click handler that calls the activity's rememberBets while the bet table's betsLocked flag is
 * false; once bets are locked, taps do nothing.
 */
package com.melratra.roulette;

import android.view.View;

final class ClearBetsListener implements View.OnClickListener
{
	final RouletteActivity activity;

	ClearBetsListener(RouletteActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View v)
	{
		if (!activity.betTable.betsLocked)
		{
			activity.rememberBets();
		}
	}
}
