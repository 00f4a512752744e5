/*
 * Opens the options dialog by passing an OptionsDialogThread to runOnUiThread, which calls its run
 * on the UI thread without starting a new thread.
 */
package com.melratra.roulette;

import android.view.View;

final class OptionsListener implements View.OnClickListener {
	final RouletteActivity activity;

	OptionsListener(RouletteActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.runOnUiThread(new OptionsDialogThread(this));
	}
}
