// Stand-in for net.minecraft.world.entity.monster.RangedAttackMob (host interface; Minecraft/Forge can't be had here).
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.LivingEntity;

public interface RangedAttackMob {
    void m_6504_(LivingEntity target, float velocity);
}
