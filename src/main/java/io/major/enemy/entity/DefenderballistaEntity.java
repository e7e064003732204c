/*
 * A six-barrel defender built on RightClickControllableEntity that shoots in bursts. The ranged
 * callback m_6504_ only arms a burst. The per-tick m_8119_ then fires one arrow every SHOOT_DELAY
 * ticks until TOTAL_BARRELS arrows have been fired, and runs a COOLDOWN_AFTER_SEQUENCE countdown
 * before another burst can be armed. Burst state sits in four instance fields shared by m_6504_,
 * startShootingSequence, m_8119_ and shootFromCurrentBarrel. Each arrow starts from its own
 * offset, so successive shots alternate left and right and step upward in rows.
 */
package io.major.enemy.entity;

import io.major.enemy.general.EnemyConfirmation;
import io.major.enemy.entity.base.RightClickControllableEntity;
import io.major.enemy.init.EnemyModEntities;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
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
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class DefenderballistaEntity extends RightClickControllableEntity implements RangedAttackMob {
	
	/**
	 * Index of the next barrel to fire. It runs from 0 up to TOTAL_BARRELS, is reset to 0 when a
	 * burst is armed, and sets the arrow's start offset.
	 */
	private int currentBarrelIndex = 0;
	/**
	 * Ticks left before a new burst may be armed. It is decremented only while no burst is
	 * running, so the pause begins after the last barrel fires.
	 */
	private int shootCooldown = 0;
	private boolean isShootingSequence = false;
	/**
	 * Level time of the last shot, or of the moment the burst was armed. Because of that, the
	 * first arrow leaves SHOOT_DELAY ticks after m_6504_ arms the burst, not at once.
	 */
	private long lastShootTime = 0;
	private static final int SHOOT_DELAY = 10;
	private static final int COOLDOWN_AFTER_SEQUENCE = 60;
	private static final int TOTAL_BARRELS = 6;
	
	public static void init() {
	}
	
	public DefenderballistaEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(EnemyModEntities.DEFENDERBALLISTA.get(), world);
	}
	
	public DefenderballistaEntity(EntityType<? extends PathfinderMob> type, Level world) {
		super(type, world);
		m_274367_(0.6F);
		f_21364_ = 0;
		m_21557_(false);
		m_21530_();
	}
	
	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}
	
	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, LivingEntity.class, 10, true, false,
				EnemyConfirmation::isEnemyMob));
		// Shares priority 1 with the melee goal below. The override makes m_8045_ report exactly
		// what m_8036_ reports.
		this.f_21345_.m_25352_(1, new RangedAttackGoal(this, 1.25, 20, 10f) {
			@Override
			public boolean m_8045_() {
				return this.m_8036_();
			}
		});
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false) {
			protected double m_6639_(LivingEntity entity) {
				// Reach is this entity's m_20205_ value squared plus the target's. With 0.6 for
				// both, that is 0.36 + 0.6 = 0.96.
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}
		});
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 0.8));
		this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
	}
	
	@Override
	public void m_6504_(LivingEntity target, float distanceFactor) {
		// Calls that arrive during a burst or its cooldown are dropped. The ranged goal therefore
		// only decides when a burst may start, not how often arrows fly.
		if (!isShootingSequence && shootCooldown <= 0) {
			startShootingSequence();
		}
	}
	
	private void startShootingSequence() {
		isShootingSequence = true;
		currentBarrelIndex = 0;
		lastShootTime = m_9236_().m_46467_();
	}
	
	@Override
	public void m_8119_() {
		super.m_8119_();
		if (!m_9236_().f_46443_) {
			// fires one barrel every SHOOT_DELAY ticks until all barrels are spent, then cools down
			if (isShootingSequence) {
				long currentTime = m_9236_().m_46467_();
				if (currentTime - lastShootTime >= SHOOT_DELAY) {
					// The index and time advance even when shootFromCurrentBarrel returns early
					// for lack of a target, so a burst always ends after TOTAL_BARRELS steps.
					shootFromCurrentBarrel();
					currentBarrelIndex++;
					lastShootTime = currentTime;
					// Worked example: a burst armed at time 100 fires at 110, 120 and so on up to
					// 160. The shot at 160 brings the index to 6, which ends the burst and sets
					// the 60-tick cooldown.
					if (currentBarrelIndex >= TOTAL_BARRELS) {
						isShootingSequence = false;
						shootCooldown = COOLDOWN_AFTER_SEQUENCE;
					}
				}
			} else if (shootCooldown > 0) {
				shootCooldown--;
			}
		}
	}
	
	private void shootFromCurrentBarrel() {
		// With no target, nothing is spawned and no sound plays for this barrel.
		if (m_5448_() == null) {
			return;
		}
		LivingEntity target = m_5448_();
		Arrow arrow = new Arrow(this.m_9236_(), this);
		// Even indices sit at x -0.3 and odd ones at +0.3, and integer division stacks each pair
		// 0.2 higher. Index 5, for example, gives x 0.3 and y 1.2 + 2 * 0.2 = 1.6. The offsets are
		// added as fixed world offsets and do not turn with the entity.
		double offsetX = (currentBarrelIndex % 2 == 0) ? -0.3 : 0.3;
		double offsetY = 1.2 + (currentBarrelIndex / 2) * 0.2;
		double offsetZ = 0.5;
		Vec3 barrelPos = this.m_20182_().m_82520_(offsetX, offsetY, offsetZ);
		arrow.m_6034_(barrelPos.f_82479_, barrelPos.f_82480_, barrelPos.f_82481_);
		arrow.m_36781_(1);
		arrow.f_36705_ = AbstractArrow.Pickup.ALLOWED;
		arrow.m_20254_(100);
		arrow.m_36762_(true);
		arrow.m_36767_((byte) 1);
		arrow.m_36870_(new MobEffectInstance(MobEffects.f_19619_, 1, 0, false, false));
		this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), 1,
				0.8f / (this.f_19796_.m_188501_() * 0.4f + 0.8f));
		double dx = target.m_20185_() - this.m_20185_();
		// dy is measured from the arrow's own height down to 1.1 below target.m_20186_() +
		// target.m_20192_(). dx and dz are measured from this entity's position rather than from
		// the barrel.
		double dy = (target.m_20186_() + target.m_20192_() - 1.1) - arrow.m_20186_();
		double dz = target.m_20189_() - this.m_20189_();
		// A fifth of the horizontal distance is added to the vertical component to lift the shot.
		// A target 10 away horizontally raises dy by 2.
		arrow.m_6686_(dx, dy + Math.sqrt(dx * dx + dz * dz) * 0.2f, dz, 1.6f, 12.0f);
		m_9236_().m_7967_(arrow);
	}
	
	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}
	
	@Override
	protected void m_7472_(DamageSource source, int looting, boolean recentlyHitIn) {
		super.m_7472_(source, looting, recentlyHitIn);
		this.m_19983_(new ItemStack(Blocks.f_49997_));
	}
	
	@Override
	public SoundEvent m_7975_(DamageSource damageSource) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
	}
	
	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
	}
	
	public static AttributeSupplier.Builder createAttributes() {
		// Attribute defaults. This defender uses 10 for f_22276_, where the bomber and cannon use
		// 30.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}

	@Override
	protected FollowOwnerGoal createFollowGoal() {
		return new FollowOwnerGoal(1.0, 6.0F, 3.0F) {
		};
	}

	@Override
	protected GuardPositionGoal createGuardGoal() {
		return new GuardPositionGoal(1.0) {
		};
	}
}
