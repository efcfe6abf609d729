/*
 * Tests the warp menu end to end by feeding text actions to the stub client's start and comparing
 * what it prints. A few tests also check the menu, its anchors and identifiers directly. start
 * swaps System.in and System.out for one run and restores them in a finally block, so a failing
 * run leaves later tests with the real streams. Most expected strings are screen changes, tooltips
 * and sent commands printed by Main and the stub renderer and connection.
 */
package dev.pelbebex.hsgwarpmenu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.brigadier.CommandDispatcher;

import dev.pelbebex.hsgwarpmenu.feature.Anchor;
import dev.pelbebex.hsgwarpmenu.feature.Anchors;
import dev.pelbebex.hsgwarpmenu.screen.ScreenWarpMenu;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class WarpMenuTest {
	/** Runs the start on the given player input and returns what it printed. */
	private static String start(String input) throws Exception {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)));
		System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
		try {
			// Main reads actions until the supplied input runs out, then returns.
			Main.main(new String[0]);
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		return printed.toString(StandardCharsets.UTF_8);
	}

	/** What the start printed, less the drawing calls. */
	private static String startEvents(String input) throws Exception {
		// Multiline mode makes ^ match at each line start, so every fill and blit line is removed
		// and only tooltips, screen changes and sent commands remain.
		return start(input).replaceAll("(?m)^(fill|blit) .*\n", "");
	}

	@Test
	void keyOpensTheMenuOnlyOnceBoundAndClosesIt() throws Exception {
		// The first key 77 prints nothing because no mapping has that key yet; after bind, one
		// press opens the menu and the next, delivered to the open menu, closes it.
		assertEquals("Open Warp Menu bound to key 77\nscreen: ScreenWarpMenu\nscreen: none\n",
			start("key 77\nbind key.hsgwarpmenu.open_warp_menu 77\nkey 77\nkey 77\n"));
	}

	@Test
	void commandOpensTheMenuAfterChatClosesOrAtOnce() throws Exception {
		// The client dispatcher runs /hsgwarpmenu and the menu is open once the chat action ends;
		// escape (256) closes it; "hsgwarpmenu now" matches no whole literal, so Main sends it to
		// the server.
		assertEquals("screen: ScreenWarpMenu\nscreen: none\nsent command: hsgwarpmenu now\n",
			start("chat /hsgwarpmenu\nkey 256\nchat /hsgwarpmenu now\n"));

		// Runs the registered command on a fresh dispatcher without Main and without a tick, so on
		// this path the menu must be set on the client at once.
		new HSGWarpMenu().onInitializeClient();
		CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();
		ClientCommandRegistrationCallback.EVENT.invoker().register(dispatcher, null);
		Minecraft mc = new Minecraft();
		dispatcher.execute("hsgwarpmenu", () -> mc);
		assertInstanceOf(ScreenWarpMenu.class, mc.screen);
	}

	@Test
	void menuDrawsTheBackgroundAndEveryTile() throws Exception {
		// look draws the open menu with the mouse still at 0,0.
		String drawn = start("chat /hsgwarpmenu\nlook\n");
		// The 250x174 panel sits centred at 88,33 on the stub's 427x240 screen; each tile's fill
		// comes just before its texture at the same spot.
		assertTrue(drawn.contains("fill 88,33 to 338,207 color 80000000\nblit gui_textured hsgwarpmenu:textures/bg.png at 88,33 size 250x174\n"));
		assertTrue(drawn.contains("fill 110,131 to 126,147 color 22000000\nblit gui_textured hsgwarpmenu:textures/anchors/arachnes_sanctuary.png at 110,131 size 16x16\n"));
		// Splitting gives one more piece than there are matches, hence the minus one: 48 tile
		// fills, each followed by an anchor texture.
		assertEquals(48, drawn.split("color 22000000\nblit gui_textured hsgwarpmenu:textures/anchors/").length - 1);
		// MISSING would mean a drawn texture was not found on the class path.
		assertFalse(drawn.contains("MISSING"));
		assertFalse(drawn.contains("205,112"));
	}

	@Test
	void tilesShowTheirTitleAndWarp() throws Exception {
		// The click at 148,36 hits no tile and prints nothing. Hovering a tile and looking shows
		// its title at the mouse, and clicking it sends its command and closes the menu. The last
		// round clicks without a look, so no tooltip line appears.
		assertEquals("screen: ScreenWarpMenu\ntooltip \"Arachne's Sanctuary\" at 118,139\nsent command: warp arachne\nscreen: none\n"
			+ "screen: ScreenWarpMenu\ntooltip \"Private Island\" at 213,169\nsent command: is\nscreen: none\n"
			+ "screen: ScreenWarpMenu\nsent command: hub\nscreen: none\n",
			startEvents("chat /hsgwarpmenu\nmove 118 139\nlook\nclick 148 36\nclick 118 139\n"
				+ "chat /hsgwarpmenu\nmove 213 169\nlook\nclick 213 169\nchat /hsgwarpmenu\nclick 213 139\n"));
	}

	@Test
	void closeTileAndEscapeCloseTheMenuAndOtherKeysDoNot() throws Exception {
		// The click at 213,120 closes the menu; after reopening, key 65 changes nothing and only
		// escape closes it.
		assertEquals("screen: ScreenWarpMenu\nscreen: none\nscreen: ScreenWarpMenu\nscreen: none\n",
			start("chat /hsgwarpmenu\nclick 213 120\nchat /hsgwarpmenu\nkey 65\nkey 256\n"));
	}

	@Test
	void withNoPlayerAClickSendsNothingAndTheMenuStays() {
		// The new client has no player, yet the click is still reported handled and the menu stays
		// open.
		Minecraft mc = new Minecraft();
		ScreenWarpMenu menu = new ScreenWarpMenu();
		mc.setScreen(menu);
		assertTrue(menu.mouseClicked(118, 139));
		assertSame(menu, mc.screen);
	}

	@Test
	void anchorsFillDistinctFreeCellsOfTheGridAndCannotChange() {
		List<Anchor> all = Anchors.ALL;
		assertEquals(48, all.size());
		assertThrows(UnsupportedOperationException.class, () -> all.add(all.get(0)));
		// Cell 6*9+4, column 6 row 4, is seeded so no anchor may take it; x*9+y is unique per cell
		// because rows stay below 9.
		Set<Integer> cells = new HashSet<>(Set.of(6 * 9 + 4));
		for (Anchor anchor : all) {
			// The anchor's title is the failure message, naming the offending anchor.
			assertTrue(anchor.gridX() >= 0 && anchor.gridX() <= 12 && anchor.gridY() >= 0 && anchor.gridY() <= 8, anchor.title());
			assertTrue(cells.add(anchor.gridX() * 9 + anchor.gridY()), anchor.title());
		}
	}

	@Test
	void idPutsAPathInTheModNamespaceOrThrows() {
		// The test expects IllegalArgumentException for a path containing a capital letter and a
		// space.
		assertEquals("hsgwarpmenu:textures/bg.png", HSGWarpMenu.id("textures/bg.png").toString());
		assertThrows(IllegalArgumentException.class, () -> HSGWarpMenu.id("Bad Path"));
	}

	@Test
	void olderAnchorsDeriveTitleAndCommandFromTheId() {
		// These come from the screen package's Anchors, not the feature list above; a command need
		// not follow the title, as "ch" for Crystal Hollows shows.
		var crystalHollows = dev.pelbebex.hsgwarpmenu.screen.Anchors.CRYSTAL_HOLLOWS.anchor();
		var spidersDen = dev.pelbebex.hsgwarpmenu.screen.Anchors.SPIDERS_DEN.anchor();
		var castle = dev.pelbebex.hsgwarpmenu.screen.Anchors.CASTLE.anchor();
		assertEquals(List.of("Crystal Hollows", "ch", "Spider's Den", "spider", "Castle", "castle"),
			List.of(crystalHollows.title(), crystalHollows.cmd(), spidersDen.title(), spidersDen.cmd(), castle.title(), castle.cmd()));
	}
}
