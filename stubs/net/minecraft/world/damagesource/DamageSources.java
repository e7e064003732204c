// Stand-in for net.minecraft.world.damagesource.DamageSources (host class; Minecraft/Forge can't be had here).
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    public DamageSources() {
    }

    /**
     * Each call makes a new source here, whereas Minecraft hands out cached instances built from
     * its damage type registry.
     */
    public DamageSource m_269341_() { return new DamageSource("generic", null, null); }
    public DamageSource m_269425_() { return new DamageSource("magic", null, null); }
    public DamageSource m_269387_() { return new DamageSource("onFire", null, null); }
    public DamageSource m_269333_(LivingEntity attacker) { return new DamageSource("mob", attacker, attacker); }
    public DamageSource m_269299_(Entity arrow, @Nullable Entity owner) { return new DamageSource("arrow", arrow, owner); }
    public DamageSource m_269036_(@Nullable Entity direct, @Nullable Entity causing) {
        return new DamageSource("explosion", direct, causing);
    }
}
