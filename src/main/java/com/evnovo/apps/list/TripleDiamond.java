/*
 * Fills the Triple Diamond entry on construction with all nine App fields; the package id appears
 * in both url and url_market, so edit both together.
 */
package com.evnovo.apps.list;

import com.evnovo.apps.App;

public class TripleDiamond extends App {

	public TripleDiamond(){
		name = "Triple Diamond";
		version = "1.0";
		required_os = "Android 2.2 and up";
		size = 68;
		logo = "logo.png";
		url = "https://play.google.com/store/apps/details?id=com.evnovo.triplediamond";
		url_market = "market://details?id=com.evnovo.triplediamond";
		apk = "http://localhost:8000/TripleDiamond.apk";
		description = "A slot machine where diamonds triple the win.";
	}
}
