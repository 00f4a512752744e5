/*
 * Sets each App field for the rwb_hd entry, shown as Red White Blue HD; the package id and apk
 * file name keep the class name as written.
 */
package com.evnovo.apps.list;

import com.evnovo.apps.App;

public class rwb_hd extends App {

	public rwb_hd(){
		name = "Red White Blue HD";
		version = "1.0";
		required_os = "Android 2.2 and up";
		size = 61;
		logo = "logo.png";
		url = "https://play.google.com/store/apps/details?id=com.evnovo.rwb_hd";
		url_market = "market://details?id=com.evnovo.rwb_hd";
		apk = "http://localhost:8000/rwb_hd.apk";
		description = "The red, white and blue slot machine in high definition.";
	}
}
