/*
 * Reports whether a block entity's type is one of four mod block-entity types, compared by
 * reference against the registered types; any other type returns false, and a null block entity
 * throws.
 */
package io.major.enemy.general;

import io.major.enemy.init.EnemyModBlockEntities;

import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class DestroyeableBlockList {
    public static boolean isDestroyableBlock(BlockEntity blockEntity){
        BlockEntityType<?> type = blockEntity.m_58903_();
        if(type == EnemyModBlockEntities.MINIBOMBER_14.get()
                || type == EnemyModBlockEntities.ARCHERTOWER.get()
                || type == EnemyModBlockEntities.ENEMYDETECTOR.get()
                ||type == EnemyModBlockEntities.MINI_ARCHER.get()
        ){
            return true;
        }
        return false;
    }
}
