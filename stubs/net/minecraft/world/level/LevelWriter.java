// Stand-in for net.minecraft.world.level.LevelWriter (host interface; Minecraft/Forge can't be had here).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelWriter {
    /** setBlock(pos, state, flags): true when the stored state changed. */
    boolean m_7731_(BlockPos pos, BlockState state, int flags);

    /** removeBlock: sets air. */
    boolean m_7471_(BlockPos pos, boolean isMoving);

    /** destroyBlock: sets air when the block is not air already (no drops in the stand-in). */
    boolean m_46961_(BlockPos pos, boolean drop);

    boolean m_7967_(Entity entity);
}
