/*
 * Gives Triple Seven a complete App entry from its constructor, so a new instance needs no further
 * setup before it is listed.
 */
package com.evnovo.apps.list;

import com.evnovo.apps.App;

public class TripleSeven extends App {

	public TripleSeven(){
		name = "Triple Seven";
		version = "1.0";
		required_os = "Android 2.2 and up";
		size = 66;
		logo = "logo.png";
		url = "https://play.google.com/store/apps/details?id=com.evnovo.tripleseven";
		url_market = "market://details?id=com.evnovo.tripleseven";
		apk = "http://localhost:8000/TripleSeven.apk";
		description = "A three-reel sevens slot machine.";
	}
}
