// Stand-in for the client's connection to the game's server, which is not rebuilt: prints what it would send.
package net.minecraft.client.multiplayer;

public class ClientPacketListener {
	public void sendCommand(String command) {
		System.out.println("sent command: " + command);
	}

	public void sendChat(String message) {
		System.out.println("sent chat: " + message);
	}
}
