/*
 * Constructs the Pinball Bingo entry with each inherited App field assigned, and the url and
 * url_market strings point at the same package id.
 */
package com.evnovo.apps.list;

import com.evnovo.apps.App;

public class PinballBingo extends App {

	public PinballBingo(){
		name = "Pinball Bingo";
		version = "1.0";
		required_os = "Android 2.2 and up";
		size = 67;
		logo = "logo.png";
		url = "https://play.google.com/store/apps/details?id=com.evnovo.pinballbingo";
		url_market = "market://details?id=com.evnovo.pinballbingo";
		apk = "http://localhost:8000/PinballBingo.apk";
		description = "Bingo played with a pinball.";
	}
}
