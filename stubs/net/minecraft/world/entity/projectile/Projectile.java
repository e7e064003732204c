// Stand-in for net.minecraft.world.entity.projectile.Projectile (host class; Minecraft/Forge can't be had here).
package net.minecraft.world.entity.projectile;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    @Nullable
    private Entity owner;
    @Nullable
    private UUID ownerUUID;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    public void m_5602_(@Nullable Entity owner) {
        this.owner = owner;
        this.ownerUUID = owner == null ? null : owner.m_20148_();
    }

    @Nullable
    public Entity m_19749_() {
        if (owner == null && ownerUUID != null) {
            for (Entity e : m_9236_().getAllEntities()) {
                if (ownerUUID.equals(e.m_20148_())) owner = e;
            }
        }
        return owner;
    }

    /** Sets the motion towards (x, y, z) at the velocity, spread by the inaccuracy, and turns the projectile that way. */
    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        double spread = 0.0172275 * inaccuracy;
        Vec3 v = new Vec3(x, y, z).m_82541_().m_82520_(
                spread * (f_19796_.m_188500_() - f_19796_.m_188500_()),
                spread * (f_19796_.m_188500_() - f_19796_.m_188500_()),
                spread * (f_19796_.m_188500_() - f_19796_.m_188500_())).m_82490_(velocity);
        m_20256_(v);
        updateRotation();
    }

    protected void updateRotation() {
        Vec3 v = m_20184_();
        double h = Math.sqrt(v.f_82479_ * v.f_82479_ + v.f_82481_ * v.f_82481_);
        m_146922_((float) Math.toDegrees(Math.atan2(v.f_82479_, v.f_82481_)));
        m_146926_((float) Math.toDegrees(Math.atan2(v.f_82480_, h)));
    }

    /** Dispatches a hit to onHitEntity / onHitBlock (a missed result does nothing). */
    protected void m_6532_(HitResult result) {
        if (result.m_6662_() == HitResult.Type.ENTITY) {
            m_5790_((EntityHitResult) result);
        } else if (result.m_6662_() == HitResult.Type.BLOCK) {
            m_8060_((BlockHitResult) result);
        }
    }

    protected void m_5790_(EntityHitResult result) { }

    /**
     * Empty here, whereas the game's onHitBlock tells the struck block state about the hit.
     */
    protected void m_8060_(BlockHitResult result) { }

    /** A living, pickable entity that is not this projectile's owner. */
    protected boolean m_5603_(Entity target) {
        // This stub never lets a projectile hit its owner, unlike the game, which allows it once
        // the projectile has left the owner's box.
        return target != this && target.m_6087_() && target.m_6084_() && (owner == null || target != m_19749_());
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        if (ownerUUID != null) tag.m_128362_("Owner", ownerUUID);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        if (tag.m_128403_("Owner")) {
            ownerUUID = tag.m_128342_("Owner");
            owner = null;
        }
    }
}
