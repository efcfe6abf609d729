// Stand-in for Minecraft's utilities.
package net.minecraft.util;

import java.util.function.Supplier;

public class Util {
	public static <T> T make(Supplier<T> factory) {
		return factory.get();
	}
}
