// Stand-in for Minecraft's client player: its connection only.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientPacketListener;

public class LocalPlayer {
	public final ClientPacketListener connection = new ClientPacketListener();
}
