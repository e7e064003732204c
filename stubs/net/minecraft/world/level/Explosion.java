// Stand-in for net.minecraft.world.level.Explosion (host class; Minecraft/Forge can't be had here).
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Explosion {
    private final Level level;
    @Nullable
    private final Entity source;
    private final Vec3 center;
    private final float radius;
    /** Whether it sets fires; the stand-in has no fire blocks, so the flag is only kept. */
    public final boolean fire;
    private final Level.ExplosionInteraction interaction;
    public final List<BlockPos> toBlow = new ArrayList<>();
    public final List<LivingEntity> hurt = new ArrayList<>();

    public Explosion(Level level, @Nullable Entity source, double x, double y, double z, float radius, boolean fire,
            Level.ExplosionInteraction interaction) {
        this.level = level;
        this.source = source;
        this.center = new Vec3(x, y, z);
        this.radius = radius;
        this.fire = fire;
        this.interaction = interaction;
    }

    @Nullable public Entity getSource() { return source; }

    /**
     * Plays the explosion sound, hurts living entities within 2 * radius (damage falls off
     * linearly with distance), and unless the interaction is NONE sets every non-air block within
     * radius to air.
     */
    public void explode() {
        level.m_6263_(null, center.f_82479_, center.f_82480_, center.f_82481_, SoundEvents.f_11913_, SoundSource.BLOCKS, 4.0F, 1.0F);
        double reach = radius * 2.0;
        for (LivingEntity e : level.m_45976_(LivingEntity.class, AABB.m_165882_(center, reach * 2, reach * 2, reach * 2))) {
            double dist = e.m_20182_().m_82554_(center) / reach;
            if (dist > 1.0) continue;
            double impact = 1.0 - dist;
            float damage = (float) ((impact * impact + impact) / 2.0 * 7.0 * reach + 1.0);
            e.m_6469_(level.m_269111_().m_269036_(source, source), damage);
            hurt.add(e);
        }
        if (interaction == Level.ExplosionInteraction.NONE) return;
        int r = (int) Math.ceil(radius);
        BlockPos c = BlockPos.m_274561_(center.f_82479_, center.f_82480_, center.f_82481_);
        for (int dx = -r; dx <= r; dx++) {
            for (int dy = -r; dy <= r; dy++) {
                for (int dz = -r; dz <= r; dz++) {
                    if (dx * dx + dy * dy + dz * dz > radius * radius) continue;
                    BlockPos pos = c.m_7918_(dx, dy, dz);
                    if (!level.m_8055_(pos).m_60795_()) toBlow.add(pos);
                }
            }
        }
        for (BlockPos pos : toBlow) level.m_7471_(pos, false);
    }
}
