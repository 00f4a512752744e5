/*
 * Runs AppsActivity under Robolectric against the shipped apps_list asset and checks the list, the
 * details of a tapped app, and two detail buttons. Each test starts a fresh activity through its
 * full setup lifecycle and then works only through views. open clicks a list entry, which switches
 * the activity to the details layout, and text reads a TextView by id.
 */
package com.evnovo.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The "more games" screens: the list, an app's details and their buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class AppsActivityTest {

	AppsActivity activity;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(AppsActivity.class).setup().get();
	}

	@Test
	public void theListShowsEachAppInListJsonsOrder() {
		LinearLayout apps = (LinearLayout)activity.findViewById(R.id.ll_apps);
		// 22 entries, the same count that ListJsonTest checks, and the first two names and the
		// last one fix the order.
		assertEquals(22, apps.getChildCount());
		assertEquals("Casino 777", ((TextView)apps.getChildAt(0)).getText().toString());
		assertEquals("Super Times Pay", ((TextView)apps.getChildAt(1)).getText().toString());
		assertEquals("Cherry Red", ((TextView)apps.getChildAt(21)).getText().toString());
	}

	@Test
	public void tappingAnAppShowsItsDetails() {
		// Entry 7 is the eighth app, and the expected strings are that entry's fields in
		// apps_list; a non-null drawable shows that its logo asset was decoded.
		open(7);
		assertNotNull(((ImageView)activity.findViewById(R.id.iv_logo)).getDrawable());
		assertEquals("1.0", text(R.id.tv_version));
		assertEquals("Android 2.2 and up", text(R.id.tv_required_os));
		assertEquals("Chess against players online.", text(R.id.tv_description));
	}

	@Test
	public void goToMarketViewsTheAppsMarketPage() {
		open(0);
		activity.findViewById(R.id.btn_go_to_market).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		// The data string is the first entry's URL_MARKET value, passed through Uri.parse
		// unchanged.
		assertEquals("market://details?id=com.evnovo.casino777", intent.getDataString());
	}

	@Test
	public void installInstructionsOpenAndClose() {
		open(0);
		activity.findViewById(R.id.btn_insltall_instructions).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.btn_close).performClick();
		// Runs whatever the close click left queued on the main looper before the dialog's state
		// is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}

	private void open(int entry) {
		((LinearLayout)activity.findViewById(R.id.ll_apps)).getChildAt(entry).performClick();
	}

	private String text(int id) {
		return ((TextView)activity.findViewById(id)).getText().toString();
	}
}
