// Stand-in for net.minecraft.world.entity.projectile.ProjectileUtil (host class; Minecraft/Forge can't be had here).
package net.minecraft.world.entity.projectile;

import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public final class ProjectileUtil {
    private ProjectileUtil() {
    }

    /** What the entity touches when it moves by its motion this tick: the nearest entity the filter accepts, else the first solid block, else a miss. */
    public static HitResult m_278158_(Entity projectile, Predicate<Entity> filter) {
        Vec3 from = projectile.m_20182_();
        Vec3 to = from.m_82549_(projectile.m_20184_());
        Level level = projectile.m_9236_();
        HitResult blockHit = level.m_45547_(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, projectile));
        if (blockHit.m_6662_() != HitResult.Type.MISS) to = blockHit.m_82450_();
        EntityHitResult entityHit = m_37304_(level, projectile, from, to, filter);
        return entityHit != null ? entityHit : blockHit;
    }

    /** The nearest entity (other than the projectile) the filter accepts whose box, grown by 0.3, meets the segment. */
    @Nullable
    public static EntityHitResult m_37304_(Level level, Entity projectile, Vec3 from, Vec3 to, Predicate<Entity> filter) {
        Vec3 d = to.m_82546_(from);
        Vec3 center = from.m_82549_(d.m_82490_(0.5));
        AABB area = AABB.m_165882_(center, Math.abs(d.f_82479_) + 2.0, Math.abs(d.f_82480_) + 2.0, Math.abs(d.f_82481_) + 2.0);
        Entity best = null;
        double bestT = Double.MAX_VALUE;
        for (Entity e : level.m_45976_(Entity.class, area)) {
            if (e == projectile || e.m_213877_() || !filter.test(e)) continue;
            double hw = e.m_20205_() / 2.0 + 0.3;
            double t = segmentBoxEntry(from, d,
                    e.m_20185_() - hw, e.m_20186_() - 0.3, e.m_20189_() - hw,
                    e.m_20185_() + hw, e.m_20186_() + e.m_20206_() + 0.3, e.m_20189_() + hw);
            if (t >= 0 && t < bestT) {
                bestT = t;
                best = e;
            }
        }
        return best == null ? null : new EntityHitResult(best);
    }

    /** Where (0..1 along d) the segment from + t*d enters the box, or -1 (also when it starts inside). */
    static double segmentBoxEntry(Vec3 from, Vec3 d, double x0, double y0, double z0, double x1, double y1, double z1) {
        double[] o = {from.f_82479_, from.f_82480_, from.f_82481_};
        double[] v = {d.f_82479_, d.f_82480_, d.f_82481_};
        double[] lo = {x0, y0, z0};
        double[] hi = {x1, y1, z1};
        if (o[0] > lo[0] && o[0] < hi[0] && o[1] > lo[1] && o[1] < hi[1] && o[2] > lo[2] && o[2] < hi[2]) return -1;
        double tMin = 0, tMax = 1;
        for (int i = 0; i < 3; i++) {
            if (Math.abs(v[i]) < 1.0E-9) {
                if (o[i] < lo[i] || o[i] > hi[i]) return -1;
            } else {
                double a = (lo[i] - o[i]) / v[i];
                double b = (hi[i] - o[i]) / v[i];
                tMin = Math.max(tMin, Math.min(a, b));
                tMax = Math.min(tMax, Math.max(a, b));
                if (tMin > tMax) return -1;
            }
        }
        return tMin;
    }
}
