/*
 * Runs a mob that stays put while it has a live target and fires one guided rocket per 140-tick
 * cycle. Each server tick, serverTick counts shootTimer up from 1, launches a
 * BulletlongrangeEntity at tick 50 and resets to −1 at the end of the cycle or when the target is
 * lost. The count is written to SHOOT_TIMER each tick, and clientTick reads it to start or stop
 * animationState1. Launch height, phase length and initial velocity are derived from the target's
 * distance and relative height before the rocket is added to the level.
 */
package io.major.enemy.entity;

import io.major.enemy.general.EnemyConfirmation;
import io.major.enemy.init.EnemyModEntities;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class LongrangemissleEntity extends Monster implements RangedAttackMob {

    private final boolean canBreatheUnderwater;
    private final boolean pushableByFluid;
    /**
     * -1 means idle. During a cycle the value runs from 1 up to ANIMATION_DURATION. The server
     * sends it to clients through SHOOT_TIMER.
     */
    private int shootTimer = -1;
    /**
     * Holds the synced copy of shootTimer that clientTick reads; it starts at −1 in m_8097_.
     */
    private static final EntityDataAccessor<Integer> SHOOT_TIMER = SynchedEntityData.m_135353_(LongrangemissleEntity.class, EntityDataSerializers.f_135028_);
    /**
     * Tick within a cycle at which the single rocket launches.
     */
    private static final int SHOOT_START_TICK = 50;
    /**
     * Cycle length; when shootTimer reaches it, the timer resets to −1 in the same tick, so the
     * synced value is −1 or 1..139.
     */
    private static final int ANIMATION_DURATION = 140;
    public final AnimationState animationState1 = new AnimationState();
    private static final float LAUNCH_HEIGHT = 120.0f;
    private static final float SEARCH_RADIUS = 25.0f;
    private static final int LAUNCH_PHASE_TICKS = 60;

    public LongrangemissleEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(EnemyModEntities.LONGRANGEMISSLE.get(), world);
    }

    public LongrangemissleEntity(EntityType<LongrangemissleEntity> type, Level world) {
        super(type, world);
        m_274367_(1.0F);
        f_21364_ = 15;
        m_21557_(false);
        this.canBreatheUnderwater = true;
        this.pushableByFluid = false;
        m_21530_();
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Registers the synced default so clients start idle.
        this.f_19804_.m_135372_(SHOOT_TIMER, -1);
    }

    @Override
    public boolean m_6040_() {
        return true;
    }

    @Override
    public boolean m_6063_() {
        return false;
    }

    @Override
    public void m_5844_() {
        // Server only; each call copies the result of m_20069_() into m_20282_.
        if (!this.m_9236_().f_46443_) {
            if (this.m_20069_()) {
                this.m_20282_(true);
            } else {
                this.m_20282_(false);
            }
        }
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // Speed 0.0 and interval 120 within range 64; m_6504_ is empty, so this goal only keeps
        // the mob still and facing while serverTick does the firing.
        this.f_21345_.m_25352_(1, new RangedAttackGoal(this, 0.0D, 120, 64.0f) {
            @Override
            public boolean m_8036_() {
                return super.m_8036_() && LongrangemissleEntity.this.m_5448_() != null;
            }

            @Override
            public void m_8056_() {
                // Calls m_26573_() on the navigation before the stock start logic.
                LongrangemissleEntity.this.m_21573_().m_26573_();
                super.m_8056_();
            }
        });
        this.f_21345_.m_25352_(2, new FloatGoal(this));
        // Targets whatever EnemyConfirmation.isFriendlyMob accepts; HurtByTargetGoal at priority 2
        // ranks ahead of it.
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 10, true, false, EnemyConfirmation::isFriendlyMob));
        this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
        this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 0.8));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    @Override
    protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
        super.m_7472_(source, looting, recentlyHit);
        this.m_19983_(new ItemStack(Blocks.f_50090_));
    }

    @Override
    public SoundEvent m_7975_(DamageSource ds) {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
    }

    @Override
    public SoundEvent m_5592_() {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // The server advances and syncs the timer; clients only mirror it into the animation.
        if (!m_9236_().m_5776_()) {
            serverTick();
        } else {
            clientTick();
        }
    }

    private void serverTick() {
        LivingEntity target = this.m_5448_();
        // 4096.0 is 64 squared, matching the 64.0f range given to the ranged goal.
        if (target != null && target.m_6084_() && this.m_20280_(target) <= 4096.0) {
            this.m_21573_().m_26573_();
            // A fresh cycle starts from −1, so the first counted tick is 1 and the launch happens
            // 50 ticks after the target is acquired.
            if (shootTimer < 0) {
                shootTimer = 0;
            }
            shootTimer++;
            // Equality means only one rocket per cycle, even if a tick is missed.
            if (shootTimer == SHOOT_START_TICK) {
                launchRocketToHeight(target);
            }
            // Resetting to −1 makes the next tick begin a new cycle immediately when the target is
            // still valid.
            if (shootTimer >= ANIMATION_DURATION) {
                shootTimer = -1;
            }
        } else if (shootTimer >= 0) {
            shootTimer = -1;
        }
        // Written every tick, including while idle, so clients always see the current value.
        this.f_19804_.m_135381_(SHOOT_TIMER, shootTimer);
        if (this.m_20069_()) {
            // Adds 0.04 upward to the velocity each tick while m_20069_() is true.
            this.m_20256_(this.m_20184_().m_82520_(0.0, 0.04, 0.0));
        }
    }

    private void clientTick() {
        shootTimer = this.f_19804_.m_135370_(SHOOT_TIMER);
        // The animation runs for any value 0..139 and stops on −1; starting is stamped with
        // f_19797_ and skipped if already started.
        if (shootTimer >= 0 && shootTimer < ANIMATION_DURATION) {
            if (!animationState1.m_216984_()) {
                animationState1.m_216977_(this.f_19797_);
            }
        } else {
            if (animationState1.m_216984_()) {
                animationState1.m_216973_();
            }
        }
    }

    @Override
    public void m_6504_(LivingEntity target, float pullProgress) {
        // Dikendalikan sepenuhnya oleh serverTick()
    }

    /**
     * Sums a base of 15, 0.3 × distance capped at 25, the positive height gap and 10 for an
     * obstacle. Example: 40 blocks away and 8 higher gives 15 + 12 + 8 + 10 = 45, within the 15.0
     * and 50.0 bounds given to Mth.m_14008_.
     */
    private float calculateDynamicLaunchHeight(LivingEntity target) {
        if (target == null) return 25.0F;
        double distance = this.m_20270_(target);
        double baseHeight = 15.0;
        double distanceFactor = Math.min(distance * 0.3, 25.0);
        double targetHeight = target.m_20186_();
        double ourHeight = this.m_20186_();
        double heightDifference = Math.max(0, targetHeight - ourHeight);
        double obstacleFactor = hasObstaclesBetween(target) ? 10.0 : 0.0;
        double totalHeight = baseHeight + distanceFactor + heightDifference + obstacleFactor;
        return (float) Mth.m_14008_(totalHeight, 15.0, 50.0);
    }

    private boolean hasObstaclesBetween(LivingEntity target) {
        if (target == null) return false;
        // Only checks whether the target stands more than 5 blocks higher; with no target it
        // returns false.
        return target.m_20186_() > this.m_20186_() + 5.0;
    }

    private void launchRocketToHeight(LivingEntity target) {
        // Guard repeated here so a client call, a null target or a dead target spawns nothing.
        if (this.m_9236_().m_5776_() || target == null || !target.m_6084_()) return;
        BulletlongrangeEntity rocket = new BulletlongrangeEntity(this.m_9236_(), this);
        Vec3 eyePos = this.m_146892_();
        // The rocket starts at the eye position, not at the feet.
        rocket.m_146884_(eyePos);
        float dynamicHeight = calculateDynamicLaunchHeight(target);
        rocket.setLaunchHeight(dynamicHeight);
        rocket.setSearchRadius(SEARCH_RADIUS);
        // Phase length is half the height between bounds 30 and 80; for height 45, 22.5 becomes
        // 30.
        rocket.setLaunchPhaseDuration(calculateLaunchDuration(dynamicHeight));
        rocket.setOwner(this);
        rocket.setInitialTarget(target);
        Vec3 launchVelocity = calculateSimpleLaunchVelocity(target, dynamicHeight);
        rocket.m_20256_(launchVelocity);
        rocket.setInitialVelocity(launchVelocity);
        // All setters run before the rocket is added to the level.
        this.m_9236_().m_7967_(rocket);
        this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
                SoundEvents.f_11932_,
                SoundSource.HOSTILE, 2.0F, 0.7F);
    }

    private int calculateLaunchDuration(float height) {
        // The cast to int truncates after bounding, so a height of 100 gives 50.
        return (int) Mth.m_14008_(height * 0.5, 30.0, 80.0);
    }

    private Vec3 calculateSimpleLaunchVelocity(LivingEntity target, float height) {
        double verticalSpeed = calculateVerticalSpeedForHeight(height);
        // Unit direction to the target, scaled by 0.15, so most of the launch speed is vertical.
        Vec3 toTarget = target.m_20182_().m_82546_(this.m_20182_()).m_82541_();
        double horizontalInfluence = 0.15;
        return new Vec3(toTarget.f_82479_ * horizontalInfluence,
                verticalSpeed,
                toTarget.f_82481_ * horizontalInfluence);
    }

    private double calculateVerticalSpeedForHeight(float targetHeight) {
        double g = 0.04;
        // Reaching height h against a constant per-tick pull g needs sqrt(2gh); for h = 45 this is
        // sqrt(3.6) ≈ 1.897, raised 10% to ≈ 2.087.
        return Math.sqrt(2 * g * targetHeight) * 1.1;
    }

    public static void init() {
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Base attributes from Mob.m_21552_() with six values overridden; 64 matches the
        // engagement range used by the goal and serverTick.
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.28);
        builder = builder.m_22268_(Attributes.f_22276_, 10);
        builder = builder.m_22268_(Attributes.f_22284_, 7);
        builder = builder.m_22268_(Attributes.f_22281_, 0);
        builder = builder.m_22268_(Attributes.f_22277_, 64);
        builder = builder.m_22268_(Attributes.f_22278_, 0.8);
        return builder;
    }
}
