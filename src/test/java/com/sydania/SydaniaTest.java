/*
 * Runs the plug-in through StandInServer by feeding it newline-separated commands, then checks the
 * player's final level and the chat lines written to the shared stream out. Each test builds a
 * fresh server, so levels start at 0, while out keeps growing across runs.
 */
package com.sydania;

import static org.junit.Assert.*;

import java.io.*;
import java.util.logging.*;
import org.bukkit.ChatColor;
import org.bukkit.StandInServer;
import org.junit.Test;

public class SydaniaTest{
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	/**
	 * Returns the level left after every line has run, including onDisable.
	 */
	private int typed(String lines) throws Exception{
		StandInServer server = new StandInServer(new PrintStream(out));
		server.run(new ByteArrayInputStream(lines.getBytes()));
		return server.getLevel();
	}

	/**
	 * Matches anywhere in all output so far, so earlier runs in the same test still count.
	 */
	private void replied(String text){
		assertTrue(out.toString().contains("[SydaNia]" + text));
	}

	@Test
	public void enableAndDisableAreLogged() throws Exception{
		Logger logger = Logger.getLogger(sydania.class.getName());
		// StreamHandler buffers, so the flush below is needed before reading out.
		StreamHandler log = new StreamHandler(out, new SimpleFormatter());
		logger.addHandler(log);
		typed("");
		log.flush();
		// (?s) lets dots cross lines; Disabled must come after Enabled, followed only by
		// whitespace.
		assertTrue(out.toString().matches("(?s).*Enabled Omegaplugin!.*Disabled OmegaPlugin!\\s*"));
	}

	@Test
	public void ecListsTheCommands() throws Exception{
		typed("/ec");
		for(String name : new String[]{"ec", "addlevel", "removelevel", "resetlevel"}){
			replied(ChatColor.RED + " /" + name + " - ");
		}
	}

	@Test
	public void addlevelGivesUpTo99999() throws Exception{
		// Expected: after 99990 the huge request tops out at 99999, a gain of 9.
		assertEquals(99999, typed("/addlevel -5\n/addlevel 99990\n/addlevel 2147483647"));
		replied(ChatColor.GREEN + " Successfully given 9 levels.");
	}

	@Test
	public void addlevelAnswersAMissingOrBadNumber() throws Exception{
		assertEquals(0, typed("/addlevel\n/addlevel abc"));
		replied(ChatColor.RED + " Usage: /addlevel (level)");
		replied(ChatColor.RED + " Please specify a number.");
	}

	@Test
	public void removelevelAndResetlevel() throws Exception{
		// Separate runs, so 3 minus one gives 2, and the reset starts again from 0.
		assertEquals(2, typed("/addlevel 3\n/removelevel"));
		assertEquals(0, typed("/addlevel 3\n/resetlevel"));
		replied(ChatColor.GREEN + " Successfully taken one level!");
		replied(ChatColor.GREEN + " Successfully reset your levels!");
	}
}
