/*
 * Classifies living entities as friendly or enemy by comparing their entity type, by reference,
 * against fixed lists of vanilla and mod types. The two methods are independent. No type appears
 * in both lists, so an entity is at most one of the two; many types are neither, and both methods
 * return false for them.
 */
package io.major.enemy.general;

import io.major.enemy.init.EnemyModEntities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

public class EnemyConfirmation {
    /**
     * Returns true only for the listed vanilla and defender types. The four siege enemy types are
     * rejected first, so adding any of them to the list below would have no effect.
     */
    public static boolean isFriendlyMob(LivingEntity entity) {
        EntityType<?> entityType = entity.m_6095_();

        if (entityType == EnemyModEntities.BALLISTAENEMY.get()
                || entityType == EnemyModEntities.CATAPULTALIVINGENTITY.get()
                || entityType == EnemyModEntities.LONGRANGEMISSLE.get()
                || entityType == EnemyModEntities.CANNONENEMY.get()
        ) {
            return false;
        }

        // BLOCKDESTROYER is neither rejected above nor listed here, so this expression returns
        // false for it.
        return entityType == EntityType.f_20557_
                || entityType == EntityType.f_20520_
                || entityType == EntityType.f_20510_
                || entityType == EntityType.f_20555_
                || entityType == EntityType.f_20517_
                || entityType == EntityType.f_20457_
                || entityType == EntityType.f_20560_
                || entityType == EntityType.f_20503_
                || entityType == EntityType.f_20466_
                || entityType == EntityType.f_20488_
                || entityType == EntityType.f_20452_
                || entityType == EntityType.f_20507_
                || entityType == EntityType.f_20505_
                || entityType == EntityType.f_20553_
                || entityType == EntityType.f_243976_
                || entityType == EntityType.f_20492_
                || entityType == EntityType.f_20494_
                ||entityType == EnemyModEntities.DEFENDERBALLISTA.get()
                ||entityType == EnemyModEntities.HVACHA.get()
                ||entityType == EnemyModEntities.DEFENDERBOMBER_4.get()
                ||entityType == EnemyModEntities.DEFENDERARCHER_3.get()
                ||entityType == EnemyModEntities.DEFENDERCANNON_1.get()
                ;
    }


    /**
     * Returns true for the five mod enemy types, including BLOCKDESTROYER, and for the listed
     * vanilla types; any other type, including every mod defender type, gives false.
     */
    public static boolean isEnemyMob(LivingEntity entity) {
        EntityType<?> entityType = entity.m_6095_();
        if (
                entityType == EnemyModEntities.BALLISTAENEMY.get()
                        || entityType == EnemyModEntities.CATAPULTALIVINGENTITY.get()
                        || entityType == EnemyModEntities.LONGRANGEMISSLE.get()
                        || entityType == EnemyModEntities.CANNONENEMY.get()
                        || entityType == EnemyModEntities.BLOCKDESTROYER.get()
        ) {
            return true;
        }
        // Each comparison is by reference, so an entry matches only if m_6095_ returns that same
        // registered instance; a type left off this list is not an enemy for this method.
        return entityType == EntityType.f_20501_
                || entityType == EntityType.f_20524_
                || entityType == EntityType.f_20479_
                || entityType == EntityType.f_20554_
                || entityType == EntityType.f_20558_
                || entityType == EntityType.f_20566_
                || entityType == EntityType.f_20495_
                || entityType == EntityType.f_20513_
                || entityType == EntityType.f_20493_
                || entityType == EntityType.f_20568_
                || entityType == EntityType.f_20518_
                || entityType == EntityType.f_20458_
                || entityType == EntityType.f_20481_
                || entityType == EntityType.f_20562_
                || entityType == EntityType.f_20509_
                || entityType == EntityType.f_20551_
                || entityType == EntityType.f_20453_
                || entityType == EntityType.f_20468_
                || entityType == EntityType.f_20526_
                || entityType == EntityType.f_20497_
                || entityType == EntityType.f_20455_
                || entityType == EntityType.f_20563_
                || entityType == EntityType.f_20521_
                || entityType == EntityType.f_20567_
                || entityType == EntityType.f_20491_
                || entityType == EntityType.f_20456_
                || entityType == EntityType.f_20512_
                || entityType == EntityType.f_20500_
                || entityType == EntityType.f_20530_;
        }


}
