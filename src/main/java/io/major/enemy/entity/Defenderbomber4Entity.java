/*
 * A defender that leaves the standard ranged callback empty and runs its own attack loop in
 * m_8024_. Each call checks the distance to a live target. Within 30 it halts navigation and fires
 * up to MAX_ATTACKS homing bombs, with ATTACK_DELAY countdown calls between them, then rests
 * POST_ATTACK_DELAY calls. Between 30 and 40 it paths toward the target, and beyond 40, or with no
 * live target, all counters are cleared. Each bomb is a Bulletbomber4projectilieEntity launched
 * straight up and given the target through setTrackedTarget.
 */
package io.major.enemy.entity;

import io.major.enemy.general.EnemyConfirmation;
import io.major.enemy.entity.base.RightClickControllableEntity;
import io.major.enemy.init.EnemyModEntities;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class Defenderbomber4Entity extends RightClickControllableEntity implements RangedAttackMob {
	
	private LivingEntity currentTarget;
	/**
	 * Bombs fired in the current volley, from 0 to MAX_ATTACKS. It is cleared by resetAttack.
	 */
	private int attackCounter = 0;
	private int attackCooldown = 0;
	/**
	 * Calls left in the rest after a full volley. While it is positive, navigation is stopped and
	 * nothing fires. This check comes before the 30 range test, so the rest counts down anywhere
	 * within 40.
	 */
	private int postAttackCooldown = 0;
	private static final int ATTACK_DELAY = 5;
	private static final int MAX_ATTACKS = 4;
	private static final int POST_ATTACK_DELAY = 100;
	
	public static void init() {
	}
	
	public Defenderbomber4Entity(PlayMessages.SpawnEntity packet, Level world) {
		this(EnemyModEntities.DEFENDERBOMBER_4.get(), world);
	}
	
	public Defenderbomber4Entity(EntityType<? extends PathfinderMob> type, Level world) {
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
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false) {
			protected double m_6639_(LivingEntity entity) {
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}
		});
		this.f_21345_.m_25352_(1, new RangedAttackGoal(this, 1.25, 40, 10f) {
			@Override
			public boolean m_8045_() {
				return this.m_8036_();
			}
		});
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 0.8));
		this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
	}
	
	@Override
	public void m_8024_() {
		super.m_8024_();
		LivingEntity target = this.m_5448_();
		if (target != null && target.m_6084_()) {
			double distance = this.m_20270_(target);
			// Going past 40 clears both the volley and any rest, so a target that comes back later
			// is met by a fresh volley at once.
			if (distance > 40) {
				resetAttack();
				postAttackCooldown = 0;
				return;
			}
			if (postAttackCooldown > 0) {
				postAttackCooldown--;
				this.m_21573_().m_26573_();
				return;
			}
			// within range: stand still and fire a burst of bombs, otherwise close in on the target
			if (distance <= 30) {
				this.m_21573_().m_26573_();
				// Trace with ATTACK_DELAY 5: bombs go out on calls 1, 7, 13 and 19, since each
				// shot sets the cooldown to 5 and five decrement calls follow. After the fourth
				// bomb, five more decrements run, call 25 starts the 100-call rest, and the next
				// volley opens on call 126.
				if (attackCounter < MAX_ATTACKS) {
					if (attackCooldown <= 0) {
						shootHomingBomb(target);
						attackCounter++;
						attackCooldown = ATTACK_DELAY;
					} else {
						attackCooldown--;
					}
				} else {
					if(attackCooldown <= 0) {
						postAttackCooldown = POST_ATTACK_DELAY;
						resetAttack();
					}else {
						attackCooldown--;
					}
				}
			} else {
				this.m_21573_().m_5624_(target, 1.0);
				// Chasing clears the counter, so a target that steps past 30 mid-volley faces a
				// volley restarting at zero when it comes back in.
				resetAttack();
			}
		} else {
			resetAttack();
			postAttackCooldown = 0;
		}
	}
	
	private void resetAttack() {
		attackCounter = 0;
		attackCooldown = 0;
	}
	
	private void shootHomingBomb(LivingEntity target) {
		// Bombs are only created when f_46443_ is false. Otherwise the call does nothing, not even
		// the sound.
		if (this.m_9236_().f_46443_) {
			return;
		}
		Bulletbomber4projectilieEntity bomb = new Bulletbomber4projectilieEntity(EnemyModEntities.BULLETBOMBER_4PROJECTILIE.get(), this, this.m_9236_());
		bomb.m_6034_(this.m_20185_(), this.m_20186_() + this.m_20192_(), this.m_20189_());
		// The bomb starts with no horizontal velocity. setTrackedTarget is its only link to the
		// target.
		bomb.m_6686_(0, 1.0, 0, 1.8f, 0.0f);
		// A target that fails m_6084_ still gets a bomb, but an untracked one.
		if (target != null && target.m_6084_()) {
			bomb.setTrackedTarget(target);
		}
		this.m_9236_().m_7967_(bomb);
		this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundSource.HOSTILE, 1.0f, 0.8f);
	}
	
	/**
	 * Left empty on purpose. The RangedAttackGoal may still call it, but all firing happens in
	 * m_8024_.
	 */
	@Override
	public void m_6504_(LivingEntity target, float distanceFactor) {
	}
	
	@Override
	public boolean m_6072_() {
		return false;
	}
	
	@Override
	public void m_6457_(ServerPlayer player) {
		super.m_6457_(player);
	}
	
	@Override
	public void m_6452_(ServerPlayer player) {
		super.m_6452_(player);
	}
	
	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}
	
	@Override
	protected void m_7472_(DamageSource source, int looting, boolean recentlyHitIn) {
		super.m_7472_(source, looting, recentlyHitIn);
		this.m_19983_(new ItemStack(Blocks.f_50059_));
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
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 30);
		builder = builder.m_22268_(Attributes.f_22284_, 5);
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
