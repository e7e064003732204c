// Stand-in for net.minecraft.world.entity.projectile.AbstractArrow (host class; Minecraft/Forge can't be had here).
package net.minecraft.world.entity.projectile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Flies by its motion (x0.99 drag, gravity 0.05 unless no-gravity), hits the first entity or solid block on its
 * path; an entity hit hurts by speed x base damage and discards the arrow, a block hit leaves it stuck.
 */
public abstract class AbstractArrow extends Projectile {
    public Pickup f_36705_ = Pickup.DISALLOWED;
    protected boolean f_36703_;
    protected int f_36704_;
    private double baseDamage = 2.0;
    private boolean critArrow;
    private int knockback;
    private byte pierceLevel;
    private boolean noPhysics;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
        super(type, level);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level) {
        this(type, level);
        m_6034_(x, y, z);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
        this(type, shooter.m_20185_(), shooter.m_146892_().f_82480_ - 0.1, shooter.m_20189_(), level);
        m_5602_(shooter);
        if (shooter instanceof Player) f_36705_ = Pickup.ALLOWED;
    }

    public void m_36781_(double damage) { baseDamage = damage; }
    public double m_36789_() { return baseDamage; }
    public void m_36762_(boolean crit) { critArrow = crit; }
    public void m_36735_(int knockback) { this.knockback = knockback; }
    public void m_36767_(byte pierce) { pierceLevel = pierce; }
    public void m_36790_(boolean noPhysics) { this.noPhysics = noPhysics; }

    protected abstract ItemStack m_7941_();

    protected void m_7761_(LivingEntity target) { }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (m_213877_()) return;
        // A stuck arrow stays stuck until this 1200-tick despawn, while the game makes it fall
        // when the block it is in changes.
        if (f_36703_) {
            if (++f_36704_ >= 1200) m_146870_();
            return;
        }
        if (!noPhysics) {
            HitResult hit = ProjectileUtil.m_278158_(this, this::m_5603_);
            if (hit.m_6662_() != HitResult.Type.MISS) {
                m_6532_(hit);
                if (m_213877_() || f_36703_) return;
            }
        }
        Vec3 v = m_20184_();
        m_6034_(m_20185_() + v.f_82479_, m_20186_() + v.f_82480_, m_20189_() + v.f_82481_);
        // Drag is 0.99 even in water here, unlike the game, which slows arrows harder in water.
        v = v.m_82490_(0.99);
        if (!m_20068_() && !noPhysics) v = v.m_82520_(0, -0.05, 0);
        m_20256_(v);
        updateRotation();
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        Entity target = result.m_82443_();
        double speed = m_20184_().m_82553_();
        int damage = (int) Math.ceil(Math.max(0.0, Math.min(speed * baseDamage, Integer.MAX_VALUE)));
        if (critArrow) damage += f_19796_.m_188503_(damage / 2 + 2);
        Entity owner = m_19749_();
        if (m_6060_()) target.m_20254_(5);
        if (target.m_6469_(m_269291_().m_269299_(this, owner == null ? this : owner), damage)) {
            if (target instanceof LivingEntity living) {
                if (knockback > 0) {
                    Vec3 push = new Vec3(m_20184_().f_82479_, 0, m_20184_().f_82481_).m_82541_().m_82490_(knockback * 0.6);
                    living.m_5997_(push.f_82479_, 0.1, push.f_82481_);
                }
                m_7761_(living);
            }
            // Pierce is not counted down or tracked per entity here, so any pierce level above 0
            // keeps the arrow alive after every hit; the game stops it after its pierce count of
            // entities.
            if (pierceLevel <= 0) m_146870_();
        } else {
            m_20256_(m_20184_().m_82490_(-0.1));
            m_146922_(m_146908_() + 180.0F);
            if (m_20184_().m_82553_() < 1.0E-3) m_146870_();
        }
    }

    @Override
    protected void m_8060_(BlockHitResult result) {
        Vec3 at = result.m_82450_();
        Vec3 back = m_20184_().m_82541_().m_82490_(0.05);
        m_6034_(at.f_82479_ - back.f_82479_, at.f_82480_ - back.f_82480_, at.f_82481_ - back.f_82481_);
        m_20334_(0, 0, 0);
        f_36703_ = true;
        critArrow = false;
        pierceLevel = 0;
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128347_("damage", baseDamage);
        // The stuck-tick counter is not saved, so a reloaded stuck arrow starts its 1200 ticks
        // again, whereas the game saves it as "life".
        tag.m_128405_("inGround", f_36703_ ? 1 : 0);
        tag.m_128405_("crit", critArrow ? 1 : 0);
        tag.m_128405_("pickup", f_36705_.ordinal());
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        if (tag.m_128441_("damage")) baseDamage = tag.m_128459_("damage");
        f_36703_ = tag.m_128451_("inGround") != 0;
        critArrow = tag.m_128451_("crit") != 0;
        // An out-of-range saved ordinal throws here, while the game falls back to DISALLOWED.
        f_36705_ = Pickup.values()[tag.m_128451_("pickup")];
    }

    public enum Pickup {
        DISALLOWED, ALLOWED, CREATIVE_ONLY
    }
}
