/*
 * Serves a fake APK from a local HTTP server started for each test and drives the detail screen's
 * download button against it. start points a hand-made App at the server and shows its details
 * directly. download taps the button and waits for a toast, which marks the end of a download. The
 * server counts requests, so a test can tell a refused tap from one that reached the network.
 */
package com.evnovo.apps;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The download button, against a server of the test's own on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloaderTest {

	static final byte[] APK = "not really an apk".getBytes();

	HttpServer server;
	AtomicInteger requests = new AtomicInteger();
	AppsActivity activity;
	App app = new App();

	@Before
	public void start() throws Exception {
		// Port 0 lets the system pick a free port, which is read back to build the APK URL.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			requests.incrementAndGet();
			boolean found = exchange.getRequestURI().getPath().equals("/Game.apk");
			// Only /Game.apk is found; other paths get 404 with a length of -1, which tells
			// HttpServer to send no body.
			exchange.sendResponseHeaders(found ? 200 : 404, found ? APK.length : -1);
			try (OutputStream out = exchange.getResponseBody()) {
				if (found)
					out.write(APK);
			}
		});
		server.start();

		// The download folder under external storage is created up front, because the saved file
		// is expected at download/Game.apk.
		new File(Environment.getExternalStorageDirectory(), "download").mkdirs();
		activity = Robolectric.buildActivity(AppsActivity.class).setup().get();
		app.name = "Game";
		app.logo = "logo.png";
		// size matches the served bytes, which is 17 for the ASCII string above.
		app.size = APK.length;
		app.apk = "http://127.0.0.1:" + server.getAddress().getPort() + "/Game.apk";
		activity.showDetails(app);
	}

	@After
	public void stop() {
		server.stop(0);
	}

	@Test
	public void downloadSavesTheApkAndOpensItForInstalling() throws Exception {
		download();
		assertEquals("File downloaded", ShadowToast.getTextOfLatestToast());
		File apk = new File(Environment.getExternalStorageDirectory(), "download/Game.apk");
		assertArrayEquals(APK, Files.readAllBytes(apk.toPath()));
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("application/vnd.android.package-archive", intent.getType());
		assertEquals(apk.getPath(), intent.getData().getPath());
	}

	@Test
	public void aServerErrorIsShown() throws Exception {
		app.apk = app.apk.replace("Game.apk", "Missing.apk");
		download();
		// The toast text carries the server's status line, 404 Not Found, after its prefix.
		assertEquals("Download error: Server returned HTTP 404 Not Found", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void fifteenDownloadsADayCountFromTheFirstOfThem() throws Exception {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity);
		// With 14 stored and a time 23 hours back, the window is still inside one day, so the next
		// download makes 15 and keeps that first time.
		long first = System.currentTimeMillis() - 23 * 60 * 60 * 1000;
		sp.edit().putInt(Downloader.DL, 14).putLong(Downloader.DLT, first).commit();
		download();
		assertEquals(15, sp.getInt(Downloader.DL, 0));
		assertEquals(first, sp.getLong(Downloader.DLT, 0));

		Dialog before = ShadowDialog.getLatestDialog();
		activity.findViewById(R.id.btn_download).performClick();
		// A 16th tap within the day shows no new dialog, sends no request and leaves the stored
		// int at 15.
		assertSame(before, ShadowDialog.getLatestDialog());
		assertEquals(1, requests.get());
		assertEquals(15, sp.getInt(Downloader.DL, 0));

		// Moving the first time to 24 hours back ends the day, so the next download stores 1 and a
		// new, later time.
		sp.edit().putLong(Downloader.DLT, first - 60 * 60 * 1000).commit();
		ShadowToast.reset();
		download();
		assertEquals("File downloaded", ShadowToast.getTextOfLatestToast());
		assertEquals(1, sp.getInt(Downloader.DL, 0));
		assertTrue(sp.getLong(Downloader.DLT, 0) > first);
	}

	/** Taps download and runs the main looper until the download ends, for at most 30 s. */
	private void download() throws InterruptedException {
		activity.findViewById(R.id.btn_download).performClick();
		long end = System.currentTimeMillis() + 30000;
		// Polls every 20 ms, running posted main-looper work each time; ShadowToast.reset before a
		// second call is what lets the wait start over.
		while (ShadowToast.getLatestToast() == null) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
