/*
 * Builds and shows the options menu dialog and wires each menu image to its listener.
 * OptionsListener runs it on the UI thread. The dialog is stored in activity.optionsDialog, which
 * several of the installed listeners use to dismiss it.
 */
package com.melratra.roulette;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

final class OptionsDialogThread extends Thread {

	final OptionsListener owner;

	OptionsDialogThread(OptionsListener optionsListener) {
		owner = optionsListener;
	}

	public final void run() {
		RouletteActivity activity = owner.activity;
		try {
			DisplayMetrics metrics = activity.getResources()
					.getDisplayMetrics();
			int rw = metrics.widthPixels;
			int rh = metrics.heightPixels;
			LayoutInflater inflater = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View layout = inflater.inflate(R.layout.options_qqq, null);
			activity.optionsDialog = new Dialog(activity,
					android.R.style.Theme_Translucent_NoTitleBar);
			activity.optionsDialog.setContentView(layout);
			activity.optionsDialog.show();
			// Width is 80% of the shorter screen side and height is 80% of that width, so a
			// 1920x1080 screen gives 864 by 691.
			int dw = (int) ((rh < rw ? rh : rw) * 0.8f);
			int dh = (int) (dw * 0.8f);
			activity.optionsDialog.getWindow().setLayout(dw, dh);
			((ImageView) layout.findViewById(R.id.mi_reset_score))
					.setOnClickListener(new ResetScoreListener(activity));
			((ImageView) layout.findViewById(R.id.mi_payout_table))
					.setOnClickListener(new ShowPayoutListener(activity));
			((ImageView) layout.findViewById(R.id.mi_sound_on_off))
					.setOnClickListener(new ToggleSoundListener(activity));
			((ImageView) layout
					.findViewById(R.id.mi_show_hide_bet_summary))
					.setOnClickListener(new ToggleBetSummaryListener(activity));
			ImageView mi_more_games = (ImageView) layout
					.findViewById(R.id.mi_more_games);
			// The more-games entry gets a listener only from Honeycomb on; on earlier versions it
			// is hidden.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				mi_more_games
						.setOnClickListener(new MoreGamesListener(activity));
			} else
				mi_more_games.setVisibility(View.GONE);
			((ImageView) layout.findViewById(R.id.mi_quit))
					.setOnClickListener(new QuitDialogListener(activity));
		} catch (Exception e) {
			// Any failure is only logged: wiring stops at the failing step, and a dialog that was
			// already shown stays open.
			e.printStackTrace();
		}
	}
}
