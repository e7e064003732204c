// Stand-in for net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal (host class; Minecraft/Forge can't be had here).
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

/** Now and then picks the nearest living entity of a class within FOLLOW_RANGE that passes the predicate. */
public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    protected final Class<T> f_26048_;
    protected final int f_26049_;
    @Nullable
    protected LivingEntity f_26050_;
    private final TargetPredicate selector;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        this(mob, targetType, 10, mustSee, false, null);
    }

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, boolean mustReach) {
        this(mob, targetType, 10, mustSee, mustReach, null);
    }

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee,
            boolean mustReach, @Nullable TargetPredicate selector) {
        super(mob, mustSee, mustReach);
        this.f_26048_ = targetType;
        this.f_26049_ = (randomInterval + 1) / 2;
        this.selector = selector;
        this.m_7021_(EnumSet.of(Goal.Flag.TARGET));
    }

    @Override
    public boolean m_8036_() {
        if (f_26049_ > 0 && f_26135_.m_217043_().m_188503_(f_26049_) != 0) return false;
        m_26073_();
        return f_26050_ != null;
    }

    protected void m_26073_() {
        f_26050_ = null;
        double follow = m_7623_();
        double best = Double.MAX_VALUE;
        for (T candidate : f_26135_.m_9236_().m_45976_(f_26048_, f_26135_.m_20191_().m_82400_(follow))) {
            if (selector != null && !selector.test(candidate)) continue;
            if (!m_26150_(candidate)) continue;
            double d = f_26135_.m_20280_(candidate);
            if (d < best) {
                best = d;
                f_26050_ = candidate;
            }
        }
    }

    @Override
    public void m_8056_() {
        f_26135_.m_6710_(f_26050_);
        super.m_8056_();
    }

    /**
     * The target filter. A non-generic subtype of Predicate&lt;LivingEntity&gt; so that method references
     * still fit when the goal is created as a raw type.
     */
    @FunctionalInterface
    public interface TargetPredicate extends Predicate<LivingEntity> {
    }
}
