/*
 * Click handler for the summary's close button; it dismisses whichever dialog is currently stored
 * in activity.summaryDialog.
 */
package com.melratra.roulette;

import android.view.View;

final class SummaryCloseListener implements View.OnClickListener {

	final RouletteActivity activity;
	
	SummaryCloseListener(RouletteActivity activity){
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.summaryDialog.dismiss();
	}	
}
