// Stand-in for net.minecraft.world.level.block.state.BlockState (host class; Minecraft/Forge can't be had here).
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

/** Blocks here have no properties, so each block has exactly one state. */
public class BlockState extends BlockBehaviour.BlockStateBase {
    public BlockState(Block block) {
        super(block);
    }
}
