// Stand-in for Minecraft's key mapping: its name, its key and the presses not yet consumed.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.input.KeyEvent;

public class KeyMapping {
	/** The mappings the controls list and the keyboard presses. */
	public static final List<KeyMapping> ALL = new ArrayList<>();
	private final String name;
	private int key;
	private int clickCount;

	public KeyMapping(String name, InputConstants.Type type, int key, Category category) {
		this.name = name;
		this.key = key;
	}

	public static void click(int key) {
		for (KeyMapping mapping : ALL) {
			if (mapping.key == key)
				mapping.clickCount++;
		}
	}

	public String getName() {
		return name;
	}

	public void setKey(int key) {
		this.key = key;
	}

	public boolean consumeClick() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}

	public boolean matches(KeyEvent event) {
		return event.key() == key;
	}

	public enum Category { MISC }
}
