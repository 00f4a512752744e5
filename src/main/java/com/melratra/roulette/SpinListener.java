/*
 * Starts a spin: it disables betting, zeroes the won display, registers the activity as the
 * wheel's listener, spins to a random pocket and plays sound 1.
 */
package com.melratra.roulette;

import android.view.View;

import java.util.Random;

final class SpinListener implements View.OnClickListener {
	final RouletteActivity activity;

	SpinListener(RouletteActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.setBetsEnabled(false);
		activity.wonLabel.setDisplayText("0");
		Random random = new Random();
		activity.wheel.setListener(activity);
		// nextInt(37) yields a value from 0 to 36 inclusive.
		activity.wheel.spinTo(random.nextInt(37));
		activity.soundPlayer.playSound(1);
	}
}
