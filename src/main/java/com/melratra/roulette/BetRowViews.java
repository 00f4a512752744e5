package com.melratra.roulette;

import android.widget.TextView;

public final class BetRowViews {
	public TextView titleView;
	public TextView subtitleView;
	public TextView valueView;
	final HistoryAdapter owner;
	
	public BetRowViews(HistoryAdapter owner2) {
		owner = owner2;
	}
}
