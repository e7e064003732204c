// Stand-in for net.minecraft.world.level.pathfinder.BlockPathTypes (host enum; Minecraft/Forge can't be had here).
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes {
    BLOCKED, OPEN, WALKABLE, WATER, WATER_BORDER, LAVA, DANGER_FIRE, DAMAGE_FIRE
}
