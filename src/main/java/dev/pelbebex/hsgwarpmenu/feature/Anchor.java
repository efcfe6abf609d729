/*
 * Immutable data for one warp button: its grid cell, icon, tooltip text and command.
 */
package dev.pelbebex.hsgwarpmenu.feature;

import net.minecraft.resources.Identifier;

public record Anchor(int gridX, int gridY, Identifier texture, String title, String cmd) {}
