// Stand-in for net.minecraft.world.level.block.RenderShape (host enum; Minecraft/Forge can't be had here).
package net.minecraft.world.level.block;

public enum RenderShape {
    INVISIBLE, ENTITYBLOCK_ANIMATED, MODEL
}
