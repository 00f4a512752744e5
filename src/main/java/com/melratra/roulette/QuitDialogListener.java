/*
 * Options-menu handler that calls create() and then show() on the activity's exitDialogBuilder; it
 * does not dismiss the options dialog.
 */
package com.melratra.roulette;

import android.view.View;

final class QuitDialogListener implements View.OnClickListener
{
	final RouletteActivity activity;

	QuitDialogListener(RouletteActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View v)
	{
		activity.exitDialogBuilder.create();
		activity.exitDialogBuilder.show();
	}
}
