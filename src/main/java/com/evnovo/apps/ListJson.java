/*
 * A standalone desktop program builds a JSON array describing the listed apps, prints it to
 * standard output and writes the same text to a file named apps_list. Each list class is
 * instantiated and turned into one JSON object by app_json. The array order follows the add calls,
 * not the order of construction.
 */
package com.evnovo.apps;

import com.evnovo.apps.list.BridgeOnline;
import com.evnovo.apps.list.Casino777;
import com.evnovo.apps.list.CherryRed;
import com.evnovo.apps.list.ChessOnline;
import com.evnovo.apps.list.DoubleDiamond;
import com.evnovo.apps.list.FiveTimesPay;
import com.evnovo.apps.list.FruitSlot;
import com.evnovo.apps.list.HoldemOnline;
import com.evnovo.apps.list.JewelsBlitz;
import com.evnovo.apps.list.Pharaoh;
import com.evnovo.apps.list.PicturePuzzle;
import com.evnovo.apps.list.PinballBingo;
import com.evnovo.apps.list.RedCherry;
import com.evnovo.apps.list.RedWhiteBlue;
import com.evnovo.apps.list.Roulette;
import com.evnovo.apps.list.SuperTimesPay;
import com.evnovo.apps.list.TripleDiamond;
import com.evnovo.apps.list.TripleSeven;
import com.evnovo.apps.list.VideoPoker;
import com.evnovo.apps.list.WheelOfFortune;
import com.evnovo.apps.list.WildScatter;
import com.evnovo.apps.list.rwb_hd;
import com.evnovo.apps.list.x3_Lucky_Wheel;

import java.io.FileWriter;
import java.io.IOException;
import java.io.StringWriter;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class ListJson {


	/**
	 * All work happens in the constructor, so creating the object runs the whole export.
	 */
	public static void main(String[] args) {
		new ListJson();

	}
	
	
	public ListJson(){
		
		Casino777 c777 = new Casino777();
		DoubleDiamond dd = new DoubleDiamond();
		TripleDiamond td = new TripleDiamond();
		HoldemOnline poker = new HoldemOnline();
		WheelOfFortune wof = new WheelOfFortune();
		PinballBingo bingo = new PinballBingo();
		VideoPoker vp = new VideoPoker();
		WildScatter ws = new WildScatter();
		
		RedWhiteBlue rwb = new RedWhiteBlue();
		RedCherry rc = new RedCherry();
		FruitSlot fruitSlot = new FruitSlot();
		Roulette roulette = new Roulette();
		new PicturePuzzle();
		TripleSeven triple7 = new TripleSeven();
		
		CherryRed cr = new CherryRed();
		JewelsBlitz jb = new JewelsBlitz();
		rwb_hd rwb_hd = new rwb_hd();
		Pharaoh pharaoh = new Pharaoh();
		FiveTimesPay ftp = new FiveTimesPay();
		x3_Lucky_Wheel lw = new x3_Lucky_Wheel();

		BridgeOnline bridge = new BridgeOnline();
		ChessOnline chess = new ChessOnline();
		
		SuperTimesPay s10 = new SuperTimesPay();

		
		// The position of each add below is the position of that entry in the output array.
		JSONArray list = new JSONArray();
		
		list.add(app_json(c777));
		list.add(app_json(s10));
		list.add(app_json(dd));
		list.add(app_json(td));
		list.add(app_json(ftp));
		list.add(app_json(wof));
		list.add(app_json(poker));
		list.add(app_json(chess));
		list.add(app_json(bridge));
		list.add(app_json(pharaoh));
		list.add(app_json(ws));
		list.add(app_json(vp));
		list.add(app_json(lw));
		list.add(app_json(bingo));
		list.add(app_json(jb));
		list.add(app_json(rwb_hd));
		list.add(app_json(rwb));
		list.add(app_json(rc));
		list.add(app_json(fruitSlot));
		list.add(app_json(roulette));
		list.add(app_json(triple7));
		list.add(app_json(cr));
		
		
		
		
        StringWriter out = new StringWriter();
        try {
            // The text is first written to a StringWriter for the console print. If writing fails,
            // the stack trace is printed and an empty or partial string is printed instead.
            list.writeJSONString(out);
        } catch (IOException e) {
            e.printStackTrace();
        }

        String jsonText = out.toString();
        System.out.print(jsonText);
        
        // The relative name resolves against the working directory, and any existing file is
        // overwritten. Try-with-resources closes the writer even if write fails.
        try (FileWriter file = new FileWriter("apps_list")) {
			file.write(list.toJSONString());
			file.flush();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Copies nine App fields under fixed upper-case keys. Because json-simple's JSONObject is a
	 * HashMap, key order in the output is not fixed, and null fields are written as JSON null.
	 */
	public JSONObject app_json(App app){
		JSONObject obj = new JSONObject();
		obj.put("NAME", app.name);
		obj.put("VERSION", app.version);
		obj.put("REQUIRED_OS", app.required_os);
		obj.put("SIZE", app.size);
		obj.put("LOGO", app.logo);
		obj.put("URL", app.url);
		obj.put("URL_MARKET", app.url_market);
		obj.put("APK", app.apk);
		obj.put("DESCRIPTION", app.description);
		return obj;
	}

}
