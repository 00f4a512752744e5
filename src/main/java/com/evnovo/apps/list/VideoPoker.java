/*
 * Sets every App field for Video Poker when constructed, and the url and url_market strings share
 * one package id.
 */
package com.evnovo.apps.list;

import com.evnovo.apps.App;

public class VideoPoker extends App {

	public VideoPoker(){
		name = "Video Poker";
		version = "1.0";
		required_os = "Android 2.2 and up";
		size = 65;
		logo = "logo.png";
		url = "https://play.google.com/store/apps/details?id=com.evnovo.videopoker";
		url_market = "market://details?id=com.evnovo.videopoker";
		apk = "http://localhost:8000/VideoPoker.apk";
		description = "Jacks or better video poker.";
	}
}
