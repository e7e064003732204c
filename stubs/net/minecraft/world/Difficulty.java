// Stand-in for net.minecraft.world.Difficulty (host enum; Minecraft/Forge can't be had here).
package net.minecraft.world;

public enum Difficulty {
    PEACEFUL, EASY, NORMAL, HARD
}
