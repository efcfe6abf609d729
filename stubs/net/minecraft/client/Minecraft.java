// Stand-in for the Minecraft client: its GUI, its player and its tick.
package net.minecraft.client;

import java.util.ArrayDeque;
import java.util.Queue;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
	public final Gui gui = new Gui(this);
	public LocalPlayer player;
	private final Queue<Runnable> tasks = new ArrayDeque<>();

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
