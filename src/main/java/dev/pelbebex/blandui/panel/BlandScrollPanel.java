package dev.pelbebex.blandui.panel;

/**
 * A panel whose whole area is visible; nothing scrolls it.
 */
public class BlandScrollPanel extends BlandPanel {
	BlandScrollPanel(int width, int height) {
		super(width, height);
	}

	public ScreenBox getMainVisibleBox() {
		return new ScreenBox(x, y);
	}
}
