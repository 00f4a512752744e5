/*
 * Holds a public balance and stake, both starting at zero.
 */
package com.melratra.roulette;

public final class Bankroll
{
	public int balance;

	public int stake;

	public Bankroll()
	{
	}
	
	/**
	 * Ignores its argument, giving the same result as the no-argument constructor.
	 */
	public Bankroll(byte arg) {
		stake = 0;
	}
}
