// Stand-in for net.minecraft.world.entity.LivingEntity (host class; Minecraft/Forge can't be had here).
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.level.ClipContext;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public abstract class LivingEntity extends Entity {
    private final Map<Attribute, AttributeInstance> attributes = new LinkedHashMap<>();
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private float health;
    private boolean dead;
    public int f_20919_;
    public int f_20916_;
    private LivingEntity lastHurtByMob;
    private int lastHurtByMobTimestamp;
    protected ItemStack mainHandItem = ItemStack.f_41583_;
    protected ItemStack offHandItem = ItemStack.f_41583_;
    protected ItemStack useItem = ItemStack.f_41583_;
    protected int useItemRemaining;
    /** Forward, strafe and vertical input that travel() turns into motion (set by the move control). */
    public float f_20902_, f_20900_, f_20901_;
    private float speed;
    public float f_20885_;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        AttributeSupplier supplier = DefaultAttributes.m_22297_(type);
        if (supplier == null) supplier = m_21183_().m_22265_();
        for (Map.Entry<Attribute, Double> e : supplier.values().entrySet()) {
            attributes.put(e.getKey(), new AttributeInstance(e.getKey(), e.getValue()));
        }
        this.health = m_21233_();
        m_274367_(0.6F);
    }

    public static AttributeSupplier.Builder m_21183_() {
        return AttributeSupplier.m_22244_()
                .m_22266_(Attributes.f_22276_)
                .m_22266_(Attributes.f_22278_)
                .m_22266_(Attributes.f_22279_)
                .m_22266_(Attributes.f_22284_);
    }

    // --- attributes and health ---

    @Nullable
    public AttributeInstance m_21051_(Attribute attribute) { return attributes.get(attribute); }

    public double m_21133_(Attribute attribute) {
        AttributeInstance instance = attributes.get(attribute);
        return instance != null ? instance.m_22135_() : attribute.m_22082_();
    }

    public float m_21223_() { return health; }
    public void m_21153_(float value) { health = Math.max(0, Math.min(value, m_21233_())); }
    public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }

    @Override
    public boolean m_6084_() { return !m_213877_() && health > 0; }

    @Override
    public boolean m_6087_() { return !m_213877_(); }

    public MobType m_6336_() { return MobType.f_21640_; }
    public boolean m_6162_() { return false; }
    public boolean m_6040_() { return false; }

    @Nullable
    public LivingEntity m_21188_() { return lastHurtByMob; }
    public int m_21213_() { return lastHurtByMobTimestamp; }
    public void m_6703_(@Nullable LivingEntity mob) {
        lastHurtByMob = mob;
        lastHurtByMobTimestamp = f_19797_;
    }

    // --- damage and death ---

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // No armor, absorption, invulnerability window or knockback here: each accepted hit takes
        // its full amount from health, whereas Minecraft ignores a hit during the invulnerable
        // ticks unless it is stronger than the last one.
        if (m_9236_().f_46443_ || m_213877_() || dead || health <= 0 || amount <= 0) return false;
        if (source.m_7639_() instanceof LivingEntity attacker && attacker != this) m_6703_(attacker);
        health = Math.max(0, health - amount);
        f_20916_ = 10;
        if (health <= 0) {
            m_6667_(source);
        } else {
            m_5496_(m_7975_(source), 1.0F, 1.0F);
        }
        return true;
    }

    /** Death: LivingDeathEvent on the game bus; unless canceled, the death loot drops and the entity is removed. */
    public void m_6667_(DamageSource source) {
        // The entity is removed at once in this stub; Minecraft keeps a dead mob in the world for
        // its death animation and removes it about 20 ticks later.
        if (dead || m_213877_()) return;
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) return;
        dead = true;
        m_5496_(m_5592_(), 1.0F, 1.0F);
        m_7472_(source, 0, true);
        m_146870_();
    }

    protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) { }

    @Nullable
    protected SoundEvent m_7975_(DamageSource source) { return null; }
    @Nullable
    protected SoundEvent m_5592_() { return null; }

    // --- effects ---

    public boolean m_7292_(MobEffectInstance effect) {
        // An existing instance of the same effect is replaced outright and the call always
        // succeeds; Minecraft merges with the old instance, keeping the higher amplifier or longer
        // duration, and refuses effects the entity cannot receive.
        activeEffects.put(effect.m_19544_(), new MobEffectInstance(effect));
        return true;
    }
    @Nullable
    public MobEffectInstance m_21124_(MobEffect effect) { return activeEffects.get(effect); }

    private void tickEffects() {
        for (MobEffectInstance effect : new ArrayList<>(activeEffects.values())) {
            // Only poison acts per tick in this stub and other effects just count down; in
            // Minecraft each effect runs its own per-tick behavior.
            if (effect.m_19544_() == MobEffects.f_19614_) {
                int interval = 25 >> effect.m_19564_();
                if ((interval <= 0 || effect.m_19557_() % interval == 0) && health > 1.0F) {
                    m_6469_(m_269291_().m_269425_(), 1.0F);
                }
            }
            if (!effect.tickDown()) activeEffects.remove(effect.m_19544_());
        }
    }

    // --- sight ---

    public boolean m_142582_(Entity other) {
        if (other.m_9236_() != m_9236_()) return false;
        Vec3 from = m_146892_();
        Vec3 to = other.m_146892_();
        if (from.m_82554_(to) > 128.0) return false;
        HitResult hit = m_9236_().m_45547_(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
        return hit.m_6662_() == HitResult.Type.MISS;
    }

    // --- hands and item use ---

    public ItemStack m_21120_(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? m_21205_() : offHandItem; }
    public ItemStack m_21205_() { return mainHandItem; }
    public void m_21008_(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) setMainHand(stack); else offHandItem = stack;
    }
    protected void setMainHand(ItemStack stack) { mainHandItem = stack; }

    public void m_6672_(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (stack.m_41619_() || m_6117_()) return;
        useItem = stack;
        useItemRemaining = stack.m_41779_();
    }
    public boolean m_6117_() { return !useItem.m_41619_(); }

    /** Lets go of the used item: the item's releaseUsing runs with the ticks left. */
    public void m_5810_() {
        if (!useItem.m_41619_()) {
            ItemStack stack = useItem;
            useItem = ItemStack.f_41583_;
            stack.m_41674_(m_9236_(), this, useItemRemaining);
        }
        useItemRemaining = 0;
    }

    // --- tick, AI and movement ---

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (m_213877_()) return;
        if (f_20916_ > 0) f_20916_--;
        if (!m_9236_().f_46443_) tickEffects();
        if (m_6117_() && useItemRemaining > 0) useItemRemaining--;
        if (!m_213877_() && health > 0) m_8107_();
    }

    /** aiStep: the server AI, then travel with the input the move control set. */
    public void m_8107_() {
        if (!m_9236_().f_46443_) m_6140_();
        m_7023_(new Vec3(f_20900_, f_20901_, f_20902_));
    }

    /** serverAiStep (Mob runs its AI here). */
    protected void m_6140_() { }

    public float m_6080_() { return f_20885_; }
    public void m_5616_(float yHeadRot) { f_20885_ = yHeadRot; }

    public void m_7910_(float speed) { this.speed = speed; }
    public void m_21564_(float forward) { f_20902_ = forward; }
    public void m_21570_(float strafe) { f_20900_ = strafe; }

    /** travel: walking input turned into motion along the body rotation, gravity 0.08, friction. */
    public void m_7023_(Vec3 input) {
        Vec3 motion = m_20184_();
        double mx = motion.f_82479_, my = motion.f_82480_, mz = motion.f_82481_;
        double strafe = input.f_82479_, forward = input.f_82481_;
        double len = Math.sqrt(strafe * strafe + forward * forward);
        if (len > 1.0E-4 && speed > 0) {
            if (len > 1.0) { strafe /= len; forward /= len; }
            double rad = Math.toRadians(m_146908_());
            double sin = Math.sin(rad), cos = Math.cos(rad);
            double s = speed;
            mx = (strafe * cos - forward * sin) * s;
            mz = (forward * cos + strafe * sin) * s;
        } else if (m_20096_()) {
            mx *= 0.5;
            mz *= 0.5;
        } else {
            mx *= 0.91;
            mz *= 0.91;
        }
        move(new Vec3(mx, my, mz));
        if (!m_20068_()) my -= 0.08;
        if (m_20096_() && my < 0) my = 0;
        m_20334_(mx, my * 0.98, mz);
    }

    // --- save ---

    @Override
    protected void m_7380_(CompoundTag tag) {
        tag.m_128347_("Health", health);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        if (tag.m_128441_("Health")) health = (float) tag.m_128459_("Health");
    }
}
