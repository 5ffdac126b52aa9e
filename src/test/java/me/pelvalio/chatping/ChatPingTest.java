/*
 * Runs the plugin under the stub server with players Steve and Alex, feeding scripted chat and
 * command lines through standard input and checking the captured console text.
 */
package me.pelvalio.chatping;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

public class ChatPingTest {
	
	private static ByteArrayOutputStream printed = new ByteArrayOutputStream();
	
	// Runs the server; output and log must hold each part.
	private void check(String lines, String... parts) throws Exception {
		// The buffer is static, so each run clears it first.
		printed.reset();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		System.setErr(System.out);
		Server.main(new String[] {"Steve", "Alex"});
		// Section signs become ampersands so expected strings can write codes like &6 and &r.
		String out = printed.toString("UTF-8").replace('\u00a7', '&');
		for (String part : parts) {
			assertTrue(part, out.contains(part));
		}
	}
	
	@Before
	public void deleteConfig() {
		// Stops settings saved by an earlier test from leaking into this one.
		new File("plugins/ChatPing/config.yml").delete();
	}
	
	@Test
	public void pingAndCommands() throws Exception {
		check("Steve: hi Alex\nAlex: /chatping toggle message\nAlex: /chatping toggle sound\nAlex: /chatping toggle color\nAlex: /chatping toggle x\nSteve: Alex\n"
				+ "Alex: /chatping version\nAlex: /chatping\nAlex: /chatping x\nAlex: /chatping reload",
				"enabled.\n[Alex] hears CAT_MEOW\n[Steve] <Steve> hi &6Alex&r", "reload.\n[Alex] &cSteve&a mentioned you!\n[Steve] <Steve> Alex",
				"1.3.1\n[Alex] &cInvalid", "toggle.\n[Alex] &cInvalid", "reloaded!", "disabled.");
	}
	
	@Test
	public void soundAndColorAreKept() throws Exception {
		check("Alex: /chatping color AQUA\nAlex: /chatping color x\nAlex: /chatping sound NOTE_PLING\nAlex: /chatping sound x", "&bAQUA", "hears NOTE_PLING");
		// A fresh server run, so AQUA and NOTE_PLING can only come from the config file the first
		// run saved.
		check("Steve: Alex", "NOTE_PLING\n[Steve] <Steve> &bAlex");
	}
	
}
