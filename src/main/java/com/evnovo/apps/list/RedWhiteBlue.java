/*
 * Builds the Red White Blue list entry by assigning all nine App fields, and the url and
 * url_market strings must keep the same package id together.
 */
package com.evnovo.apps.list;

import com.evnovo.apps.App;

public class RedWhiteBlue extends App {

	public RedWhiteBlue(){
		name = "Red White Blue";
		version = "1.0";
		required_os = "Android 2.2 and up";
		size = 67;
		logo = "logo.png";
		url = "https://play.google.com/store/apps/details?id=com.evnovo.redwhiteblue";
		url_market = "market://details?id=com.evnovo.redwhiteblue";
		apk = "http://localhost:8000/RedWhiteBlue.apk";
		description = "A red, white and blue sevens slot machine.";
	}
}
