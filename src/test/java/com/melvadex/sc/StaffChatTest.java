/*
 * Drives the stub server end to end: each test feeds three join lines plus one command line
 * through System.in, runs Bukkit.main, and reads what players were sent back from captured stdout.
 * Every output line has the form "Name < message".
 */
package com.melvadex.sc;

import static org.junit.Assert.*;

import java.io.*;
import java.util.List;

import org.bukkit.Bukkit;
import org.junit.Test;

public class StaffChatTest {
	/**
	 * The trailing section sign is left bare, so each expected string adds its own format code
	 * letter, as "d" before the sender name.
	 */
	private static final String P = "\u00a7cAdminChat \u00a78\u00bb \u00a7";
	private static final String LINE = "\u00a77\u00a7m---------------------------------";

	// Ann is an op, Bob holds staffchat.use, Cid nothing.
	private static List<String> run(final String command) throws Exception {
		final ByteArrayOutputStream sent = new ByteArrayOutputStream();
		// System.in must be replaced before main runs, because main reads it through a Scanner.
		// The joins are always processed before the command line.
		System.setIn(new ByteArrayInputStream(("join Ann op\njoin Bob staffchat.use\njoin Cid\n" + command).getBytes()));
		// Autoflush with UTF-8 keeps the section signs intact when decoded below.
		System.setOut(new PrintStream(sent, true, "UTF-8"));
		Bukkit.main(null);
		// With a command given, the four join lines are skipped (Ann one, Bob two, Cid one), so
		// only the command's output is left.
		return sent.toString("UTF-8").lines().skip(command.isEmpty() ? 0 : 4).toList();
	}

	@Test
	public void joinNotices() throws Exception {
		// The regex reduces each line to its name plus the matched phrase, e.g. "Bob < ...The
		// server..." becomes "Bob The server".
		assertEquals("Ann You are|Bob The server|Bob You are|Cid The server",
				String.join("|", run("")).replaceAll(" < [^|]*(You are|The server)[^|]*", " $1"));
		assertNotNull(Core.getInstance());
	}

	@Test
	public void messageReachesHoldersOnly() throws Exception {
		final String line = P + "dBob: \u00a7ahi \u00a7bteam";
		// Cid lacks the permission and receives nothing. "&b" must come out as a section-sign
		// code.
		assertEquals(List.of("Ann < " + line, "Bob < " + line), run("Bob /sc hi &bteam"));
	}

	@Test
	public void noMessageShowsUsage() throws Exception {
		// An empty message gives the framed usage, naming the alias sc.
		assertEquals(List.of("Ann < " + LINE, "Ann < " + P + "e/staffchat <message>|sc", "Ann < " + LINE),
				run("Ann /staffchat"));
	}

	@Test
	public void senderWithoutPermissionIsToldOnce() throws Exception {
		// Expects a single framed reply, not the stub's extra "/sc" line that appears when
		// onCommand returns false.
		assertEquals(List.of("Cid < " + LINE, "Cid < " + P + "7You do not have permission", "Cid < " + LINE),
				run("Cid /sc hello"));
	}
}
