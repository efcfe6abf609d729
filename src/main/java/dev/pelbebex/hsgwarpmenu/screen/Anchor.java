/*
 * Immutable data for one anchor: grid cell, texture, title and command.
 */
package dev.pelbebex.hsgwarpmenu.screen;

import net.minecraft.resources.Identifier;

public record Anchor(int gridX, int gridY, Identifier texture, String title, String cmd) { }
