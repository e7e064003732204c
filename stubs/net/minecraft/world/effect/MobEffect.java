// Stand-in for net.minecraft.world.effect.MobEffect (host class; Minecraft/Forge can't be had here).
package net.minecraft.world.effect;

public class MobEffect {
    private final MobEffectCategory category;
    private final int color;

    protected MobEffect(MobEffectCategory category, int color) {
        this.category = category;
        this.color = color;
    }
}
