/*
 * Drives the plugin end to end through the stub Server: it feeds scripted player lines on standard
 * input and compares the captured output with the expected text. Each test starts with no saved
 * bookshelves or config, because clean deletes both. savedAndBroken calls run several times and
 * relies on the bookshelf file that each run's onDisable leaves behind.
 */
package com.valsano.BookshelfGUI;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

public class BookshelfGUITest {
	static final String USE = "a perm bookshelfgui.use\n";
	/**
	 * Grants a the permission, asks for a container and right-clicks the bookshelf at 1,64,1.
	 */
	static final String MAKE = USE + "a cmd bookshelf\na click 1 64 1\n";
	static final String ASK = "a: [BookshelfGUI] Right-click a bookshelf.\n";
	static final String OPENS = "a opens Bookshelf (27 slots):";
	static final String MADE = ASK + OPENS + "\na: [BookshelfGUI] Successfully created bookshelf!\n";
	static final File CONFIG = new File("plugins/BookshelfGUI/config.yml");

	@Before
	public void clean() {
		new File("plugins/BookshelfGUI/bookshelves.yml").delete();
		CONFIG.delete();
	}

	String run(String input) throws Exception {
		PrintStream stdout = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		System.setOut(new PrintStream(out));
		// Returns once the input runs out, after onDisable has saved the bookshelves.
		Server.main(null);
		System.setOut(stdout);
		return out.toString();
	}

	@Test
	public void createOncePerRequest() throws Exception {
		assertEquals(MADE + ASK + "a: [BookshelfGUI] That bookshelf is already a container!\n" + OPENS + "\n",
				run(MAKE + "a close\na cmd bookshelf\na click 1 64 1\na click 1 64 1\n"));
	}

	@Test
	public void otherClickDropsRequest() throws Exception {
		assertEquals(ASK, run("b cmd bookshelf\n" + USE + "a cmd bookshelf\na click 1 64 1 STONE\na click 1 64 1\n"));
	}

	@Test
	public void opensKeepingContents() throws Exception {
		assertEquals(MADE + OPENS + " 0=BOOK 3\n",
				run(MAKE + "a put 0 BOOK 3\na close\nb click 1 64 1\na sneak\na click 1 64 1\na sneak\na close\na click 1 64 1\n"));
	}

	@Test
	public void autoContainer() throws Exception {
		CONFIG.getParentFile().mkdirs();
		Files.write(CONFIG.toPath(), "autoContainer: true\nchestRows: 1\nguiTitle: '&2Shelf'\n".getBytes());
		assertEquals("a opens Shelf (9 slots):\n", run(USE + "b perm bookshelfgui.use\na click 1 64 1\nb click 1 64 1\n"));
	}

	@Test
	public void onlyBooksGoInOrOut() throws Exception {
		// STONE into slot 0 is refused, PAPER is placed and AIR then empties the slot. After
		// bookcasegui.all, STONE enters slot 1 and is the only item left on reopening.
		assertEquals(MADE + "a is refused STONE 1\n" + OPENS + " 1=STONE 1\n",
				run(MAKE + "a put 0 STONE 1\na put 0 PAPER 1\na put 0 AIR 0\na perm bookcasegui.all\na put 1 STONE 1\na close\na click 1 64 1\n"));
	}

	@Test
	public void savedAndBroken() throws Exception {
		run(MAKE + "a put 0 BOOK 3\na close\n");
		assertEquals("a holds inventory (36 slots): 0=BOOK 3\n", run("a break 1 64 1\n"));
		assertEquals("", run(USE + "a click 1 64 1\n"));
		Files.write(CONFIG.toPath(), "chestRows: 5\nguiTitle: ''\n".getBytes());
		String input = MAKE;
		for (int i = 0; i < 37; i ++) {
			input += "a put " + i + " BOOK 1\n";
		}
		// The 37 single books overflow the fresh 36-slot player inventory on breaking, so the
		// fourth output line is the first drop.
		assertEquals("BOOK 1 drops", run(input + "a close\na break 1 64 1\n").split("\n")[3]);
	}
}
