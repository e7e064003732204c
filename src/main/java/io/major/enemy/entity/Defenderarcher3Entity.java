/*
 * Defines a ranged guard mob built on RightClickControllableEntity that attacks entities accepted
 * by EnemyConfirmation::isEnemyMob. Firing is driven by m_8024_ rather than by the
 * RangedAttackGoal. It runs a state machine over attackCounter, attackCooldown and
 * postAttackCooldown that shoots bursts of six effect-carrying arrows and then rests for 90 calls.
 * Losing the target or leaving the 30-block view distance clears that state, and moving beyond 25
 * blocks restarts the burst. The registered goals and ArcherKeepDistanceGoal handle movement, and
 * two factory overrides return FollowOwnerGoal and GuardPositionGoal instances for the parent
 * class.
 */
package io.major.enemy.entity;

import io.major.enemy.general.EnemyConfirmation;
import io.major.enemy.entity.base.RightClickControllableEntity;
import io.major.enemy.init.EnemyModEntities;

import java.util.EnumSet;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

// Archer entity that fires arrows in bursts
public class Defenderarcher3Entity extends RightClickControllableEntity implements RangedAttackMob {

    /**
     * Ignores the spawn message and delegates with the type registered as
     * EnemyModEntities.DEFENDERARCHER_3.
     */
    public Defenderarcher3Entity(PlayMessages.SpawnEntity packet, Level world) {
        this(EnemyModEntities.DEFENDERARCHER_3.get(), world);
    }

    public Defenderarcher3Entity(EntityType<? extends PathfinderMob> type, Level world) {
        super(type, world);
        this.m_274367_(0.6f);
        this.f_21364_ = 0;
        this.m_21557_(false);
        this.m_21530_();
    }

    public static void init() {
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    // --- AI ---

    private int attackCounter = 0;
    /**
     * attackCounter counts shots in the current burst, attackCooldown counts calls until the next
     * shot, and postAttackCooldown counts the rest after a full burst; only m_8024_ and
     * resetAttack change them.
     */
    private int attackCooldown = 0;
    private int postAttackCooldown = 0;

    /**
     * Trace: after a shot attackCooldown is 4, the next four calls lower it to 0, and the fifth
     * call fires. Shots therefore come every 5 calls, and a burst of 6 spans calls 1 to 26.
     */
    private static final int ATTACK_DELAY = 4; // Ticks between shots in a burst
    private static final int MAX_ATTACKS = 6; // Shots per burst
    private static final int POST_ATTACK_DELAY = 90; // Ticks of rest after a burst
    private static final double VIEW_DISTANCE = 30.0;
    private static final double SHOOT_DISTANCE = 25.0;

    @Override
    protected void m_8099_() {
        // super adds the parent's goals first, and the goals here are added next to them at the
        // priorities shown.
        super.m_8099_();
        this.f_21346_.m_25352_(4,
                new NearestAttackableTargetGoal(this, LivingEntity.class, 10, true, false,
                        EnemyConfirmation::isEnemyMob));

        // AI Goals - Order matters, lower number is higher priority
        this.f_21345_.m_25352_(1, new RangedAttackGoal(this, 1.0D, 20, 25f));
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2D, false) {
            @Override
            protected double m_6639_(LivingEntity entity) {
                // Reach is the mob's m_20205_ squared plus the target's m_20205_, for example 0.36
                // + 0.6 = 0.96 when both are 0.6.
                return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
            }
        });
        this.f_21345_.m_25352_(3, new Defenderarcher3Entity.ArcherKeepDistanceGoal(this, 1.0D, 25.0D));
        this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 0.8D));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
    }


    public void m_8024_() {
        super.m_8024_();
        LivingEntity target = this.m_5448_();

        // Clearing the rest period here means a new target gets an immediate burst.
        if (target == null || !target.m_6084_()) {
            // If no valid target, reset attack state
            resetAttack();
            postAttackCooldown = 0;
            return;
        }

        // Checked against VIEW_DISTANCE first and then SHOOT_DISTANCE; between 25 and 30 blocks
        // the archer paths toward the target.
        double distance = this.m_20270_(target);

        // If target is outside view distance, reset attack state
        if (distance > VIEW_DISTANCE) {
            resetAttack();
            postAttackCooldown = 0;
            return;
        }

        // During post-attack cooldown, stand still and wait
        if (postAttackCooldown > 0) {
            // The rest check comes before the range check, so for all 90 calls the archer stands
            // still even if the target moves beyond 25 blocks while staying within 30.
            postAttackCooldown--;
            this.m_21573_().m_26573_();
            return;
        }

        // If within shooting distance
        if (distance <= SHOOT_DISTANCE) {
            this.m_21573_().m_26573_();


            if (attackCounter < MAX_ATTACKS) {
                // Still in the shooting sequence
                if (attackCooldown <= 0) {
                    this.shootArrow(target);

                    attackCounter++;
                    attackCooldown = ATTACK_DELAY;

                } else {
                    attackCooldown--;
                }

            } else {
                // Shooting sequence finished
                if (attackCooldown <= 0) {
                    // Start post-attack cooldown
                    postAttackCooldown = POST_ATTACK_DELAY;
                    // After the sixth shot attackCooldown still holds 4, so four more calls pass
                    // before the rest begins; a full cycle of burst plus rest takes 121 calls.
                    resetAttack();
                } else {
                    attackCooldown--;
                }
            }
        } else {
            // Approach the target and restart the burst when back in range
            this.m_21573_().m_5624_(target, 1.0D);
            // A burst cut off by the target moving past 25 blocks restarts from the first shot,
            // with no rest in between.
            resetAttack();
        }
    }

    /**
     * The ranged-attack callback is empty, so RangedAttackGoal fires nothing beside the bursts.
     */
    @Override
    public void m_6504_(LivingEntity target, float pullProgress) {
    }

    private void shootArrow(LivingEntity target) {
        Arrow arrow = new Arrow(this.m_9236_(), this);
        // dx and dz are measured from the archer, while dy is measured from the arrow's own
        // starting height.
        double dx = target.m_20185_() - this.m_20185_();
        // The aim point sits 1.1 below the target's eye height, measured from the arrow. The horizontalDist * 0.2
        // lift then raises the arc, adding 4 to dy at 20 blocks.
        double dy = target.m_20186_() + target.m_20192_() - 1.1D - arrow.m_20186_();
        double dz = target.m_20189_() - this.m_20189_();
        double horizontalDist = Math.sqrt(dx * dx + dz * dz);
        // The lift is 0.2 per block of horizontal distance; speed 1.6 and 8 as the last argument
        // go to m_6686_.
        arrow.m_6686_(dx, dy + horizontalDist * 0.2F, dz, 1.6F, 8);
        arrow.m_36781_(4);
        // Each arrow carries MobEffects.f_19614_ for 100 ticks at amplifier 1.
        arrow.m_36870_(new MobEffectInstance(MobEffects.f_19614_, 100, 1));
        this.m_9236_().m_7967_(arrow);
        // The pitch is 1 / (0.4 r + 0.8) with r from m_188501_, for example 1.25 at r = 0 and
        // about 0.83 at r = 0.5.
        this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), 1.0F,
                1.0F / (this.m_217043_().m_188501_() * 0.4F + 0.8F));
    }


    /**
     * Leaves postAttackCooldown alone; m_8024_ clears that itself on the two paths that need a
     * full reset.
     */
    private void resetAttack() {
        attackCounter = 0;
        attackCooldown = 0;
    }

    @Override
    public void m_6457_(ServerPlayer sp) {
        super.m_6457_(sp);
    }

    @Override
    public void m_6452_(ServerPlayer sp) {
        super.m_6452_(sp);
    }

    // --- Attributes and Drops ---

    @Override
    public boolean m_6072_() {
        return false;
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    @Override
    protected void m_7472_(DamageSource source, int looting, boolean recentlyHitIn) {
        super.m_7472_(source, looting, recentlyHitIn);
        // super's drops come first, then one stack of Items.f_42412_ whose count is 3 plus
        // m_188503_(3).
        this.m_19983_(new ItemStack(Items.f_42412_, 3 + f_19796_.m_188503_(3)));
    }

    @Override
    public SoundEvent m_7975_(DamageSource ds) {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
    }

    @Override
    public SoundEvent m_5592_() {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
    }


    public static AttributeSupplier.Builder createAttributes() {
        // The f_22277_ value of 30 equals VIEW_DISTANCE, the limit at which m_8024_ drops its
        // attack state.
        return Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.28).m_22268_(Attributes.f_22276_, 30).m_22268_(Attributes.f_22284_, 4).m_22268_(Attributes.f_22281_, 3).m_22268_(Attributes.f_22277_, 30);
    }

    // Keeps the archer near its ideal distance from the target
    private static class ArcherKeepDistanceGoal extends Goal {
        private final Defenderarcher3Entity archer;
        private final double speed;
        private final double idealDistance;

        public ArcherKeepDistanceGoal(Defenderarcher3Entity entity, double speed, double idealDistance) {
            this.archer = entity;
            this.speed = speed;
            this.idealDistance = idealDistance;
            // Claims only MOVE, so looking goals can still run alongside it.
            this.m_7021_(EnumSet.of(Flag.MOVE));
        }

        @Override
        public boolean m_8036_() {
            return this.archer.m_5448_() != null && this.archer.m_5448_().m_6084_();
        }

        @Override
        public void m_8037_() {
            LivingEntity target = this.archer.m_5448_();
            if (target == null) {
                return;
            }

            double distance = this.archer.m_20270_(target);

            // With the ideal distance of 25 passed from m_8099_, the archer backs away below 20
            // blocks, closes in above 30, and issues no move in between.
            if (distance < this.idealDistance * 0.8) {
                // Move away from the target if too close
                double dx = this.archer.m_20185_() - target.m_20185_();
                double dz = this.archer.m_20189_() - target.m_20189_();
                // The retreat point adds half of the target-to-archer offset and keeps the
                // archer's own height. A target 10 blocks away on X gives a point 5 blocks
                // further, 15 from the target.
                this.archer.m_21573_().m_26519_(this.archer.m_20185_() + dx * 0.5, this.archer.m_20186_(), this.archer.m_20189_() + dz * 0.5, this.speed);
            } else if (distance > this.idealDistance * 1.2) {
                // Move towards the target if too far
                this.archer.m_21573_().m_5624_(target, this.speed);
            }
        }
    }

    @Override
    protected FollowOwnerGoal createFollowGoal() {
        // Returns an empty anonymous subclass of the parent's FollowOwnerGoal, built with 1.0,
        // 6.0F and 3.0F.
        return new FollowOwnerGoal(1.0, 6.0F, 3.0F) {
        };
    }

    @Override
    protected GuardPositionGoal createGuardGoal() {
        // Returns an empty anonymous subclass of the parent's GuardPositionGoal, built with 1.0.
        return new GuardPositionGoal(1.0) {
        };
    }
}
