package com.melratra.roulette;

import android.view.View;

final class IncreaseBetListener implements View.OnClickListener {
	final RouletteActivity activity;

	IncreaseBetListener(RouletteActivity arg1) {
		activity = arg1;
	}

	@Override
	public final void onClick(View arg) {
		if(activity.wheel.wheelEffects != null)
			activity.wheel.wheelEffects.rotationSteps++;
	}
}
