// Stand-in for Minecraft's screen: its size, key and mouse input and drawing.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.input.KeyEvent;

public abstract class Screen {
	protected Minecraft minecraft;
	protected int width;
	protected int height;

	public final void init(Minecraft minecraft, int width, int height) {
		this.minecraft = minecraft;
		this.width = width;
		this.height = height;
		init();
	}

	protected void init() {}

	public boolean keyPressed(KeyEvent event) {
		// Escape always closes here; Minecraft's screen first asks shouldCloseOnEsc and also moves
		// focus on other keys.
		if (event.key() != 256)
			return false;
		onClose();
		return true;
	}

	public void onClose() {
		minecraft.setScreen(null);
	}

	public void extractRenderState(GuiGraphicsExtractor extractor, int mouseX, int mouseY, float deltaTicks) {}

	public boolean mouseClicked(double mouseX, double mouseY) {
		return false;
	}
}
