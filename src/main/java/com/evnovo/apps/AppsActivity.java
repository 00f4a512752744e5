/*
 * Builds a screen of one button per app read from the apps_list asset, and on a tap swaps the same
 * activity's layout to that app's details. onCreate parses the asset as a JSON array of objects,
 * copies each object's upper-case keys into an App, and captures that App in the button's
 * listener. showDetails then fills the detail views from it and wires three buttons: one starts a
 * view intent for the market URL, one shows the install instructions dialog, and one hands the App
 * to a Downloader.
 */
package com.evnovo.apps;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

/**
 * The "more games" screens: the list of apps from assets/apps_list, and the
 * details of the app tapped in it.
 */
public class AppsActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_apps);
		LinearLayout ll_apps = (LinearLayout)findViewById(R.id.ll_apps);
		// The reader is closed by try-with-resources, and the asset is read as UTF-8, so names and
		// descriptions keep any non-ASCII text.
		try (InputStreamReader reader = new InputStreamReader(getAssets().open("apps_list"), "UTF-8")) {
			JSONArray list = (JSONArray)new JSONParser().parse(reader);
			for(Object o : list){
				JSONObject obj = (JSONObject)o;
				final App app = new App();
				app.name = (String)obj.get("NAME");
				app.version = (String)obj.get("VERSION");
				app.required_os = (String)obj.get("REQUIRED_OS");
				// json-simple gives whole numbers as Long, hence the cast through Number; an entry
				// without SIZE throws here.
				app.size = ((Number)obj.get("SIZE")).intValue();
				app.logo = (String)obj.get("LOGO");
				app.url_market = (String)obj.get("URL_MARKET");
				app.apk = (String)obj.get("APK");
				app.description = (String)obj.get("DESCRIPTION");

				Button entry = new Button(this);
				entry.setText(app.name);
				entry.setOnClickListener(new View.OnClickListener(){
					@Override
					public void onClick(View v) {
						showDetails(app);
					}
				});
				ll_apps.addView(entry);
			}
		} catch (Exception e){
			// One catch covers the whole loop, so a bad entry stops the list there: buttons added
			// before it stay, and later entries are never added.
			e.printStackTrace();
		}
	}

	/**
	 * Replaces the list layout, so the list views are gone after this call; the detail views
	 * looked up below exist only once this layout is set.
	 */
	void showDetails(final App app){
		setContentView(R.layout.activity_details);
		// A missing or unreadable logo only leaves the image empty; the text and buttons below are
		// still filled.
		try (InputStream logo = getAssets().open(app.logo)) {
			((ImageView)findViewById(R.id.iv_logo)).setImageBitmap(BitmapFactory.decodeStream(logo));
		} catch (Exception e){
			e.printStackTrace();
		}
		((TextView)findViewById(R.id.tv_version)).setText(app.version);
		((TextView)findViewById(R.id.tv_required_os)).setText(app.required_os);
		((TextView)findViewById(R.id.tv_description)).setText(app.description);

		findViewById(R.id.btn_go_to_market).setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(app.url_market)));
			}
		});
		findViewById(R.id.btn_insltall_instructions).setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				InstallInstructionsDlg.show(AppsActivity.this);
			}
		});
		findViewById(R.id.btn_download).setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				new Downloader(AppsActivity.this, app, app.size);
			}
		});
	}
}
