/*
 * Defines the mini archer as an invisible block whose MiniArcherBlockEntity holds both the
 * contents and the behaviour. m_142354_ gives server levels a ticker that calls the entity's
 * serverTick. m_7246_ and m_6782_ look up the same entity at the block's position to offer a menu
 * and a number computed from it. m_6810_ passes that entity to Containers before the block is
 * replaced by a different one.
 */
package io.major.enemy.block;

import io.major.enemy.block.entity.MiniArcherBlockEntity;
import io.major.enemy.init.EnemyModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Block half of the mini archer. The firing logic lives in MiniArcherBlockEntity, whose serverTick
 * the block entity ticker runs every server tick.
 */
public class MiniArcherBlock extends Block implements EntityBlock {

    /**
     * Full cube in sixteenths, returned by m_5940_.
     */
    private static final VoxelShape SHAPE =
            Block.m_49796_(0.0, 0.0, 0.0, 16.0, 16.0, 16.0);

    public MiniArcherBlock() {
        super(Properties.m_284310_()
                .m_60918_(SoundType.f_56736_)
                .m_60913_(1.0f, 2.0f)
                .m_60955_()
                .m_60924_((state, reader, pos) -> false));
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state,
                                                                  BlockEntityType<T> type) {
        // Only the server fires; the client copy gets no ticker.
        if (level.f_46443_ || type != EnemyModBlockEntities.MINI_ARCHER.get()) {
            return null;
        }
        // World, position and state are ignored, and serverTick works from the entity's own
        // fields.
        return (world, pos, blockState, blockEntity) -> ((MiniArcherBlockEntity) blockEntity).serverTick();
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        // No block model is drawn.
        return RenderShape.INVISIBLE;
    }

    @Override
    public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
        return true;
    }

    @Override
    public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
        // 0 for any state and position.
        return 0;
    }

    @Override
    public VoxelShape m_5909_(BlockState state, BlockGetter world,
                               BlockPos pos, CollisionContext context) {
        // Returns Shapes.m_83040_() for any context; m_5940_ returns the full cube.
        return Shapes.m_83040_();
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world,
                               BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public MenuProvider m_7246_(BlockState state, Level worldIn, BlockPos pos) {
        // Looks up whatever entity stands at pos rather than assuming a MiniArcherBlockEntity.
        var tileEntity = worldIn.m_7702_(pos);
        // null, meaning no menu, when there is no entity or it is not a MenuProvider.
        return tileEntity instanceof MenuProvider menuProvider ? menuProvider : null;
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new MiniArcherBlockEntity(pos, state);
    }

    @Override
    public boolean m_8133_(BlockState state, Level world, BlockPos pos,
                            int eventID, int eventParam) {
        BlockEntity blockEntity = world.m_7702_(pos);
        // Forwards the event to the entity at pos, and reports false when none exists.
        return blockEntity != null && blockEntity.m_7531_(eventID, eventParam);
    }

    @Override
    public void m_6810_(BlockState state, Level world, BlockPos pos,
                         BlockState newState, boolean isMoving) {
        // When the new state is still this block, the whole body, including super, is skipped, so
        // the entity and its contents stay.
        if (!state.m_60713_(newState.m_60734_())) {
            BlockEntity blockEntity = world.m_7702_(pos);
            if (blockEntity instanceof MiniArcherBlockEntity archer) {
                // Containers receives the archer while the entity still stands at pos, before
                // super runs.
                Containers.m_19002_(world, pos, archer);
                // m_46717_ is then called for pos with this block.
                world.m_46717_(pos, this);
            }
            // Unlike CoreBlock, super is reached only inside the different-block branch.
            super.m_6810_(state, world, pos, newState, isMoving);
        }
    }

    @Override
    public boolean m_7278_(BlockState state) {
        // Returns true for every state, so m_6782_ below is consulted.
        return true;
    }

    @Override
    public int m_6782_(BlockState blockState, Level world, BlockPos pos) {
        // Any entity that is not a MiniArcherBlockEntity, including none, gives 0.
        var tileEntity = world.m_7702_(pos);
        if (tileEntity instanceof MiniArcherBlockEntity archer) {
            // The result is whatever AbstractContainerMenu.m_38938_ computes from the archer's
            // contents.
            return AbstractContainerMenu.m_38938_(archer);
        }
        return 0;
    }
}
