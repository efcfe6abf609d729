/*
 * Warp menu screen: one scrollable panel the size of the background texture holds a 16-pixel
 * button for each anchor, placed on a grid by the anchor's coordinates. Clicking a button sends
 * that anchor's command and closes the menu. Pressing the open key again also closes it. The
 * background picture is drawn at the panel's visible box after the base panel backgrounds.
 */
package dev.pelbebex.hsgwarpmenu.screen;

import dev.pelbebex.blandui.panel.BlandPanel;
import dev.pelbebex.blandui.panel.BlandScrollPanel;
import dev.pelbebex.blandui.panel.ScreenBox;
import dev.pelbebex.blandui.screen.BlandScreen;
import dev.pelbebex.blandui.widget.BlandButton;
import dev.pelbebex.hsgwarpmenu.HSGWarpMenu;
import dev.pelbebex.hsgwarpmenu.feature.Anchor;
import dev.pelbebex.hsgwarpmenu.feature.Anchors;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

import org.jspecify.annotations.NonNull;

public class ScreenWarpMenu extends BlandScreen {
	private static final Identifier BG = HSGWarpMenu.id("textures/bg.png");
	private static final int BG_WIDTH = 250;
	private static final int BG_HEIGHT = 174;
	private static final int ANCHOR_SIZE = 16;

	private static final int GRID_SIZE = 19;
	private final BlandScrollPanel panelMain = BlandPanel.scroll(BG_WIDTH, BG_HEIGHT);

	@Override
	public void initLayout() {
		this.addRootPanel(this.panelMain);

		// If cells are spaced 19 pixels apart from a 3-pixel start, the far column 12 begins at 3
		// + 12 * 19 = 231 and ends at 247, and row 8 ends at 171, both inside the 250 by 174
		// background.
		this.panelMain.setGrid(GRID_SIZE, GRID_SIZE);
		this.panelMain.setGridStart(3, 3);

		this.panelMain.layoutWidgets(panel -> {
			for (Anchor anchor : Anchors.ALL) {
				panel.addGridWidget(
					BlandButton.create()
						.withSize(ANCHOR_SIZE, ANCHOR_SIZE)
						.withBgColor(0x22000000)
						.withTexture(anchor.texture())
						.withTooltip(Tooltip.create(Component.literal(anchor.title())))
						.withClick(b -> {
							// Without a player there is no connection to send on, so the click
							// does nothing and the menu stays open.
							if (minecraft.player != null) {
								minecraft.player.connection.sendCommand(anchor.cmd());
								this.onClose();
							}
						}),
					anchor.gridX(), anchor.gridY()
				);
			}

			// Invisible button that just closes the menu
			panel.addGridWidget(
				BlandButton.create()
					.withDrawBg(false)
					.withSize(ANCHOR_SIZE, ANCHOR_SIZE)
					.withClick(b -> this.onClose()),
				6, 4
			);
		});
	}

	@Override
	public boolean keyPressed(@NonNull KeyEvent input) {
		// Matching the open key makes it a toggle. Returning true without calling super keeps the
		// base screen from also handling that press.
		if (HSGWarpMenu.keyOpenWarpMenu.matches(input)) {
			this.onClose();

			return true;
		} else {
			return super.keyPressed(input);
		}
	}

	@Override
	protected void extractPanelBackgrounds(GuiGraphicsExtractor extractor, int mouseX, int mouseY, float deltaTicks) {
		super.extractPanelBackgrounds(extractor, mouseX, mouseY, deltaTicks);

		ScreenBox box = this.panelMain.getMainVisibleBox();

		// This is drawn after super, so the texture lies over the base panel backgrounds. The
		// whole 250 by 174 image is copied at one-to-one scale from UV 0,0 to the top-left corner
		// of the visible box.
		extractor.blit(RenderPipelines.GUI_TEXTURED, BG, box.getX(), box.getY(), 0.0F, 0.0F, BG_WIDTH, BG_HEIGHT, BG_WIDTH, BG_HEIGHT);
	}
}
