package com.melratra.roulette;

import android.view.View;

final class QuitDialogListener implements View.OnClickListener
{
	final RouletteActivity activity;

	QuitDialogListener(RouletteActivity arg1)
	{
		activity = arg1;
	}

	@Override
	public final void onClick(View arg1)
	{
		activity.exitDialogBuilder.create();
		activity.exitDialogBuilder.show();
	}
}
