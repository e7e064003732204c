// Stand-in for net.minecraft.world.level.LevelHeightAccessor (host interface; Minecraft/Forge can't be had here).
package net.minecraft.world.level;

public interface LevelHeightAccessor {
    int m_141937_();
}
