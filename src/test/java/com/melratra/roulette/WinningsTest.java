/*
 * Scores hand-built bets with BetTable.computeWinnings, which adds the stake plus the payout of
 * each winning bet and nothing for losing bets.
 */
package com.melratra.roulette;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * What a round pays (BetTable.computeWinnings).
 */
@RunWith(RobolectricTestRunner.class)
public class WinningsTest {

	BetTable table = new BetTable(new BoardGeometry(600, 200));

	@Test
	public void aStraightWinPaysTheStakeAndThirtyFiveTimesIt() {
		// A straight bet of 10 on 17 gives 10 + 35 × 10 = 360.
		assertEquals(360f, BetTable.computeWinnings(bets(table.straightBets[16], 10f), 17), 0f);
	}

	@Test
	public void anOutsideWinPaysOneToOneAndZeroLosesIt() {
		List<SpotHolder> bets = bets(table.redBets, 10f);
		bets.addAll(bets(table.oddBets, 5f));
		bets.addAll(bets(table.lowHalf, 1f));
		// On 1, red gives 10 + 10, odd 5 + 5 and low 1 + 1, which makes 32; on 0 all three lose.
		assertEquals(32f, BetTable.computeWinnings(bets, 1), 0f);
		assertEquals(0f, BetTable.computeWinnings(bets, 0), 0f);
	}

	@Test
	public void onlyTheWinningBetsPay() {
		List<SpotHolder> bets = bets(table.straightBets[0], 10f);
		bets.addAll(bets(table.firstDozen, 4f));
		// On 12 only the first dozen wins, giving 4 + 2 × 4 = 12, and the straight bet on 0 loses.
		assertEquals(12f, BetTable.computeWinnings(bets, 12), 0f);
		assertEquals(0f, BetTable.computeWinnings(bets(table.straightBets[0], 10f), 2), 0f);
	}

	/**
	 * Wraps one chip of the given stake on a spot and returns it in a fresh mutable list, so
	 * callers can addAll more bets.
	 */
	static List<SpotHolder> bets(BetSpot spot, float stake) {
		SpotHolder holder = new SpotHolder(null);
		holder.spot = spot;
		holder.chip = new Chip();
		holder.chip.amount = stake;
		List<SpotHolder> bets = new ArrayList<SpotHolder>();
		bets.add(holder);
		return bets;
	}
}
