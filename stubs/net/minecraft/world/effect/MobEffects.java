// Stand-in for net.minecraft.world.effect.MobEffects (host class; Minecraft/Forge can't be had here).
package net.minecraft.world.effect;

public class MobEffects {
    /** POISON: 1 damage every 25 >> amplifier ticks while health is above 1 (LivingEntity applies it). */
    public static final MobEffect f_19614_ = new MobEffect(MobEffectCategory.HARMFUL, 0x4E9331) { };
    /** GLOWING. */
    public static final MobEffect f_19619_ = new MobEffect(MobEffectCategory.NEUTRAL, 0x94A061) { };
}
