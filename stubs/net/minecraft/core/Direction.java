// Stand-in for net.minecraft.core.Direction (host class; Minecraft/Forge can't be had here).
package net.minecraft.core;

/** Order matters: the mod indexes arrays by ordinal. */
public enum Direction {
    DOWN, UP, NORTH, SOUTH, WEST, EAST
}
