/*
 * Handles a dialog button click by calling the activity's superOnBackPressed; the dialog and
 * button id are ignored.
 */
package com.melratra.roulette;

import android.content.DialogInterface;

final class ExitConfirmListener implements DialogInterface.OnClickListener {
	final RouletteActivity activity;
	
	ExitConfirmListener(RouletteActivity activity){
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int id) {
		activity.superOnBackPressed();
	}
}
