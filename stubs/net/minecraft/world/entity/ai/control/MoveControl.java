// Stand-in for net.minecraft.world.entity.ai.control.MoveControl (host class; Minecraft/Forge can't be had here).
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

/** Walks the mob straight towards a wanted position at speed x MOVEMENT_SPEED blocks per tick, or strafes. */
public class MoveControl {
    protected final Mob f_24974_;
    protected double f_24975_, f_24976_, f_24977_;
    protected double f_24978_;
    protected float f_24979_, f_24980_;
    protected Operation f_24981_ = Operation.WAIT;

    public MoveControl(Mob mob) {
        this.f_24974_ = mob;
    }

    public void m_6849_(double x, double y, double z, double speed) {
        f_24975_ = x;
        f_24976_ = y;
        f_24977_ = z;
        f_24978_ = speed;
        if (f_24981_ != Operation.JUMPING) f_24981_ = Operation.MOVE_TO;
    }

    public void m_24988_(float forward, float strafe) {
        f_24981_ = Operation.STRAFE;
        f_24979_ = forward;
        f_24980_ = strafe;
        f_24978_ = 0.25;
    }

    public void m_8126_() {
        Mob mob = f_24974_;
        double attr = mob.m_21133_(Attributes.f_22279_);
        if (f_24981_ == Operation.STRAFE) {
            mob.m_7910_((float) (f_24978_ * attr));
            mob.m_21564_(f_24979_);
            mob.m_21570_(f_24980_);
            f_24981_ = Operation.WAIT;
        } else if (f_24981_ == Operation.MOVE_TO) {
            f_24981_ = Operation.WAIT;
            double dx = f_24975_ - mob.m_20185_();
            double dz = f_24977_ - mob.m_20189_();
            double dist = Math.sqrt(dx * dx + dz * dz);
            if (dist < 5.0E-4) {
                mob.m_21564_(0);
                mob.m_21570_(0);
                return;
            }
            float yaw = (float) (Math.toDegrees(Math.atan2(dz, dx)) - 90.0);
            mob.m_146922_(rotlerp(mob.m_146908_(), yaw, 90.0F));
            // Speed is capped at the distance left; the real class does not cap it, and jumps up
            // steps, which this stub never does.
            mob.m_7910_((float) Math.min(f_24978_ * attr, dist));
            mob.m_21564_(1.0F);
            mob.m_21570_(0);
        } else {
            mob.m_21564_(0);
            mob.m_21570_(0);
        }
    }

    /** Turns from one angle towards another by at most maxStep degrees. */
    public static float rotlerp(float from, float to, float maxStep) {
        float diff = wrapDegrees(to - from);
        if (diff > maxStep) diff = maxStep;
        if (diff < -maxStep) diff = -maxStep;
        // Unlike the real method, no wrap into 0 to 360: from 350 towards 10 gives 370, not 10.
        return from + diff;
    }

    public static float wrapDegrees(float degrees) {
        float d = degrees % 360.0F;
        if (d >= 180.0F) d -= 360.0F;
        if (d < -180.0F) d += 360.0F;
        return d;
    }

    public enum Operation {
        WAIT, MOVE_TO, STRAFE, JUMPING
    }
}
