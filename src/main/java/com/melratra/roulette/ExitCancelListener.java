/*
 * Handles a dialog button by cancelling the dialog, which closes it without calling the activity's
 * superOnBackPressed.
 */
package com.melratra.roulette;

import android.content.DialogInterface;

final class ExitCancelListener implements DialogInterface.OnClickListener{
	
	final RouletteActivity activity;
	
	ExitCancelListener(RouletteActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
