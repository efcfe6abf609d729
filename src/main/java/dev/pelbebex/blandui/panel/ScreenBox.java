package dev.pelbebex.blandui.panel;

/**
 * A position on the screen, in GUI pixels.
 */
public class ScreenBox {
	private final int x;
	private final int y;

	public ScreenBox(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}
}
