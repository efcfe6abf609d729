// Stand-in for the Minecraft client's start: loads the mods as Fabric Loader does, then takes player input, a line an action.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.ChatScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.player.LocalPlayer;

public class Main {
	public static void main(String[] args) throws Exception {
		Minecraft mc = new Minecraft();
		mc.player = new LocalPlayer();

		// Fabric Loader's part: each mod's client entrypoints; the game's part: the mod's English names.
		Map<String, String> language = new HashMap<>();
		ClassLoader loader = Main.class.getClassLoader();
		// Entrypoints are read straight from each fabric.mod.json, with none of Fabric Loader's
		// dependency or environment checks.
		for (URL url : Collections.list(loader.getResources("fabric.mod.json"))) {
			JsonObject mod = read(url).getAsJsonObject();
			URL lang = loader.getResource("assets/" + mod.get("id").getAsString() + "/lang/en_us.json");
			if (lang != null)
				read(lang).getAsJsonObject().entrySet().forEach(e -> language.put(e.getKey(), e.getValue().getAsString()));
			for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("client"))
				((ClientModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitializeClient();
		}

		// Fabric API's part: the client command dispatcher.
		CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();
		// Listeners run once, with a null build context where Fabric API passes a real one.
		ClientCommandRegistrationCallback.EVENT.invoker().register(dispatcher, null);
		FabricClientCommandSource source = () -> mc;

		int mouseX = 0;
		int mouseY = 0;
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null; ) {
			String[] words = line.trim().split(" +");
			String text = line.trim().substring(words[0].length()).trim();
			Screen before = mc.screen;
			try {
				switch (words[0]) {
					case "bind" -> {
						int key = Integer.parseInt(words[2]);
						KeyMapping mapping = KeyMapping.ALL.stream().filter(m -> m.getName().equals(words[1])).findFirst().orElse(null);
						if (mapping == null) {
							System.out.println("unknown key mapping: " + words[1]);
						} else {
							mapping.setKey(key);
							System.out.println(language.getOrDefault(words[1], words[1]) + " bound to key " + key);
						}
					}
					case "key" -> {
						int key = Integer.parseInt(words[1]);
						if (before != null)
							before.keyPressed(new KeyEvent(key, 0, 0));
						else
							KeyMapping.click(key);
					}
					case "chat" -> {
						// The chat screen opens and closes within one action; in the game the
						// player types into it over many frames.
						mc.setScreen(new ChatScreen());
						if (!text.startsWith("/")) {
							mc.player.connection.sendChat(text);
						} else {
							try {
								dispatcher.execute(text.substring(1), source);
							} catch (IllegalArgumentException e) {
								mc.player.connection.sendCommand(text.substring(1));
							}
						}
						mc.setScreen(null);
					}
					case "move", "click" -> {
						mouseX = Integer.parseInt(words[1]);
						mouseY = Integer.parseInt(words[2]);
						if (words[0].equals("click") && before != null)
							before.mouseClicked(mouseX, mouseY);
					}
					case "look" -> {
						if (before != null)
							before.extractRenderState(new GuiGraphicsExtractor(), mouseX, mouseY, 0.0F);
					}
					default -> {
						System.out.println("unknown action: " + line);
						continue;
					}
				}
			} catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
				System.out.println("bad action: " + line);
				continue;
			}
			// One tick per action line, where the real client ticks on a timer twenty times a
			// second.
			mc.tick();
			Screen after = mc.screen;
			if (after != before)
				System.out.println("screen: " + (after == null ? "none" : after.getClass().getSimpleName()));
		}
	}

	private static JsonElement read(URL url) throws Exception {
		try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
			return JsonParser.parseReader(reader);
		}
	}
}
