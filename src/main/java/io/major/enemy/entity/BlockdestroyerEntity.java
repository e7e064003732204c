/*
 * A hostile monster that fights players in melee and, between those fights, fires bursts of three
 * bullets at the nearest block whose block entity DestroyeableBlockList accepts. The inner goal
 * and the entity share one counter, burstCooldown. When a burst ends the goal sets it to
 * COOLDOWN_TICKS, m_8119_ counts it down on each call, and the goal will not start again until it
 * reaches zero. Each shot leaves from the mob's position raised by m_20192_ and aims at the
 * block's centre, with a small random spread.
 */
package io.major.enemy.entity;

import io.major.enemy.general.DestroyeableBlockList;
import io.major.enemy.init.EnemyModEntities;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockdestroyerEntity extends Monster implements RangedAttackMob {
	/**
	 * Ticks left before the block-shooting goal may start again. It is set only in the goal's
	 * m_8041_ and lowered only in m_8119_.
	 */
	private int burstCooldown = 0;
	private int burstDelay = 0;
	private int burstCount = 0;
	/**
	 * Burst timing, traced: the first tick call fires shot 1 and sets a wait of 10. The next 10
	 * calls only count the wait down, so shots land on calls 1, 12 and 23. After the third shot no
	 * wait is set, so m_8045_ turns false and the cooldown of 50 begins.
	 */
	private static final int BURST_MAX = 3;
	private static final int BURST_DELAY_TICKS = 10;
	private static final int COOLDOWN_TICKS = 50;

	public BlockdestroyerEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(EnemyModEntities.BLOCKDESTROYER.get(), world);
	}

	public BlockdestroyerEntity(EntityType<BlockdestroyerEntity> type, Level world) {
		super(type, world);
		m_274367_(0.6F);
		f_21364_ = 0;
		m_21530_();
	}

	public static void init() {
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected double m_6639_(LivingEntity target) {
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + target.m_20205_();
			}
		});
		// Shares the selector with the melee goal at priority 1 and the stroll and look goals at 5
		// and 6.
		this.f_21345_.m_25352_(2, new BlockDestroyerRangedGoal(this));
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
		this.f_21345_.m_25352_(5, new RandomStrollGoal(this, 0.8));
		this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
	}

	@Override
	public void m_6504_(LivingEntity target, float distanceFactor) {
		BlockdestroyerbulletEntity.shoot(this, target);
	}

	// Goal de ataque à distância personalizado
	private static class BlockDestroyerRangedGoal extends Goal {
		private final BlockdestroyerEntity mob;
		private BlockPos targetPos = null;
		private int burstShotsFired = 0;
		private int burstWaitTicks = 0;

		public BlockDestroyerRangedGoal(BlockdestroyerEntity mob) {
			this.mob = mob;
			// Only LOOK is claimed, so this goal does not compete for the flags that goals without
			// LOOK use.
			this.m_7021_(EnumSet.of(Goal.Flag.LOOK));
		}

		@Override
		public boolean m_8036_() {
			// The cooldown is checked before the scan, so the 33×33×33 block search (35,937
			// positions) is skipped while cooling down.
			if (mob.burstCooldown > 0)
				return false;
			targetPos = mob.findNearestDestroyableBlock();
			return targetPos != null;
		}

		@Override
		public boolean m_8045_() {
			return targetPos != null && (burstShotsFired < BURST_MAX || burstWaitTicks > 0);
		}

		@Override
		public void m_8056_() {
			burstShotsFired = 0;
			burstWaitTicks = 0;
		}

		@Override
		public void m_8037_() {
			if (targetPos == null)
				return;
			// Aims at the block centre: a block at (3, 64, -2) gives (3.5, 64.5, -1.5).
			Vec3 lookPos = new Vec3(targetPos.m_123341_() + 0.5, targetPos.m_123342_() + 0.5, targetPos.m_123343_() + 0.5);
			mob.m_21563_().m_24950_(lookPos.f_82479_, lookPos.f_82480_, lookPos.f_82481_, 30, 30);
			if (burstWaitTicks > 0) {
				burstWaitTicks--;
				return;
			}
			// Because burstShotsFired only grows, at most BURST_MAX shots are fired per run of the
			// goal.
			if (burstShotsFired < BURST_MAX) {
				shootAtBlock(targetPos);
				burstShotsFired++;
				if (burstShotsFired < BURST_MAX)
					burstWaitTicks = BURST_DELAY_TICKS;
			}
		}

		private void shootAtBlock(BlockPos pos) {
			Vec3 targetVec = new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5);
			Vec3 shooterVec = mob.m_20182_().m_82520_(0, mob.m_20192_(), 0);
			Vec3 direction = targetVec.m_82546_(shooterVec).m_82541_();
			// Each component gets an offset in [-0.01, 0.01) before renormalising, so shots fan
			// out only slightly around the exact line.
			double spread = 0.02;
			direction = direction
					.m_82520_((mob.m_9236_().f_46441_.m_188500_() - 0.5) * spread,
							(mob.m_9236_().f_46441_.m_188500_() - 0.5) * spread,
							(mob.m_9236_().f_46441_.m_188500_() - 0.5) * spread)
					.m_82541_();
			BlockdestroyerbulletEntity entityarrow = new BlockdestroyerbulletEntity(
					EnemyModEntities.BLOCKDESTROYERBULLET.get(), shooterVec.f_82479_,
					shooterVec.f_82480_, shooterVec.f_82481_, mob.m_9236_());
			entityarrow.m_6686_(direction.f_82479_, direction.f_82480_, direction.f_82481_, 1.5F, 12.0F);
			entityarrow.m_20225_(true);
			entityarrow.m_36781_(5);
			entityarrow.m_36735_(5);
			entityarrow.m_36762_(false);
			entityarrow.m_20242_(true);
			mob.m_9236_().m_7967_(entityarrow);
			// Pitch is 1 / (r·0.5 + 1) with r in [0, 1), so it falls in (0.667, 1].
			mob.m_9236_().m_6263_(null, mob.m_20185_(), mob.m_20186_(), mob.m_20189_(),
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")),
					SoundSource.NEUTRAL, 1, 1 / (mob.m_9236_().f_46441_.m_188501_() * 0.5f + 1));
		}

		@Override
		public void m_8041_() {
			// Arming the shared cooldown here is what spaces bursts apart. Clearing targetPos
			// forces a fresh scan in m_8036_ before the next burst.
			mob.burstCooldown = COOLDOWN_TICKS;
			mob.burstCount = 0;
			mob.burstDelay = 0;
			burstShotsFired = 0;
			burstWaitTicks = 0;
			targetPos = null;
		}
	}

	// Método para encontrar o bloco destruível mais próximo
	private BlockPos findNearestDestroyableBlock() {
		BlockPos center = this.m_20183_();
		int r = 16;
		BlockPos best = null;
		double bestDist = Double.MAX_VALUE;
		for (int x = -r; x <= r; x++) {
			for (int y = -r; y <= r; y++) {
				for (int z = -r; z <= r; z++) {
					BlockPos pos = center.m_7918_(x, y, z);
					if (!this.m_9236_().m_46749_(pos))
						continue;
					BlockEntity be = this.m_9236_().m_7702_(pos);
					if (be != null && DestroyeableBlockList.isDestroyableBlock(be)) {
						double d = pos.m_123331_(center);
						if (d < bestDist) {
							bestDist = d;
							best = pos;
						}
					}
				}
			}
		}
		return best;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// The countdown is guarded at zero, so it never goes negative; a burst's 50 ticks run out
		// after 50 calls.
		if (burstCooldown > 0)
			burstCooldown--;
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		// Returns false for every distance.
		return false;
	}

	@Override
	protected void m_7472_(DamageSource source, int looting, boolean recentlyHitIn) {
		super.m_7472_(source, looting, recentlyHitIn);
		// Adds one fixed extra drop after whatever the superclass drops.
		this.m_19998_(Items.f_42616_);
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
		// Starts from the Mob defaults and overrides five attributes. Each m_22268_ call returns
		// the builder, which is reassigned.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 30);
		builder = builder.m_22268_(Attributes.f_22284_, 7);
		builder = builder.m_22268_(Attributes.f_22281_, 7);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
