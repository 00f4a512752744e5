/*
 * Sets all App fields for Pharaoh in its constructor, so a new instance needs no extra setup to
 * appear in the list.
 */
package com.evnovo.apps.list;

import com.evnovo.apps.App;

public class Pharaoh extends App {

	public Pharaoh(){
		name = "Pharaoh";
		version = "1.0";
		required_os = "Android 2.2 and up";
		size = 62;
		logo = "logo.png";
		url = "https://play.google.com/store/apps/details?id=com.evnovo.pharaoh";
		url_market = "market://details?id=com.evnovo.pharaoh";
		apk = "http://localhost:8000/Pharaoh.apk";
		description = "An Egyptian themed slot machine.";
	}
}
