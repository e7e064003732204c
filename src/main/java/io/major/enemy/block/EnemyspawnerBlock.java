/*
 * Defines the enemy spawner as an invisible block whose position is tracked in the server level's
 * EnemyWaveData. m_6807_ records it through setSpawner, and m_6810_ drops it through removeSpawner
 * when a different block takes its place. Both compute their key with waveId from the coordinates
 * alone, so the pair always agrees. Each spawner also gets an EnemyspawnerBlockEntity for its
 * animation.
 */
package io.major.enemy.block;

import io.major.enemy.block.entity.EnemyspawnerBlockEntity;
import io.major.enemy.wave.EnemyWaveData;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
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
 * The spawner wave enemies appear around. It records itself in the level's EnemyWaveData when
 * placed and removes itself when broken or replaced.
 */
public class EnemyspawnerBlock extends Block implements EntityBlock {

    /**
     * Full cube in sixteenths, returned only by m_5940_.
     */
    private static final VoxelShape SHAPE =
            Block.m_49796_(0.0, 0.0, 0.0, 16.0, 16.0, 16.0);

    public EnemyspawnerBlock() {
        super(Properties.m_284310_()
                .m_60918_(SoundType.f_56736_)
                .m_60913_(1.0f, 2.0f)
                .m_60955_()
                .m_60924_((state, reader, pos) -> false));
    }

    @Override
    public void m_6807_(BlockState state, Level level, BlockPos pos,
                        BlockState oldState, boolean isMoving) {
        // A state change of this same block keeps the existing entry.
        if (level instanceof ServerLevel serverLevel && !oldState.m_60713_(this)) {
            // Keyed by waveId, so a second spawner placed at the same coordinates overwrites
            // rather than adds. The value stored is pos.m_7949_(), not pos itself.
            EnemyWaveData.get(serverLevel).setSpawner(waveId(pos), pos.m_7949_());
        }
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos,
                         BlockState newState, boolean isMoving) {
        // Only a ServerLevel holds the data, and only a change to another block counts as removal
        // here.
        if (!state.m_60713_(newState.m_60734_()) && level instanceof ServerLevel serverLevel) {
            // The key is rebuilt from pos exactly as at placement, so nothing about the entry has
            // to be remembered on the block.
            EnemyWaveData.get(serverLevel).removeSpawner(waveId(pos));
        }
        // super runs on every path, after the data update.
        super.m_6810_(state, level, pos, newState, isMoving);
    }

    /**
     * The id is derived from the position, so placing and breaking the same block give the same
     * UUID without storing it anywhere.
     */
    private static UUID waveId(BlockPos pos) {
        // Example: if pos.m_121878_() is 42, the string hashed is "enemy:enemyspawner@42". The
        // differing prefix means a spawner and a core at the same coordinates never share a UUID.
        return UUID.nameUUIDFromBytes(("enemy:enemyspawner@" + pos.m_121878_()).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        // No model is drawn for the block; its look comes from the block entity renderer.
        return RenderShape.INVISIBLE;
    }

    @Override
    public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
        return true;
    }

    @Override
    public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
        // 0 for every state and position.
        return 0;
    }

    @Override
    public VoxelShape m_5909_(BlockState state, BlockGetter world,
                               BlockPos pos, CollisionContext context) {
        // Returns Shapes.m_83040_() for any context, unlike the full cube from m_5940_.
        return Shapes.m_83040_();
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world,
                               BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Fresh EnemyspawnerBlockEntity per block; it stores no data.
        return new EnemyspawnerBlockEntity(pos, state);
    }
}
