/*
 * Defines a hostile mob that fires arcing arrows at targets accepted by
 * EnemyConfirmation::isFriendlyMob, together with its attributes and death drops. The target
 * selector chooses the target, and RangedBallistaAttackGoal moves, strafes and faces the mob
 * toward it. When that goal decides to fire it calls performRangedAttack, which computes a
 * gravity-compensated pitch and launches an arrow. Firing is throttled twice: the goal keeps its
 * own attackTime countdown, while the entity keeps attackTimer, ticked down in m_8107_ and reset
 * after each shot.
 */
package io.major.enemy.entity;

import io.major.enemy.general.EnemyConfirmation;
import io.major.enemy.init.EnemyModEntities;

import java.util.EnumSet;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MoveTowardsTargetGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * This ranged monster only picks targets that EnemyConfirmation::isFriendlyMob accepts.
 */
public class BallistaenemyEntity extends Monster {

    // Konstantalar
    private static final float ARROW_SPEED = 3.0F; // Ok tezligi
    /**
     * ARROW_SPEED also feeds the pitch formula, so changing it shifts the aim as well as the
     * launch velocity.
     */
    private static final float ARROW_INACCURACY = 0.5F;
    /**
     * The same 40 ticks serve as the goal's attack interval and as the entity-side cooldown.
     */
    private static final int ATTACK_COOLDOWN_TICKS = 40; // 2 soniya

    /**
     * Ticks left before performRangedAttack may fire again; zero means ready.
     */
    private int attackTimer = 0;

    public BallistaenemyEntity(EntityType<BallistaenemyEntity> type, Level world) {
        super(type, world);
        this.m_274367_(1f);
        this.f_21364_ = 100;
        // Both water path types get a weight of 0, so the navigator does not penalise routes
        // through water.
        this.m_21441_(BlockPathTypes.WATER, 0F);
        this.m_21441_(BlockPathTypes.WATER_BORDER, 0F);
    }

    /**
     * Client-side creation from a spawn packet ignores the packet and takes the type from
     * EnemyModEntities.
     */
    public BallistaenemyEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(EnemyModEntities.BALLISTAENEMY.get(), world);
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // Forge's spawning packet is what lets clients build this entity through the packet
        // constructor above.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));

        // Lower numbers win, and this goal claims MOVE and LOOK, so lower-priority goals that need
        // those flags wait while it runs.
        this.f_21345_.m_25352_(1, new RangedBallistaAttackGoal(this, 1.0D, ATTACK_COOLDOWN_TICKS, 20.0F));
        this.f_21345_.m_25352_(2, new MoveTowardsTargetGoal(this, 1.0D, 20.0F));
        this.f_21345_.m_25352_(3, new WaterAvoidingRandomStrollGoal(this, 1));
        this.f_21345_.m_25352_(4, new RandomSwimmingGoal(this, 1.0D, 10));
        this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 20.0F));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));

        // This is the only target selector registered here, so targets come from the isFriendlyMob
        // filter.
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(
                this,
                LivingEntity.class,
                10,
                true,
                false,
                EnemyConfirmation::isFriendlyMob));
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
    public void m_8107_() {
        super.m_8107_();
        // While in water and moving down, 0.04 is added to vertical velocity every tick to counter
        // sinking.
        if (this.m_20069_() && this.m_20184_().f_82480_ < 0) {
            this.m_20256_(this.m_20184_().m_82520_(0, 0.04D, 0));
        }
        // A shot sets this to 40, and it drops by one per tick, so the next shot is allowed 40
        // ticks later.
        if (attackTimer > 0) {
            attackTimer--;
        }
    }

    // ----- Yorqin otish mantiqi -----

    /**
     * Arrow ni nishonga qarab otadi (vertikal aniqlikda).
     */
    public void performRangedAttack(LivingEntity target, float chargePower) {
        // An early return here leaves the cooldown untouched; it happens while cooling down, on a
        // null target, or when m_142582_ rejects the target.
        if (attackTimer > 0 || target == null || !this.m_142582_(target)) {
            return;
        }

        Vec3 mobPos = this.m_146892_();
        Vec3 targetPos = target.m_146892_();

        // Only the horizontal length and the height difference of these offsets feed the pitch;
        // their direction is not used.
        double dx = targetPos.f_82479_ - mobPos.f_82479_;
        double dy = targetPos.f_82480_ - mobPos.f_82480_;
        double dz = targetPos.f_82481_ - mobPos.f_82481_;

        double horizontalDist = Math.sqrt(dx * dx + dz * dz);
        double heightDiff = dy;

        // Vertikal o‘qlanish burchagini hisoblaymiz
        float pitch = (float) -Math.toDegrees(Math.atan2(
                ((ARROW_SPEED * ARROW_SPEED)
                        - Math.sqrt(ARROW_SPEED * ARROW_SPEED * ARROW_SPEED * ARROW_SPEED
                                - (0.05F * (0.05F * horizontalDist * horizontalDist + 2 * heightDiff * ARROW_SPEED * ARROW_SPEED)))),
                (0.05F * horizontalDist)));

        // A target beyond this speed's reach makes the square-root argument negative and pitch
        // NaN, so the shot falls back to the straight line-of-sight angle.
        if (Float.isNaN(pitch)) {
            pitch = (float) -Math.toDegrees(Math.atan2(heightDiff, horizontalDist));
        }
        Arrow arrow = new Arrow(this.m_9236_(), this);
        arrow.m_6034_(mobPos.f_82479_, mobPos.f_82480_, mobPos.f_82481_);
        arrow.m_36781_(10.0D);
        // With pickup disallowed, players cannot collect these arrows.
        arrow.f_36705_ = AbstractArrow.Pickup.DISALLOWED;
        arrow.m_20254_(100);
        arrow.m_36762_(true);
        arrow.m_36767_((byte) 1);
        arrow.m_36870_(new MobEffectInstance(MobEffects.f_19619_, 1, 0, false, false));

        this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), 1, 1.2F);

        float yaw = this.m_146908_();
        // The direction is rebuilt from pitch and the mob's own yaw, then normalised and scaled to
        // ARROW_SPEED, so horizontal aim follows where the mob faces, not dx and dz.
        Vec3 shotVec = Vec3.m_82498_(pitch, yaw)
                .m_82541_()
                .m_82490_(ARROW_SPEED);
        arrow.m_6686_(shotVec.f_82479_, shotVec.f_82480_, shotVec.f_82481_, ARROW_SPEED, ARROW_INACCURACY);
        // The sound pitch is 0.8 / (r·0.4 + 0.8) for r in [0,1), ranging from 1.0 down to just
        // above 0.667; r = 0.5 gives 0.8.
        this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), 1.0F,
                0.8F / (this.f_19796_.m_188501_() * 0.4F + 0.8F));

        this.m_9236_().m_7967_(arrow);

        // The cooldown starts only after an arrow has actually been added to the level.
        attackTimer = ATTACK_COOLDOWN_TICKS;
    }

    @Override
    protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
        super.m_7472_(source, looting, recentlyHit);
        // On top of the parent's drops, this adds 3 plus a random value below 3, so 3 to 5 of
        // Items.f_42416_.
        this.m_19983_(new ItemStack(Items.f_42416_, 3 + f_19796_.m_188503_(3)));
    }

    @Override
    public SoundEvent m_7975_(DamageSource ds) {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
    }

    @Override
    public SoundEvent m_5592_() {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
    }

    public static void init() {
    }

    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.35D);
        builder = builder.m_22268_(Attributes.f_22276_, 40);
        builder = builder.m_22268_(Attributes.f_22284_, 6);
        builder = builder.m_22268_(Attributes.f_22281_, 10);
        // The goal reads f_22277_ back as followRange to scale the power it passes, so this 40
        // sets that divisor.
        builder = builder.m_22268_(Attributes.f_22277_, 40);
        builder = builder.m_22268_(Attributes.f_22278_, 0.8);
        builder = builder.m_22268_(ForgeMod.SWIM_SPEED.get(), 1.5D);
        return builder;
    }

    /**
     * Chases the target until it is in range and has been seen for a net 20 ticks, then stops,
     * strafes around it and fires once per attackInterval.
     */
    public static class RangedBallistaAttackGoal extends Goal {
        private final BallistaenemyEntity entity;
        private final double moveSpeed;
        private final int attackInterval;
        private final float maxAttackDistanceSqr;
        /**
         * attackTime starts at -1 so the first tick that meets the fire conditions shoots at once;
         * strafingTime at -1 means the mob is not strafing.
         */
        private int attackTime = -1;
        private int seeTime;
        private boolean strafingClockwise;
        private boolean strafingBackwards;
        private int strafingTime = -1;

        public RangedBallistaAttackGoal(BallistaenemyEntity entity, double moveSpeed, int attackInterval,
                float maxAttackDistance) {
            this.entity = entity;
            this.moveSpeed = moveSpeed;
            this.attackInterval = attackInterval;
            // Distances are compared squared to avoid square roots, so 20 becomes 400.
            this.maxAttackDistanceSqr = maxAttackDistance * maxAttackDistance;
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        }

        @Override
        public boolean m_8036_() {
            return this.entity.m_5448_() != null && isValidTarget();
        }

        @Override
        public boolean m_8045_() {
            // The goal keeps running after the target becomes invalid until the current path is
            // finished.
            return this.m_8036_() || !this.entity.m_21573_().m_26571_();
        }

        @Override
        public void m_8056_() {
            this.attackTime = -1;
            this.seeTime = 0;
        }

        @Override
        public void m_8041_() {
            this.seeTime = 0;
            this.entity.m_21561_(false);
        }

        @Override
        public void m_8037_() {
            LivingEntity target = this.entity.m_5448_();
            if (target == null)
                return;

            double distSq = this.entity.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_());
            boolean canSee = this.entity.m_21574_().m_148306_(target);

            // Ko‘rish davomiyligi
            if (canSee) {
                // seeTime is a net count with no lower bound: each unseen tick takes one away, and
                // those ticks must be seen again before it climbs back to 20.
                this.seeTime++;
            } else {
                this.seeTime--;
            }

            // Masofa logikasi
            if (distSq <= this.maxAttackDistanceSqr && this.seeTime >= 20) {
                this.entity.m_21573_().m_26573_();
                this.strafingTime++;
            } else {
                this.entity.m_21573_().m_5624_(target, this.moveSpeed);
                this.strafingTime = -1;
            }

            // After every 20 ticks of strafing, each direction flag flips with a 30% chance and
            // the count restarts.
            if (this.strafingTime >= 20) {
                if (this.entity.m_217043_().m_188501_() < 0.3D)
                    this.strafingClockwise = !this.strafingClockwise;
                if (this.entity.m_217043_().m_188501_() < 0.3D)
                    this.strafingBackwards = !this.strafingBackwards;
                this.strafingTime = 0;
            }

            if (this.strafingTime > -1) {
                // Beyond distSq 300 (about 17.3 blocks) the mob strafes forward, below 100 (10
                // blocks) it strafes backward, and in between it keeps its last choice.
                if (distSq > this.maxAttackDistanceSqr * 0.75F) {
                    this.strafingBackwards = false;
                } else if (distSq < this.maxAttackDistanceSqr * 0.25F) {
                    this.strafingBackwards = true;
                }

                this.entity.m_21566_().m_24988_(this.strafingBackwards ? -0.5F : 0.5F,
                        this.strafingClockwise ? 0.5F : -0.5F);
                this.entity.m_21391_(target, 30.0F, 30.0F);
            } else {
                this.entity.m_21563_().m_24960_(target, 30.0F, 30.0F);
            }

            // attackTime drops on every tick, even out of range, so a shot fires as soon as the
            // conditions hold once the interval has passed. Power is distance over follow range:
            // distSq 225 gives 15 / 40 = 0.375.
            if (--this.attackTime <= 0 && distSq <= this.maxAttackDistanceSqr && this.seeTime >= 20) {
                float followRange = (float) this.entity.m_21133_(Attributes.f_22277_);
                float power = Mth.m_14116_((float) distSq) / followRange;
                this.entity.performRangedAttack(target, power);

                // The interval restarts even when performRangedAttack returned early on its own
                // checks.
                this.attackTime = this.attackInterval;
            }
        }

        private boolean isValidTarget() {
            LivingEntity target = this.entity.m_5448_();
            if (target == null || !target.m_6084_())
                return false;

            // Validity uses the 20-block attack range, not the 40 follow range, so a target
            // farther than 20 blocks stops the goal once the path is done.
            return this.entity.m_20280_(target) <= maxAttackDistanceSqr;
        }
    }

}
