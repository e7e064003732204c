// Stand-in for net.minecraft.world.entity.SpawnGroupData (host interface; Minecraft/Forge can't be had here).
package net.minecraft.world.entity;

public interface SpawnGroupData {
}
