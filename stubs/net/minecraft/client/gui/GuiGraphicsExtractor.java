// Stand-in for Minecraft's GUI renderer: writes a line for each call instead of drawing.
package net.minecraft.client.gui;

import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.resources.Identifier;

/**
 * Ignores u, v and texture size in blit, which the game uses to choose the drawn region.
 */
public class GuiGraphicsExtractor {
	public void fill(int x1, int y1, int x2, int y2, int color) {
		System.out.printf("fill %d,%d to %d,%d color %08x%n", x1, y1, x2, y2, color);
	}

	public void blit(String pipeline, Identifier texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		boolean found = getClass().getClassLoader().getResource("assets/" + texture.getNamespace() + "/" + texture.getPath()) != null;
		System.out.printf("blit %s %s at %d,%d size %dx%d%s%n", pipeline, texture, x, y, width, height, found ? "" : " MISSING");
	}

	public void setTooltipForNextFrame(Tooltip tooltip, int x, int y) {
		System.out.printf("tooltip \"%s\" at %d,%d%n", tooltip.message().getString(), x, y);
	}
}
