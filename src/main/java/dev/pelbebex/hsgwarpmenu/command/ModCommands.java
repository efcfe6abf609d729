/*
 * Registers a client-side hsgwarpmenu command whose only action is to open a new ScreenWarpMenu,
 * deferring the switch when the command is typed from the chat screen.
 */
package dev.pelbebex.hsgwarpmenu.command;

import dev.pelbebex.hsgwarpmenu.HSGWarpMenu;
import dev.pelbebex.hsgwarpmenu.screen.ScreenWarpMenu;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.ClientCommands;
import net.minecraft.client.gui.screens.ChatScreen;

public class ModCommands {
    public static void registerModCommands() {
        // This only attaches a listener; the literal is added to the dispatcher when Fabric fires
        // the registration event.
        ClientCommandRegistrationCallback.EVENT.register(
                HSGWarpMenu.id("command.main"),
                (dispatcher, context) -> dispatcher.register(ClientCommands.literal("hsgwarpmenu").executes(
                    s -> {
                        var mc = s.getSource().getClient();
                        // Opened from chat: defer so closing the chat screen doesn't replace the menu
                        if (mc.screen instanceof ChatScreen)
                            mc.execute(() -> mc.setScreen(new ScreenWarpMenu()));
                        else
                            mc.setScreen(new ScreenWarpMenu());
                        // Brigadier reads 1 as one successful execution.
                        return 1;
                    }
                ))
        );
    }
}
