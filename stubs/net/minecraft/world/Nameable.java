// Stand-in for net.minecraft.world.Nameable (host interface; Minecraft/Forge can't be had here).
package net.minecraft.world;

public interface Nameable {
}
