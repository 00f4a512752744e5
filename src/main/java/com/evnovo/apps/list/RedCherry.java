/*
 * Fills every App field for Red Cherry on construction, leaving a new instance complete with no
 * further setup before it is listed.
 */
package com.evnovo.apps.list;

import com.evnovo.apps.App;

public class RedCherry extends App {

	public RedCherry(){
		name = "Red Cherry";
		version = "1.0";
		required_os = "Android 2.2 and up";
		size = 64;
		logo = "logo.png";
		url = "https://play.google.com/store/apps/details?id=com.evnovo.redcherry";
		url_market = "market://details?id=com.evnovo.redcherry";
		apk = "http://localhost:8000/RedCherry.apk";
		description = "A slot machine with red cherries.";
	}
}
