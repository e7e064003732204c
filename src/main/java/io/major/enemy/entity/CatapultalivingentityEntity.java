/*
 * Defines a hostile siege mob that lobs CatapultabulletEntity shots on a computed high arc at
 * targets accepted by EnemyConfirmation::isFriendlyMob. The nested RangedCatapultAttackGoal runs
 * each AI tick: it tries to keep the mob 10 to 25 blocks from its target, strafes once the target
 * has been in sight for 20 ticks, and then calls m_6504_. m_6504_ solves the launch angle with
 * calculateImprovedBallisticAngle, spawns and launches the bullet with particles and sounds, and
 * sets attackTimer, which m_8107_ counts down. Two cooldowns gate firing, the goal's attackTime
 * and the entity's attackTimer, and both are set to 60.
 */
package io.major.enemy.entity;

import io.major.enemy.general.EnemyConfirmation;
import io.major.enemy.init.EnemyModEntities;

import java.util.EnumSet;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MoveTowardsTargetGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

// Catapult entity firing arcing projectiles, with its own ranged AI goal
public class CatapultalivingentityEntity extends Monster implements RangedAttackMob {
    private static final float PROJECTILE_SPEED = 1.8F;
    private static final float PROJECTILE_INACCURACY = 0.5F;
    private static final int ATTACK_COOLDOWN_TICKS = 60;
    /**
     * Shared by m_6504_, which refuses to fire while it is positive and sets it to
     * ATTACK_COOLDOWN_TICKS after a shot, and m_8107_, which lowers it by one per call and stops
     * at zero.
     */
    private int attackTimer = 0; // Ticks remaining until the next shot
    /**
     * Passed only to calculateImprovedBallisticAngle, so it changes the aim and is not handed to
     * the bullet in this class.
     */
    private static final float PROJECTILE_GRAVITY = 0.05F;

    public CatapultalivingentityEntity(EntityType<CatapultalivingentityEntity> type, Level world) {
        super(type, world);
        this.m_274367_(1.0F);
        this.f_21364_ = 450;
        this.m_21441_(BlockPathTypes.WATER, 4.0F);
        this.m_21557_(false);
    }

    /**
     * Takes Forge's spawn message but ignores its contents, delegating with the type registered as
     * EnemyModEntities.CATAPULTALIVINGENTITY.
     */
    public CatapultalivingentityEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(EnemyModEntities.CATAPULTALIVINGENTITY.get(), world);
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // Uses Forge's NetworkHooks spawn packet, which pairs with the PlayMessages.SpawnEntity
        // constructor above.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        // The 25 becomes a squared range of 625 inside the goal, and the interval passed is the
        // same 60 used for attackTimer.
        this.f_21345_.m_25352_(1, new RangedCatapultAttackGoal(this, 1.0, ATTACK_COOLDOWN_TICKS, 25.0F));
        this.f_21345_.m_25352_(2, new MoveTowardsTargetGoal(this, 1.0, 30.0F));
        this.f_21345_.m_25352_(3, new WaterAvoidingRandomStrollGoal(this, 0.8));
        this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 30.0F));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));

        // This picks any living entity accepted by EnemyConfirmation::isFriendlyMob, checked at
        // random about once in 10 ticks. The target must be visible (true) but need not be
        // reachable by a path (false).
        this.f_21346_.m_25352_(4,
                new NearestAttackableTargetGoal(this, LivingEntity.class, 10, true, false, EnemyConfirmation::isFriendlyMob));
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        if (attackTimer > 0) {
            attackTimer--;
        }

        // Particles every 10 ticks while on cooldown
        if (this.m_9236_() instanceof ServerLevel serverLevel) {
            // The decrement above runs first, so after a shot sets 60 the values checked are 59
            // down to 0, giving particles at 50, 40, 30, 20 and 10: five bursts per cooldown, none
            // once the timer reaches 0.
            if (this.attackTimer > 0 && this.attackTimer % 10 == 0) {
                serverLevel.m_8767_(ParticleTypes.f_123762_,
                        this.m_20185_(), this.m_20186_() + 1.8, this.m_20189_(), 10, 0.4, 0.4, 0.4, 0.02);
            }
        }
    }

    @Override
    public void m_6504_(LivingEntity target, float distanceFactor) {
        if (this.attackTimer > 0) {
            return; // Don't fire if still on cooldown
        }
        // A null target or a false m_142582_ check returns before attackTimer is set, so the
        // catapult can fire on the very next call that passes.
        if (target == null || !this.m_142582_(target)) {
            return;
        }

        Vec3 muzzlePos = this.m_146892_();
        Vec3 targetPos = target.m_20299_(1.0F);

        // dX, dY, dZ are the offset from the m_146892_ point to target.m_20299_(1.0F); only the
        // horizontal length and dY reach the solver.
        double dX = targetPos.f_82479_ - muzzlePos.f_82479_;
        double dY = targetPos.f_82480_ - muzzlePos.f_82480_;
        double dZ = targetPos.f_82481_ - muzzlePos.f_82481_;
        double horizontalDistance = Math.sqrt(dX * dX + dZ * dZ);

        // The same v feeds both the angle solve and the launch speed at the m_6686_ call, so
        // changing one without the other shifts where shots land.
        float v = 1.2F;

        float angle = calculateImprovedBallisticAngle((float)horizontalDistance, (float)dY, v, PROJECTILE_GRAVITY);

        // Direct aim fallback if the ballistic angle is undefined
        if (Float.isNaN(angle)) {
            angle = (float) -Math.atan2(dY, horizontalDistance);
        }

        // The solver's elevation is in radians with positive meaning upward; it is negated and
        // turned into degrees for m_82498_.
        float pitch = (float) -Math.toDegrees(angle);
        // Example: a target straight along +X gives atan2(0, 1) = 0 and so a yaw of -90.
        float yaw = (float) Math.toDegrees(Math.atan2(dZ, dX)) - 90.0F;

        Vec3 fireVec = Vec3.m_82498_(pitch, yaw).m_82541_();

        // Built with zero start values, then placed at muzzlePos so the shot starts at the same
        // point the angle was solved from.
        CatapultabulletEntity bullet = new CatapultabulletEntity(this.m_9236_(), this, 0, 0, 0);
        bullet.m_6034_(muzzlePos.f_82479_, muzzlePos.f_82480_, muzzlePos.f_82481_);
        bullet.m_6686_(fireVec.f_82479_, fireVec.f_82480_, fireVec.f_82481_, v, 0);

        this.m_9236_().m_7967_(bullet);

        if (this.m_9236_() instanceof ServerLevel server) {
            server.m_8767_(ParticleTypes.f_123777_,
                    muzzlePos.f_82479_, muzzlePos.f_82480_, muzzlePos.f_82481_, 20, 0.3, 0.3, 0.3, 0.1);
            server.m_8767_(ParticleTypes.f_123744_,
                    muzzlePos.f_82479_, muzzlePos.f_82480_, muzzlePos.f_82481_, 5, 0.1, 0.1, 0.1, 0.0);
        }

        this.m_5496_(SoundEvents.f_11847_, 2.0F, 0.6F);
        this.m_5496_(SoundEvents.f_11705_, 1.5F, 0.8F);

        // Set the attack timer to the cooldown period
        this.attackTimer = ATTACK_COOLDOWN_TICKS;
    }

    /**
     * Solves the projectile equation tan(theta) = (v^2 ± sqrt(v^4 - g(g x^2 + 2 y v^2))) / (g x),
     * with x the horizontal distance and y the height difference, and returns radians.
     */
    private float calculateImprovedBallisticAngle(float horizontalDistance, float heightDiff, float velocity, float gravity) {
        float v2 = velocity * velocity;
        float v4 = v2 * v2;
        float x = horizontalDistance;
        float y = heightDiff;

        // A horizontal distance of nearly zero would divide by zero below, so a target straight
        // above gets +90 degrees and anything else gets -90, including y exactly 0.
        if (Math.abs(x) < 0.0001f) {
            return y > 0 ? (float)Math.PI / 2 : (float)-Math.PI / 2;
        }

        // Negative means v cannot reach the point. With v 1.2 and gravity 0.05 on level ground,
        // this happens once 0.05 x^2 exceeds 41.47, beyond about 28.8 blocks, so the goal's
        // 25-block limit keeps level shots within reach.
        float discriminant = v4 - gravity * (gravity * x * x + 2 * y * v2);

        if (discriminant < 0) {
            return (float)Math.PI / 4; // Out of reach: fall back to 45 degrees
        }

        float sqrtDisc = (float)Math.sqrt(discriminant);
        // Trace for x 20, y 0: the discriminant is 2.0736 - 0.05 * (0.05 * 400) = 1.0736, with a
        // root near 1.036. angle1 = atan(2.476) is about 68 degrees and angle2 = atan(0.404) is
        // about 22, so the max returns 68.
        float angle1 = (float)Math.atan((v2 + sqrtDisc) / (gravity * x));
        float angle2 = (float)Math.atan((v2 - sqrtDisc) / (gravity * x));

        // Return the higher arc
        return Math.max(angle1, angle2);
    }

    private float calculateSimpleArcAngle(float horizontalDistance, float heightDiff, float velocity) {
        float baseAngle = (float)Math.PI / 4; // 45 degrees
        if (heightDiff > 0) {
            baseAngle -= heightDiff * 0.1F;
        } else {
            baseAngle -= heightDiff * 0.05F;
        }
        return Math.max(0.2F, Math.min(1.4F, baseAngle));
    }

    @Override
    protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
        super.m_7472_(source, looting, recentlyHit);
        // super's drops come first, then three extra stacks, each with a base count plus m_188503_
        // of a bound from f_19796_.
        this.m_19983_(new ItemStack(Items.f_42415_, 1 + this.f_19796_.m_188503_(2)));
        this.m_19983_(new ItemStack(Items.f_42416_, 5 + this.f_19796_.m_188503_(6)));
        this.m_19983_(new ItemStack(Items.f_42403_, 3 + this.f_19796_.m_188503_(5)));
    }

    @Override
    public SoundEvent m_7975_(DamageSource ds) {
        // Looked up by name in Forge's sound registry on every call instead of through a
        // SoundEvents constant.
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.hurt"));
    }

    @Override
    public SoundEvent m_5592_() {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.death"));
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21641_;
    }

    public static void init() {
    }

    public static AttributeSupplier.Builder createAttributes() {
        // The f_22277_ value of 40 set here is the divisor the attack goal uses when it computes
        // the distance factor.
        return Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.28).m_22268_(Attributes.f_22276_, 30)
                .m_22268_(Attributes.f_22284_, 6).m_22268_(Attributes.f_22281_, 8).m_22268_(Attributes.f_22277_, 40)
                .m_22268_(Attributes.f_22278_, 0.7);
    }

    // Ranged AI goal: keeps a distance band, strafes and fires via m_6504_
    public static class RangedCatapultAttackGoal extends Goal {
        private final CatapultalivingentityEntity entity;
        private final double moveSpeed;
        private final int attackInterval; // Cooldown after firing
        /**
         * Both limits are squared so they compare directly with distanceSq in m_8037_: 625 for the
         * 25 passed in, and a fixed 100 for 10 blocks.
         */
        private final float maxAttackDistanceSqr;
        private final float minAttackDistanceSqr;

        /**
         * Goal-side cooldown: -1 after m_8056_, set to attackInterval each time m_6504_ is called,
         * and lowered by one on ticks that do not fire.
         */
        private int attackTime = -1;
        /**
         * Rises by one on each tick with the target in sight and falls by one otherwise, never
         * below 0; strafing and firing both need it to reach 20.
         */
        private int seeTime;

        private boolean strafingClockwise;
        private boolean strafingBackwards;
        /**
         * -1 means not strafing; otherwise it counts ticks spent in the firing band and goes back
         * to 0 every 20 ticks.
         */
        private int strafingTime = -1;

        public RangedCatapultAttackGoal(CatapultalivingentityEntity entity, double moveSpeed, int attackInterval,
                                        float maxAttackDistance) {
            this.entity = entity;
            this.moveSpeed = moveSpeed;
            this.attackInterval = attackInterval;
            this.maxAttackDistanceSqr = maxAttackDistance * maxAttackDistance; // Store squared distance
            this.minAttackDistanceSqr = 100.0F; // Store squared distance (10.0F * 10.0F)
            // Claims MOVE and LOOK, so lower-priority goals that need those flags, such as
            // strolling and looking at players, wait while it runs.
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        }

        @Override
        public boolean m_8036_() {
            LivingEntity livingentity = this.entity.m_5448_();
            return livingentity != null && livingentity.m_6084_() && this.isValidTarget();
        }

        @Override
        public boolean m_8045_() {
            // Keeps running after the target is lost for as long as m_21573_().m_26571_() is
            // false.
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
            LivingEntity livingentity = this.entity.m_5448_();
            if (livingentity == null) {
                return;
            }

            double distanceSq = this.entity.m_20280_(livingentity);
            boolean canSee = this.entity.m_21574_().m_148306_(livingentity);

            if (canSee) {
                this.seeTime++;
            } else {
                this.seeTime = Math.max(0, this.seeTime - 1);
            }

            // Movement logic
            boolean tooClose = distanceSq < minAttackDistanceSqr; // Using squared distance
            // Example: at 8 blocks distanceSq is 64, below 100, so tooClose; at 15 it is 225,
            // inside the band; at 30 it is 900, tooFar. Exactly 100 or 625 counts as good.
            boolean goodDistance = distanceSq <= maxAttackDistanceSqr && distanceSq >= minAttackDistanceSqr; // Using squared distance
            boolean tooFar = distanceSq > maxAttackDistanceSqr; // Using squared distance

            // The branch order matters: a target in the band that has not yet been seen for 20
            // ticks falls through to the last two branches, and both of them path toward it.
            if (goodDistance && seeTime >= 20) {
                // If at a good distance and seen long enough, stop moving and start strafing logic
                this.entity.m_21573_().m_26573_();
                // Starting from -1, the first tick in the band makes this 0, which already counts
                // as strafing below.
                strafingTime++;
            } else if (tooClose) {
                // If too close, stop moving and try to back away
                this.entity.m_21573_().m_26573_();
                this.moveAwayFromTarget(livingentity);
                strafingTime = -1; // Reset strafing time
            } else if (!tooFar && canSee) {
                // Not too far and visible: move towards target
                this.entity.m_21573_().m_5624_(livingentity, this.moveSpeed);
                strafingTime = -1; // Reset strafing time
            } else {
                // Otherwise move towards target as well
                this.entity.m_21573_().m_5624_(livingentity, this.moveSpeed);
                strafingTime = -1; // Reset strafing time
            }


            // Strafing direction changes
            if (strafingTime >= 20 && goodDistance) {
                // Every 20 ticks in the band, each flag flips on its own when its m_188501_ draw
                // is below 0.3; the count then restarts at 0.
                if (this.entity.m_217043_().m_188501_() < 0.3) {
                    strafingClockwise = !strafingClockwise;
                }
                if (this.entity.m_217043_().m_188501_() < 0.3) {
                    strafingBackwards = !strafingBackwards;
                }
                strafingTime = 0;
            }

            // Apply strafing movement if active
            if (strafingTime > -1 && goodDistance) { // Apply strafing only if at a good distance
                // The two flags pick the signs of the two 0.5 values passed to m_24988_, and
                // m_21391_ turns toward the target on each strafing tick.
                this.entity.m_21566_().m_24988_(strafingBackwards ? -0.5F : 0.5F, strafingClockwise ? 0.5F : -0.5F);
                this.entity.m_21391_(livingentity, 30.0F, 30.0F);
            } else {
                this.entity.m_21563_().m_24960_(livingentity, 30.0F, 30.0F); // Look at target without body movement when not strafing
            }


            // Attack when ready, in range and seen long enough
            boolean canAttack = attackTime <= 0;
            // The same 10 to 25 block band as goodDistance, so the mob never fires at a target it
            // is backing away from.
            boolean inRange = distanceSq <= maxAttackDistanceSqr && distanceSq >= minAttackDistanceSqr; // Check if in attack range (using squared distance)
            boolean seenLongEnough = seeTime >= 20; // Seen for at least 20 ticks

            if (canAttack && inRange && seenLongEnough) {
                // Divides m_14116_ of distanceSq by the f_22277_ attribute, which createAttributes
                // sets to 40.
                float attackRadiusFactor = Mth.m_14116_((float) distanceSq) / (float) this.entity.m_21133_(Attributes.f_22277_);
                this.entity.m_6504_(livingentity, attackRadiusFactor);

                // Reset timer after firing to the attack interval
                this.attackTime = this.attackInterval;
            } else if (this.attackTime > 0) {
                this.attackTime--;
            }
        }

        // Back away from the target
        private void moveAwayFromTarget(LivingEntity target) {
            // The retreat point lies 5.0 along the line from the target through the entity. A
            // target 4 blocks east gives a point 5 blocks west, 9 from the target.
            Vec3 awayFromTarget = this.entity.m_20182_().m_82546_(target.m_20182_()).m_82541_();
            Vec3 retreatPos = this.entity.m_20182_().m_82549_(awayFromTarget.m_82490_(5.0));
            this.entity.m_21573_().m_26519_(retreatPos.f_82479_, retreatPos.f_82480_, retreatPos.f_82481_, this.moveSpeed);
        }


        private boolean isValidTarget() {
            LivingEntity target = this.entity.m_5448_();
            return target != null && target.m_6084_();
        }
    }
}
