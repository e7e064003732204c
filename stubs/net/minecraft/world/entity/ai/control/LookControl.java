// Stand-in for net.minecraft.world.entity.ai.control.LookControl (host class; Minecraft/Forge can't be had here).
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

/** Turns the head (and, while the mob stands still, the body) towards a wanted point. */
public class LookControl {
    protected final Mob f_24937_;
    protected float f_24938_, f_24939_;
    protected int f_186068_;
    protected double f_24941_, f_24942_, f_24943_;

    public LookControl(Mob mob) {
        this.f_24937_ = mob;
    }

    public void m_24960_(Entity entity, float yMax, float xMax) {
        m_24950_(entity.m_20185_(), entity.m_146892_().f_82480_, entity.m_20189_(), yMax, xMax);
    }

    public void m_24946_(double x, double y, double z) {
        // Fixed 10 and 40; the real class asks the mob for these limits.
        m_24950_(x, y, z, 10.0F, 40.0F);
    }

    public void m_24950_(double x, double y, double z, float yMax, float xMax) {
        f_24941_ = x;
        f_24942_ = y;
        f_24943_ = z;
        f_24938_ = yMax;
        f_24939_ = xMax;
        f_186068_ = 2;
    }

    public void m_8128_() {
        Mob mob = f_24937_;
        if (f_186068_ > 0) {
            f_186068_--;
            double dx = f_24941_ - mob.m_20185_();
            double dz = f_24943_ - mob.m_20189_();
            double dy = f_24942_ - mob.m_146892_().f_82480_;
            double h = Math.sqrt(dx * dx + dz * dz);
            if (h > 1.0E-5 || Math.abs(dy) > 1.0E-5) {
                float yaw = (float) (Math.toDegrees(Math.atan2(dz, dx)) - 90.0);
                float pitch = (float) -Math.toDegrees(Math.atan2(dy, h));
                mob.m_5616_(MoveControl.rotlerp(mob.m_6080_(), yaw, f_24938_));
                mob.m_146926_(MoveControl.rotlerp(mob.m_146909_(), pitch, f_24939_));
            }
        }
        // Body yaw is turned here; the real class leaves it to a body-rotation control.
        if (mob.f_20902_ == 0 && mob.f_20900_ == 0) {
            mob.m_146922_(MoveControl.rotlerp(mob.m_146908_(), mob.m_6080_(), 15.0F));
        } else {
            mob.m_5616_(mob.m_146908_() + MoveControl.wrapDegrees(mob.m_6080_() - mob.m_146908_()) * 0.5F);
        }
    }
}
