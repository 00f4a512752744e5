/*
 * Sets each App field for Fruit Slot in the constructor, leaving a new instance ready to be listed
 * with nothing else to fill in.
 */
package com.evnovo.apps.list;

import com.evnovo.apps.App;

public class FruitSlot extends App {

	public FruitSlot(){
		name = "Fruit Slot";
		version = "1.0";
		required_os = "Android 2.2 and up";
		size = 64;
		logo = "logo.png";
		url = "https://play.google.com/store/apps/details?id=com.evnovo.fruitslot";
		url_market = "market://details?id=com.evnovo.fruitslot";
		apk = "http://localhost:8000/FruitSlot.apk";
		description = "A classic fruit slot machine.";
	}
}
