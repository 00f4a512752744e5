/*
 * Checks how RoundSummaryView merges a round's bets and how HistoryAdapter places each drawn
 * number. Both are built directly on an activity that was created but not taken through its
 * lifecycle.
 */
package com.melratra.roulette;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The round summary's rows and the history's rows.
 */
@RunWith(RobolectricTestRunner.class)
public class SpinSummaryTest {

	Activity context = Robolectric.buildActivity(Activity.class).get();

	@Test
	public void theSummaryMergesBetsOfOneKindOnTheSameNumbers() {
		BetTable table = new BetTable(new BoardGeometry(600, 200));
		// Two red bets of 5 and 10 merge into one of 15, and the lone corner bet stays at 1. Two
		// split bets of 1 and 2 on the same spot merge into 3, which leaves three rows in that
		// order.
		List<SpotHolder> bets = WinningsTest.bets(table.redBets, 5f);
		bets.addAll(WinningsTest.bets(table.redBets, 10f));
		bets.addAll(WinningsTest.bets(table.cornerBets[0], 1f));
		bets.addAll(WinningsTest.bets(table.splitBets[0], 1f));
		bets.addAll(WinningsTest.bets(table.splitBets[0], 2f));

		RoundSummaryView summary = new RoundSummaryView(context, bets, 1);

		assertEquals(3, summary.bets.size());
		assertEquals(15f, ((SpotHolder)summary.bets.get(0)).chip.amount, 0f);
		assertEquals(1f, ((SpotHolder)summary.bets.get(1)).chip.amount, 0f);
		assertEquals(3f, ((SpotHolder)summary.bets.get(2)).chip.amount, 0f);
	}

	@Test
	public void theHistoryShowsZeroRedAndBlackInTheirOwnColumns() {
		// Number 0 goes to the zero column, 1 to red and 2 to black; the other two columns of each
		// row stay empty.
		HistoryAdapter adapter = new HistoryAdapter(context, new ArrayList<Object>(Arrays.asList(0, 1, 2)));
		assertRow(adapter.getView(0, null, null), "", "0", "");
		assertRow(adapter.getView(1, null, null), "", "", "1");
		assertRow(adapter.getView(2, null, null), "2", "", "");
	}

	private static void assertRow(View row, String black, String zero, String red) {
		assertEquals(black, ((TextView)row.findViewById(R.id.lbl_black)).getText().toString());
		assertEquals(zero, ((TextView)row.findViewById(R.id.lbl_zero)).getText().toString());
		assertEquals(red, ((TextView)row.findViewById(R.id.lbl_red)).getText().toString());
	}
}
