/*
 * Gives Cherry Red a complete App entry from its constructor; url opens the store page in a
 * browser, url_market the same package by market: scheme.
 */
package com.evnovo.apps.list;

import com.evnovo.apps.App;

public class CherryRed extends App {

	public CherryRed(){
		name = "Cherry Red";
		version = "1.0";
		required_os = "Android 2.2 and up";
		size = 64;
		logo = "logo.png";
		url = "https://play.google.com/store/apps/details?id=com.evnovo.cherryred";
		url_market = "market://details?id=com.evnovo.cherryred";
		apk = "http://localhost:8000/CherryRed.apk";
		description = "A fruit slot machine with cherry bonuses.";
	}
}
