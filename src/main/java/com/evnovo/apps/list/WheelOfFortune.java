/*
 * Builds the Wheel Of Fortune entry by assigning each inherited App field; url opens the store
 * page in a browser while url_market uses the market: scheme.
 */
package com.evnovo.apps.list;

import com.evnovo.apps.App;

public class WheelOfFortune extends App {

	public WheelOfFortune(){
		name = "Wheel Of Fortune";
		version = "1.0";
		required_os = "Android 2.2 and up";
		size = 69;
		logo = "logo.png";
		url = "https://play.google.com/store/apps/details?id=com.evnovo.wheeloffortune";
		url_market = "market://details?id=com.evnovo.wheeloffortune";
		apk = "http://localhost:8000/WheelOfFortune.apk";
		description = "Spin the wheel for a prize.";
	}
}
