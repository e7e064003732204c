/*
 * Runs a block that pairs with an ArchertowerBlockEntity and keeps it active through ticks it
 * schedules for itself. Placement schedules the first tick one tick ahead. Each scheduled tick
 * then hands off to the entity's serverTick and schedules the next one. The block is drawn with
 * RenderShape.INVISIBLE and gives a two-block-tall box for one shape query and a different shape
 * for the other. Menu, block-event and comparator queries are forwarded to whatever block entity
 * sits at its position. When the block is replaced by a different block, it drops the entity's
 * contents before the base removal runs.
 */
package io.major.enemy.block;

import io.major.enemy.block.entity.ArchertowerBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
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
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ArchertowerBlock extends Block implements EntityBlock {

    /**
     * Box units are sixteenths of a block, so 32 on the vertical axis makes the shape twice a
     * block's height while 16 spans one block on each horizontal axis.
     */
    private static final VoxelShape SHAPE =
            Block.m_49796_(0.0, 0.0, 0.0, 16.0, 32.0, 16.0);

    public ArchertowerBlock() {
        super(Properties.m_284310_()
                .m_60918_(SoundType.f_56736_)
                .m_60913_(1.0f, 2.0f)
                .m_60955_()
                .m_60924_((state, reader, pos) -> false));
    }

    @Override
    public void m_6807_(BlockState state, Level level, BlockPos pos,
                        BlockState oldState, boolean isMoving) {
        if (!level.f_46443_) {
            // Delay 1 starts the chain that m_213897_ keeps going; without this first call the
            // tower would never tick. It is only scheduled while f_46443_ is false.
            level.m_186460_(pos, this, 1);
        }
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos,
                          RandomSource random) {
        // The instanceof check guards against a missing or different block entity; the reschedule
        // below still runs in that case, so the tick chain is not broken.
        if (level.m_7702_(pos) instanceof ArchertowerBlockEntity archer) {
            archer.serverTick(level, pos);
        }

        // Reschedule so the tower keeps ticking every game tick
        level.m_186460_(pos, this, 1);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.INVISIBLE;
    }

    @Override
    public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
        return true;
    }

    @Override
    public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
        return 0;
    }

    @Override
    public VoxelShape m_5909_(BlockState state, BlockGetter world,
                               BlockPos pos, CollisionContext context) {
        // Returns Shapes.m_83040_() rather than SHAPE, so this query does not use the tall box
        // that m_5940_ returns.
        return Shapes.m_83040_();
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world,
                               BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public MenuProvider m_7246_(BlockState state, Level worldIn, BlockPos pos) {
        var tileEntity = worldIn.m_7702_(pos);
        // Null when there is no block entity at pos or it is not a MenuProvider.
        return tileEntity instanceof MenuProvider menuProvider ? menuProvider : null;
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new ArchertowerBlockEntity(pos, state);
    }

    @Override
    public boolean m_8133_(BlockState state, Level world, BlockPos pos,
                            int eventID, int eventParam) {
        BlockEntity blockEntity = world.m_7702_(pos);
        // False when there is no block entity; otherwise the entity decides whether eventID was
        // handled.
        return blockEntity != null && blockEntity.m_7531_(eventID, eventParam);
    }

    @Override
    public void m_6810_(BlockState state, Level world, BlockPos pos,
                         BlockState newState, boolean isMoving) {
        // A change to another state of this same block skips everything, including super, so the
        // block entity and its items are kept.
        if (!state.m_60713_(newState.m_60734_())) {
            BlockEntity blockEntity = world.m_7702_(pos);
            if (blockEntity instanceof ArchertowerBlockEntity archer) {
                // Contents are dropped before super runs, while the entity is still present at
                // pos.
                Containers.m_19002_(world, pos, archer);
                world.m_46717_(pos, this);
            }
            super.m_6810_(state, world, pos, newState, isMoving);
        }
    }

    @Override
    public boolean m_7278_(BlockState state) {
        return true;
    }

    @Override
    public int m_6782_(BlockState blockState, Level world, BlockPos pos) {
        var tileEntity = world.m_7702_(pos);
        if (tileEntity instanceof ArchertowerBlockEntity archer) {
            // The comparator value is computed from archer's slots; it is 0 when no archer entity
            // exists at pos.
            return AbstractContainerMenu.m_38938_(archer);
        }
        return 0;
    }
}
