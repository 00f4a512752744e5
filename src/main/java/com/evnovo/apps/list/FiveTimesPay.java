/*
 * Assigns every App field for Five Times Pay when constructed; the package id in url matches the
 * one in url_market, so both open the same game.
 */
package com.evnovo.apps.list;

import com.evnovo.apps.App;

public class FiveTimesPay extends App {

	public FiveTimesPay(){
		name = "Five Times Pay";
		version = "1.0";
		required_os = "Android 2.2 and up";
		size = 67;
		logo = "logo.png";
		url = "https://play.google.com/store/apps/details?id=com.evnovo.fivetimespay";
		url_market = "market://details?id=com.evnovo.fivetimespay";
		apk = "http://localhost:8000/FiveTimesPay.apk";
		description = "A slot machine where the 5x symbol multiplies the win.";
	}
}
