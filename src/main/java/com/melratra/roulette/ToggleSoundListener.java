/*
 * Options-menu handler that dismisses the dialog, flips soundEnabled with XOR and passes the new
 * value to the sound player.
 */
package com.melratra.roulette;

import android.view.View;

final class ToggleSoundListener implements View.OnClickListener
{
	final RouletteActivity activity;

	ToggleSoundListener(RouletteActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v)
	{
		activity.optionsDialog.dismiss();
		activity.soundEnabled ^= true;
		activity.soundPlayer.setSoundEnabled(activity.soundEnabled);
	}
}
