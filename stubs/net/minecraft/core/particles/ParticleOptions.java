// Stand-in for net.minecraft.core.particles.ParticleOptions (host interface; Minecraft/Forge can't be had here).
package net.minecraft.core.particles;

public interface ParticleOptions {
    ParticleType<?> m_6012_();
}
