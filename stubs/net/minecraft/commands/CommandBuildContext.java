// Stand-in for Minecraft's command build context, which nothing here reads.
package net.minecraft.commands;

public interface CommandBuildContext {}
