/*
 * Sets all nine App fields for Bridge Online in its no-argument constructor, and url and
 * url_market carry the same package id under web and market: schemes.
 */
package com.evnovo.apps.list;

import com.evnovo.apps.App;

public class BridgeOnline extends App {

	public BridgeOnline(){
		name = "Bridge Online";
		version = "1.0";
		required_os = "Android 2.2 and up";
		size = 67;
		logo = "logo.png";
		url = "https://play.google.com/store/apps/details?id=com.evnovo.bridgeonline";
		url_market = "market://details?id=com.evnovo.bridgeonline";
		apk = "http://localhost:8000/BridgeOnline.apk";
		description = "Contract bridge against players online.";
	}
}
