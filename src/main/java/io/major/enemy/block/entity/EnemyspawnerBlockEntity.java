package io.major.enemy.block.entity;

import io.major.enemy.init.EnemyModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Block entity of the enemy spawner. It holds no data; the renderer drives animationState0.
 */
public class EnemyspawnerBlockEntity extends BlockEntity {

    public final AnimationState animationState0 = new AnimationState();

    public EnemyspawnerBlockEntity(BlockPos position, BlockState state) {
        super(EnemyModBlockEntities.ENEMYSPAWNER.get(), position, state);
    }
}
