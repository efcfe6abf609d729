// Stand-in for the Minecraft client: its screen, its player and its tick.
package net.minecraft.client;

import java.util.ArrayDeque;
import java.util.Queue;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
	public Screen screen;
	public LocalPlayer player;
	private final Queue<Runnable> tasks = new ArrayDeque<>();

	public void setScreen(Screen screen) {
		this.screen = screen;
		if (screen != null)
			screen.init(this, 427, 240);
	}

	/** Runs the task at the start of the next tick. */
	public void execute(Runnable task) {
		tasks.add(task);
	}

	public void tick() {
		for (Runnable task; (task = tasks.poll()) != null; )
			task.run();
		ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
	}
}
