package com.melratra.roulette;

import android.view.View;

final class OptionsListener implements View.OnClickListener {
	final RouletteActivity activity;

	OptionsListener(RouletteActivity activity2) {
		activity = activity2;
	}

	@Override
	public final void onClick(View anUnusedView) {
		activity.runOnUiThread(new OptionsDialogThread(this));
	}
}
