/*
 * Fills the Jewels Blitz entry on construction, and url and url_market share one package id, so a
 * change to it must be made in both strings.
 */
package com.evnovo.apps.list;

import com.evnovo.apps.App;

public class JewelsBlitz extends App {

	public JewelsBlitz(){
		name = "Jewels Blitz";
		version = "1.0";
		required_os = "Android 2.2 and up";
		size = 66;
		logo = "logo.png";
		url = "https://play.google.com/store/apps/details?id=com.evnovo.jewelsblitz";
		url_market = "market://details?id=com.evnovo.jewelsblitz";
		apk = "http://localhost:8000/JewelsBlitz.apk";
		description = "Match three jewels against the clock.";
	}
}
