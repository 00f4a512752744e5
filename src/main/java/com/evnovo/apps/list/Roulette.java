/*
 * Sets each App field for Roulette in its constructor, giving a complete entry whose url and
 * url_market share one package id.
 */
package com.evnovo.apps.list;

import com.evnovo.apps.App;

public class Roulette extends App {

	public Roulette(){
		name = "Roulette";
		version = "1.0";
		required_os = "Android 2.2 and up";
		size = 63;
		logo = "logo.png";
		url = "https://play.google.com/store/apps/details?id=com.evnovo.roulette";
		url_market = "market://details?id=com.evnovo.roulette";
		apk = "http://localhost:8000/Roulette.apk";
		description = "European roulette with a 3D wheel.";
	}
}
