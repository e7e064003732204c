package io.major.enemy.block.entity;

import io.major.enemy.init.EnemyModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Block entity of the enemy detector. It holds no data; the renderer drives animationState0.
 */
public class EnemydetectorBlockEntity extends BlockEntity {

    public final AnimationState animationState0 = new AnimationState();

    public EnemydetectorBlockEntity(BlockPos position, BlockState state) {
        super(EnemyModBlockEntities.ENEMYDETECTOR.get(), position, state);
    }
}
