/*
 * Constructs the Super Times Pay entry; every inherited App field gets a fixed value, and the apk
 * file name repeats the class name with .apk.
 */
package com.evnovo.apps.list;

import com.evnovo.apps.App;

public class SuperTimesPay extends App {

	public SuperTimesPay(){
		name = "Super Times Pay";
		version = "1.0";
		required_os = "Android 2.2 and up";
		size = 68;
		logo = "logo.png";
		url = "https://play.google.com/store/apps/details?id=com.evnovo.supertimespay";
		url_market = "market://details?id=com.evnovo.supertimespay";
		apk = "http://localhost:8000/SuperTimesPay.apk";
		description = "A slot machine with a multiplier reel.";
	}
}
