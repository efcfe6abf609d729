/*
 * Client entry point that registers an initially unbound key mapping and the mod's commands, then
 * checks that key after every client tick and opens the warp menu when it was pressed. The id
 * helper builds identifiers in the mod's namespace for the menu and anchor textures.
 */
package dev.pelbebex.hsgwarpmenu;

import com.mojang.blaze3d.platform.InputConstants;

import dev.pelbebex.hsgwarpmenu.command.ModCommands;
import dev.pelbebex.hsgwarpmenu.screen.ScreenWarpMenu;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.minecraft.client.KeyMapping;
import net.minecraft.resources.Identifier;

public class HSGWarpMenu implements ClientModInitializer {
	public static final String MOD_ID = "hsgwarpmenu";
	public static final KeyMapping keyOpenWarpMenu = new KeyMapping("key." + MOD_ID + ".open_warp_menu", InputConstants.Type.KEYSYM, InputConstants.UNKNOWN.getValue(), KeyMapping.Category.MISC);

	@Override
	public void onInitializeClient() {
		KeyMappingHelper.registerKeyMapping(HSGWarpMenu.keyOpenWarpMenu);
		ModCommands.registerModCommands();

		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			// Looping on consumeClick drains every press queued since the last tick, and each
			// press sets a fresh menu screen, so only the last one stays open.
			while (HSGWarpMenu.keyOpenWarpMenu.consumeClick()) {
				client.setScreen(new ScreenWarpMenu());
			}
		});
	}

	public static Identifier id(String path) {
		return Identifier.fromNamespaceAndPath(MOD_ID, path);
	}
}
