package com.evnovo.apps;

/**
 * One game of the "more games" list, as ListJson writes it to apps_list.
 */
public class App {
	public String name;
	public String version;
	public String required_os;
	public int size; // bytes of the APK
	public String logo; // image in assets
	public String url;
	public String url_market;
	public String apk; // download URL of the APK
	public String description;
}
