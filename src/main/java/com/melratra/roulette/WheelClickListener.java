/*
 * Tapping the wheel adds one to the rotationSteps of its wheelEffects; taps do nothing while
 * wheelEffects is null.
 */
package com.melratra.roulette;

import android.view.View;

final class WheelClickListener implements View.OnClickListener {
	final RouletteActivity activity;

	WheelClickListener(RouletteActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if(activity.wheel.wheelEffects != null)
			activity.wheel.wheelEffects.rotationSteps++;
	}
}
