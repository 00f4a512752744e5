package com.melratra.roulette;

import android.view.View;

final class ToggleSoundListener implements View.OnClickListener
{
	final RouletteActivity activity;

	ToggleSoundListener(RouletteActivity activity2) {
		activity = activity2;
	}

	@Override
	public final void onClick(View arg)
	{
		activity.optionsDialog.dismiss();
		activity.soundEnabled ^= true;
		activity.soundPlayer.setSoundEnabled(activity.soundEnabled);
	}
}
