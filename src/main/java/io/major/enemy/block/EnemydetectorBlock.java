/*
 * Defines the enemy detector as an invisible block with the same properties and shape overrides as
 * the core. Its only tie to the rest of the code is the EnemydetectorBlockEntity each placement
 * creates. Unlike the core and spawner, it overrides neither m_6807_ nor m_6810_, so placing or
 * breaking it changes no EnemyWaveData.
 */
package io.major.enemy.block;

import io.major.enemy.block.entity.EnemydetectorBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Enemy detector block. Its block entity only carries the animation state the renderer reads.
 */
public class EnemydetectorBlock extends Block implements EntityBlock {

    /**
     * Full 16-by-16-by-16 cube, returned by m_5940_ for every context.
     */
    private static final VoxelShape SHAPE =
            Block.m_49796_(0.0, 0.0, 0.0, 16.0, 16.0, 16.0);

    public EnemydetectorBlock() {
        super(Properties.m_284310_()
                .m_60918_(SoundType.f_56736_)
                .m_60913_(1.0f, 2.0f)
                .m_60955_()
                .m_60924_((state, reader, pos) -> false));
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        // No block model is drawn; the renderer reading EnemydetectorBlockEntity supplies the
        // look.
        return RenderShape.INVISIBLE;
    }

    @Override
    public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
        return true;
    }

    @Override
    public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
        // Fixed at 0 for any state and position.
        return 0;
    }

    @Override
    public VoxelShape m_5909_(BlockState state, BlockGetter world,
                               BlockPos pos, CollisionContext context) {
        // Returns Shapes.m_83040_() for every context, while m_5940_ below returns the full cube.
        return Shapes.m_83040_();
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world,
                               BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // A new EnemydetectorBlockEntity per placed block; its only field is animation state.
        return new EnemydetectorBlockEntity(pos, state);
    }
}
