/*
 * Fills every App field for the x3_Lucky_Wheel entry, shown as x3 Lucky Wheel, while url,
 * url_market and apk keep the class name's own spelling and case.
 */
package com.evnovo.apps.list;

import com.evnovo.apps.App;

public class x3_Lucky_Wheel extends App {

	public x3_Lucky_Wheel(){
		name = "x3 Lucky Wheel";
		version = "1.0";
		required_os = "Android 2.2 and up";
		size = 69;
		logo = "logo.png";
		url = "https://play.google.com/store/apps/details?id=com.evnovo.x3_lucky_wheel";
		url_market = "market://details?id=com.evnovo.x3_lucky_wheel";
		apk = "http://localhost:8000/x3_Lucky_Wheel.apk";
		description = "A slot machine with a lucky wheel that triples the win.";
	}
}
