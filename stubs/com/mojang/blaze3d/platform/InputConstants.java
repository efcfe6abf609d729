// Stand-in for Minecraft's input constants: key types and the unknown key.
package com.mojang.blaze3d.platform;

public class InputConstants {
	public static final Key UNKNOWN = new Key(-1);

	public enum Type { KEYSYM }

	public record Key(int value) {
		public int getValue() {
			return value;
		}
	}
}
