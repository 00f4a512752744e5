/*
 * Builds the Double Diamond list entry by assigning each inherited App field in the constructor,
 * so no field of a new instance is left at its default.
 */
package com.evnovo.apps.list;

import com.evnovo.apps.App;

public class DoubleDiamond extends App {

	public DoubleDiamond(){
		name = "Double Diamond";
		version = "1.0";
		required_os = "Android 2.2 and up";
		size = 68;
		logo = "logo.png";
		url = "https://play.google.com/store/apps/details?id=com.evnovo.doublediamond";
		url_market = "market://details?id=com.evnovo.doublediamond";
		apk = "http://localhost:8000/DoubleDiamond.apk";
		description = "A slot machine where diamonds double the win.";
	}
}
