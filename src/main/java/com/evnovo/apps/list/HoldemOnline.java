/*
 * Constructs the Holdem Online entry; all nine inherited App fields get fixed values, and the apk
 * file name repeats the class name with an .apk ending.
 */
package com.evnovo.apps.list;

import com.evnovo.apps.App;

public class HoldemOnline extends App {

	public HoldemOnline(){
		name = "Holdem Online";
		version = "1.0";
		required_os = "Android 2.2 and up";
		size = 67;
		logo = "logo.png";
		url = "https://play.google.com/store/apps/details?id=com.evnovo.holdemonline";
		url_market = "market://details?id=com.evnovo.holdemonline";
		apk = "http://localhost:8000/HoldemOnline.apk";
		description = "Texas hold'em poker against players online.";
	}
}
