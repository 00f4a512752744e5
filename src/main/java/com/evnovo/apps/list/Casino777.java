/*
 * Fills every App field for Casino 777 on construction, so a new instance is a complete list entry
 * with no further setup or setters needed.
 */
package com.evnovo.apps.list;

import com.evnovo.apps.App;

public class Casino777 extends App {

	public Casino777(){
		name = "Casino 777";
		version = "1.0";
		required_os = "Android 2.2 and up";
		size = 64;
		logo = "logo.png";
		url = "https://play.google.com/store/apps/details?id=com.evnovo.casino777";
		url_market = "market://details?id=com.evnovo.casino777";
		apk = "http://localhost:8000/Casino777.apk";
		description = "A classic three-reel 777 slot machine.";
	}
}
