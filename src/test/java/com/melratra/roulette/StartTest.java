/*
 * Starts RouletteActivity and checks that the table and the wheel have been laid out and that the
 * credit shows 1000 when none is stored. It then checks that a credit stored under KEY_CREDIT
 * before a new start is the one that new activity shows.
 */
package com.melratra.roulette;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void mainScreenOpensLaidOutWithStoredCredit() throws Exception {
		RouletteActivity activity = Robolectric.buildActivity(RouletteActivity.class).setup().get();

		assertTrue(activity.betTable.getWidth() > 0);
		assertTrue(activity.wheel.getWidth() > 0);
		assertEquals(1000, activity.gameState.balance);
		assertEquals("1000", GameTest.text(activity.creditLabel));

		PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt("KEY_CREDIT", 750).commit();
		activity = Robolectric.buildActivity(RouletteActivity.class).setup().get();
		assertEquals("750", GameTest.text(activity.creditLabel));
	}
}
