// Stand-in for net.minecraft.world.level.LevelReader (host interface; Minecraft/Forge can't be had here).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface LevelReader extends BlockGetter {
    boolean m_5776_();

    default boolean m_46805_(BlockPos pos) {
        return true;
    }
}
