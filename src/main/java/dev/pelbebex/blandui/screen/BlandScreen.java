/*
 * Rebuilds its root panels on every init by clearing them, running the subclass's initLayout and
 * centring each panel on the current screen size. Drawing paints every panel's background before
 * any widgets, then sets a tooltip for the widget under the mouse, if it has one. A click finds
 * the widget under the mouse across all panels and runs its action.
 */
package dev.pelbebex.blandui.screen;

import dev.pelbebex.blandui.panel.BlandPanel;
import dev.pelbebex.blandui.widget.BlandButton;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;

/**
 * A screen of root panels, each centred on the screen. Subclasses add their panels in
 * initLayout(), which runs again each time the screen is initialised.
 */
public abstract class BlandScreen extends Screen {
	private final List<BlandPanel> rootPanels = new ArrayList<>();

	public abstract void initLayout();

	protected void addRootPanel(BlandPanel panel) {
		rootPanels.add(panel);
	}

	@Override
	protected void init() {
		// Without clearing, each re-init would append another copy of every panel.
		rootPanels.clear();
		initLayout();
		for (BlandPanel panel : rootPanels)
			panel.centreOn(width, height);
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor extractor, int mouseX, int mouseY, float deltaTicks) {
		// All backgrounds go first so that no later panel's fill covers an earlier panel's
		// widgets.
		extractPanelBackgrounds(extractor, mouseX, mouseY, deltaTicks);
		for (BlandPanel panel : rootPanels)
			panel.extractWidgets(extractor);

		BlandButton hovered = widgetAt(mouseX, mouseY);
		if (hovered != null && hovered.getTooltip() != null)
			extractor.setTooltipForNextFrame(hovered.getTooltip(), mouseX, mouseY);
	}

	protected void extractPanelBackgrounds(GuiGraphicsExtractor extractor, int mouseX, int mouseY, float deltaTicks) {
		for (BlandPanel panel : rootPanels)
			panel.extractBackground(extractor);
	}

	@Override
	public boolean mouseClicked(double mouseX, double mouseY) {
		BlandButton clicked = widgetAt(mouseX, mouseY);
		if (clicked == null)
			return false;
		clicked.click();
		// A hit reports the click handled; a miss returns false so the click is not treated as
		// consumed.
		return true;
	}

	private BlandButton widgetAt(double mouseX, double mouseY) {
		// Panels are searched in the order they were added, so the earlier panel wins where two
		// overlap.
		for (BlandPanel panel : rootPanels) {
			BlandButton widget = panel.widgetAt(mouseX, mouseY);
			if (widget != null)
				return widget;
		}
		return null;
	}
}
