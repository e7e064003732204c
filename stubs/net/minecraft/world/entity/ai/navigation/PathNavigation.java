// Stand-in for net.minecraft.world.entity.ai.navigation.PathNavigation (host class; Minecraft/Forge can't be had here).
package net.minecraft.world.entity.ai.navigation;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** Straight-line navigation on flat ground towards a position or a (moving) entity. */
public class PathNavigation {
    protected final Mob f_26494_;
    protected final Level f_26495_;
    private Vec3 targetPos;
    private Entity targetEntity;
    private double speedModifier;

    public PathNavigation(Mob mob, Level level) {
        this.f_26494_ = mob;
        this.f_26495_ = level;
    }

    /**
     * Always succeeds without building a path; the real method returns false when no path exists.
     */
    public boolean m_26519_(double x, double y, double z, double speed) {
        targetEntity = null;
        targetPos = new Vec3(x, y, z);
        speedModifier = speed;
        return true;
    }

    public boolean m_5624_(Entity entity, double speed) {
        targetEntity = entity;
        targetPos = entity.m_20182_();
        speedModifier = speed;
        return true;
    }

    public boolean m_26571_() { return targetPos == null; }

    public boolean m_26572_() { return targetPos != null; }

    public void m_26573_() {
        targetPos = null;
        targetEntity = null;
    }

    /**
     * Steers straight at the target, ignoring blocks; the real navigation follows a computed path.
     */
    public void tick() {
        if (targetPos == null) return;
        if (targetEntity != null) {
            if (targetEntity.m_213877_()) {
                m_26573_();
                return;
            }
            targetPos = targetEntity.m_20182_();
        }
        double dx = targetPos.f_82479_ - f_26494_.m_20185_();
        double dz = targetPos.f_82481_ - f_26494_.m_20189_();
        double reach = Math.max(0.5, f_26494_.m_20205_() / 2.0 + (targetEntity != null ? targetEntity.m_20205_() / 2.0 : 0.0));
        if (dx * dx + dz * dz <= reach * reach) {
            m_26573_();
            return;
        }
        f_26494_.m_21566_().m_6849_(targetPos.f_82479_, targetPos.f_82480_, targetPos.f_82481_, speedModifier);
    }
}
