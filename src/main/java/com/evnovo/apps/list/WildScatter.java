/*
 * Constructs the Wild Scatter entry with all nine App fields set, leaving a new instance ready to
 * be listed as it stands.
 */
package com.evnovo.apps.list;

import com.evnovo.apps.App;

public class WildScatter extends App {

	public WildScatter(){
		name = "Wild Scatter";
		version = "1.0";
		required_os = "Android 2.2 and up";
		size = 66;
		logo = "logo.png";
		url = "https://play.google.com/store/apps/details?id=com.evnovo.wildscatter";
		url_market = "market://details?id=com.evnovo.wildscatter";
		apk = "http://localhost:8000/WildScatter.apk";
		description = "A slot machine with wild and scatter symbols.";
	}
}
