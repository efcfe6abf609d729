/*
 * Keeps a fixed-size box of widgets whose positions are stored relative to the panel's top-left
 * corner. layoutWidgets clears the list and then hands the panel to a callback, which calls
 * addGridWidget to turn a column and row into pixels. That conversion reads the current cell size
 * and grid start, so setGrid and setGridStart must be called before widgets are added. centreOn
 * sets the screen origin, which drawing adds to widget positions and hit tests subtract from the
 * mouse.
 */
package dev.pelbebex.blandui.panel;

import dev.pelbebex.blandui.widget.BlandButton;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.gui.GuiGraphicsExtractor;

/**
 * A box on the screen holding widgets placed on its grid, relative to its top-left corner.
 */
public class BlandPanel {
	protected final int width;
	protected final int height;
	protected int x;
	protected int y;
	private int cellWidth;
	private int cellHeight;
	private int gridStartX;
	private int gridStartY;
	private final List<BlandButton> widgets = new ArrayList<>();

	protected BlandPanel(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public static BlandScrollPanel scroll(int width, int height) {
		return new BlandScrollPanel(width, height);
	}

	public void setGrid(int cellWidth, int cellHeight) {
		this.cellWidth = cellWidth;
		this.cellHeight = cellHeight;
	}

	public void setGridStart(int x, int y) {
		this.gridStartX = x;
		this.gridStartY = y;
	}

	public void layoutWidgets(Consumer<BlandPanel> layout) {
		widgets.clear();
		layout.accept(this);
	}

	public void addGridWidget(BlandButton widget, int col, int row) {
		// With 16x19 cells and the grid starting at 10,5, column 2 row 1 gives 42,24; the widget
		// passed in is changed and kept, since withPosition returns the same object.
		widgets.add(widget.withPosition(gridStartX + col * cellWidth, gridStartY + row * cellHeight));
	}

	public void centreOn(int screenWidth, int screenHeight) {
		// Integer division rounds down, so on a 427x240 screen a 250x174 panel lands at 88,33.
		x = (screenWidth - width) / 2;
		y = (screenHeight - height) / 2;
	}

	public void extractBackground(GuiGraphicsExtractor extractor) {
		extractor.fill(x, y, x + width, y + height, 0x80000000);
	}

	public void extractWidgets(GuiGraphicsExtractor extractor) {
		for (BlandButton widget : widgets)
			widget.extract(extractor, x, y);
	}

	/** The widget under the point, or null. */
	public BlandButton widgetAt(double mouseX, double mouseY) {
		// The first widget added that covers the point wins where widgets overlap.
		for (BlandButton widget : widgets) {
			if (widget.contains(mouseX - x, mouseY - y))
				return widget;
		}
		return null;
	}
}
