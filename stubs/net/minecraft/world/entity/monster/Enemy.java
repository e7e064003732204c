// Stand-in for net.minecraft.world.entity.monster.Enemy (host interface; Minecraft/Forge can't be had here).
package net.minecraft.world.entity.monster;

public interface Enemy {
}
