package com.melratra.roulette;

import android.view.View;

final class WheelClickListener implements View.OnClickListener {
	final RouletteActivity activity;

	WheelClickListener(RouletteActivity arg1) {
		activity = arg1;
	}

	@Override
	public final void onClick(View arg) {
		if(activity.wheel.wheelEffects != null)
			activity.wheel.wheelEffects.rotationSteps++;
	}
}
