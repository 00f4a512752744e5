/*
 * Holds the three TextViews of one history row together with the HistoryAdapter passed in at
 * construction.
 */
package com.melratra.roulette;

import android.widget.TextView;

public final class HistoryRowViews {
	public TextView blackView;
	public TextView redView;
	public TextView zeroView;
	final HistoryAdapter owner;
	
	public HistoryRowViews(HistoryAdapter owner) {
		this.owner = owner;
	}
}
