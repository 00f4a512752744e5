/*
 * Constructs the Chess Online entry with all nine App fields set; its url, url_market and apk each
 * reuse the game's own name or package id.
 */
package com.evnovo.apps.list;

import com.evnovo.apps.App;

public class ChessOnline extends App {

	public ChessOnline(){
		name = "Chess Online";
		version = "1.0";
		required_os = "Android 2.2 and up";
		size = 66;
		logo = "logo.png";
		url = "https://play.google.com/store/apps/details?id=com.evnovo.chessonline";
		url_market = "market://details?id=com.evnovo.chessonline";
		apk = "http://localhost:8000/ChessOnline.apk";
		description = "Chess against players online.";
	}
}
