/*
 * Describes a clickable rectangle, built by chained with-methods that each change this instance
 * and return it. It is then drawn and hit-tested against a panel origin that the caller passes in.
 * The bounds test uses the same x, y, width and height as drawing, so a click lands on what was
 * drawn. When enabled, the fill goes down before the texture, so the texture is drawn over it.
 */
package dev.pelbebex.blandui.widget;

import java.util.function.Consumer;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.resources.Identifier;

/**
 * A box that draws a fill and an optional texture, and runs its click action when clicked.
 * Its position is relative to the panel that holds it.
 */
public class BlandButton {
	private int x;
	private int y;
	private int width;
	/**
	 * Width and height start at zero, so until withSize is called contains returns false for every
	 * point.
	 */
	private int height;
	private int bgColor;
	private boolean drawBg = true;
	private Identifier texture;
	private Tooltip tooltip;
	/**
	 * Defaults to an action that does nothing, so click() can be called before withClick.
	 */
	private Consumer<BlandButton> click = b -> {};

	public static BlandButton create() {
		return new BlandButton();
	}

	public BlandButton withPosition(int x, int y) {
		this.x = x;
		this.y = y;
		return this;
	}

	public BlandButton withSize(int width, int height) {
		this.width = width;
		this.height = height;
		return this;
	}

	public BlandButton withBgColor(int bgColor) {
		this.bgColor = bgColor;
		return this;
	}

	public BlandButton withDrawBg(boolean drawBg) {
		this.drawBg = drawBg;
		return this;
	}

	public BlandButton withTexture(Identifier texture) {
		this.texture = texture;
		return this;
	}

	public BlandButton withTooltip(Tooltip tooltip) {
		this.tooltip = tooltip;
		return this;
	}

	public BlandButton withClick(Consumer<BlandButton> click) {
		this.click = click;
		return this;
	}

	public Tooltip getTooltip() {
		return tooltip;
	}

	public void click() {
		click.accept(this);
	}

	public boolean contains(double panelX, double panelY) {
		// Left and top edges are inside, right and bottom outside: x 10 with width 16 covers 10 up
		// to but not including 26.
		return panelX >= x && panelX < x + width && panelY >= y && panelY < y + height;
	}

	public void extract(GuiGraphicsExtractor extractor, int originX, int originY) {
		int left = originX + x;
		int top = originY + y;
		if (drawBg)
			extractor.fill(left, top, left + width, top + height, bgColor);
		if (texture != null)
			extractor.blit(RenderPipelines.GUI_TEXTURED, texture, left, top, 0.0F, 0.0F, width, height, width, height);
	}
}
