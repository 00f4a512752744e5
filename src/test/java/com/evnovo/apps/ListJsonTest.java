/*
 * Runs ListJson's main with standard output captured and checks that what it prints equals the
 * apps_list file it writes, and that both equal the shipped asset.
 */
package com.evnovo.apps;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.junit.Test;

/**
 * ListJson, the desktop tool that writes the list of apps.
 */
public class ListJsonTest {

	@Test
	public void itPrintsAndWritesTheShippedListOfTwentyTwoApps() throws Exception {
		PrintStream stdout = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// apps_list is written in the working directory and is deleted once it has been read.
		File written = new File("apps_list");
		try {
			System.setOut(new PrintStream(printed, true, "UTF-8"));
			ListJson.main(new String[0]);
		} finally {
			// Standard output is restored in finally, so a main that throws does not leave later
			// tests writing into the buffer.
			System.setOut(stdout);
		}
		String json = new String(Files.readAllBytes(written.toPath()), StandardCharsets.UTF_8);
		written.delete();

		assertEquals(json, printed.toString("UTF-8"));
		assertEquals(new String(Files.readAllBytes(Paths.get("src/main/assets/apps_list")), StandardCharsets.UTF_8), json);
		JSONArray list = (JSONArray)new JSONParser().parse(json);
		assertEquals(22, list.size());
		JSONObject first = (JSONObject)list.get(0);
		assertEquals("Casino 777", first.get("NAME"));
		assertEquals("http://localhost:8000/Casino777.apk", first.get("APK"));
		// json-simple returns SIZE as a Long, and it must equal the byte length of the APK file
		// under stubs/download.
		assertEquals((long)new File("stubs/download/Casino777.apk").length(), first.get("SIZE"));
	}
}
