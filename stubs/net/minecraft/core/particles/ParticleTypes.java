// Stand-in for net.minecraft.core.particles.ParticleTypes (host class; Minecraft/Forge can't be had here).
package net.minecraft.core.particles;

/**
 * These types are added to no registry, unlike Minecraft's.
 */
public class ParticleTypes {
    public static final SimpleParticleType f_123744_ = new SimpleParticleType("flame");
    public static final SimpleParticleType f_123755_ = new SimpleParticleType("large_smoke");
    public static final SimpleParticleType f_123762_ = new SimpleParticleType("smoke");
    public static final SimpleParticleType f_123777_ = new SimpleParticleType("campfire_cosy_smoke");
    public static final SimpleParticleType f_123808_ = new SimpleParticleType("enchanted_hit");
    public static final SimpleParticleType f_123812_ = new SimpleParticleType("explosion_emitter");
}
