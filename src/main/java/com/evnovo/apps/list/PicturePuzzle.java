/*
 * Gives Picture Puzzle a full App entry from its no-argument constructor; the apk name follows the
 * class name, as in the other list entries shown here.
 */
package com.evnovo.apps.list;

import com.evnovo.apps.App;

public class PicturePuzzle extends App {

	public PicturePuzzle(){
		name = "Picture Puzzle";
		version = "1.0";
		required_os = "Android 2.2 and up";
		size = 68;
		logo = "logo.png";
		url = "https://play.google.com/store/apps/details?id=com.evnovo.picturepuzzle";
		url_market = "market://details?id=com.evnovo.picturepuzzle";
		apk = "http://localhost:8000/PicturePuzzle.apk";
		description = "Slide the tiles back into the picture.";
	}
}
