/*
 * A bomb that flies straight up, then homes downward and explodes. shoot creates it at the
 * shooter's eye height, launches it upward, records a target, spawns it and plays a sound. On the
 * server side, m_8119_ waits until the bomb is 18–22 blocks above its start height or f_19863_ is
 * set. From then on it steers at a constant 2.3 per tick toward the target's live position, or its
 * last known point, or the world's minimum height directly below. Any hit, or an age over 60
 * ticks, runs explode. explode damages non-friendly living entities near the bomb, makes an
 * explosion that breaks no blocks, and removes the bomb.
 */
package io.major.enemy.entity;

import io.major.enemy.general.EnemyConfirmation;
import io.major.enemy.init.EnemyModEntities;
import io.major.enemy.init.EnemyModItems;

import java.util.List;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class Bulletbomber4projectilieEntity extends AbstractArrow {
	private static final ItemStack PROJECTILE_ITEM = new ItemStack(EnemyModItems.BULLETBOMBER_4.get());
	private LivingEntity trackedTarget;
	private Vec3 lastKnownTargetPos;
	private boolean hasPeaked = false;
	/**
	 * Set only by the shooter constructor. Instances built any other way keep 0, so their peak is
	 * measured from y = 0.
	 */
	private double initialY;
	/**
	 * Chosen per instance in [18, 22), so bombs from one shooter turn at slightly different
	 * heights.
	 */
	private final double MAX_HEIGHT_ABOVE_SHOOTER;
	private final double DESCENT_SPEED = 2.3;

	public Bulletbomber4projectilieEntity(EntityType<? extends Bulletbomber4projectilieEntity> type, Level world) {
		super(type, world);
		MAX_HEIGHT_ABOVE_SHOOTER = 18.0 + Math.random() * 4.0;
		f_36705_ = AbstractArrow.Pickup.DISALLOWED;
		m_36790_(false);
	}

	public Bulletbomber4projectilieEntity(Level world) {
		this(EnemyModEntities.BULLETBOMBER_4PROJECTILIE.get(),
				world);
	}

	public Bulletbomber4projectilieEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(EnemyModEntities.BULLETBOMBER_4PROJECTILIE.get(), world);
		MAX_HEIGHT_ABOVE_SHOOTER = 18.0 + Math.random() * 4.0;
		f_36705_ = AbstractArrow.Pickup.DISALLOWED;
	}

	public Bulletbomber4projectilieEntity(EntityType<? extends Bulletbomber4projectilieEntity> type,
			LivingEntity shooter, Level world) {
		super(type, shooter, world);
		MAX_HEIGHT_ABOVE_SHOOTER = 18.0 + Math.random() * 4.0;
		f_36705_ = AbstractArrow.Pickup.DISALLOWED;
		initialY = shooter.m_20186_() + shooter.m_20192_();
	}

	public static Bulletbomber4projectilieEntity createForClient(
			EntityType<Bulletbomber4projectilieEntity> type, Level world) {
		return new Bulletbomber4projectilieEntity(type, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected ItemStack m_7941_() {
		return ItemStack.f_41583_;
	}

	/**
	 * Tells whether lastKnownTargetPos may be steered toward. It stays false until a target is
	 * given or the peak sets a fallback.
	 */
	private boolean hasTargetPosition = false;

	public void setTrackedTarget(LivingEntity target) {
		this.trackedTarget = target;
		if (target != null) {
			// Aims 0.5 above the target's m_146892_ point.
			this.lastKnownTargetPos = target.m_146892_().m_82520_(0, 0.5, 0);
			hasTargetPosition = true;
		} else {
			hasTargetPosition = false;
		}
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// The superclass update still runs on both sides, but peaking, steering, hit checks and
		// the fuse run only on the server.
		if (m_9236_().f_46443_)
			return;

		Vec3 pos = m_20182_();

		if (!hasPeaked) {
			// Example: with a start height of 70 and a limit of 20.5, the bomb peaks once y ≥
			// 90.5.
			if (pos.f_82480_ >= initialY + MAX_HEIGHT_ABOVE_SHOOTER || this.f_19863_) {
				hasPeaked = true;
				// Sem alvo, usa como destino o ponto logo abaixo, na altura mínima do mundo
				if (!hasTargetPosition) {
					lastKnownTargetPos = new Vec3(pos.f_82479_, m_9236_().m_141937_(), pos.f_82481_);
					hasTargetPosition = true;
				}
			}
			// While climbing, this return also skips the hit check and the 60-tick fuse below.
			return;
		}

		Vec3 targetPos = getTargetPosition();
		if (targetPos != null) {
			// The velocity is normalised and then scaled, so the speed stays 2.3 at any distance.
			// A target straight below gives a velocity of (0, -2.3, 0).
			Vec3 direction = targetPos.m_82546_(pos).m_82541_();
			m_20256_(direction.m_82490_(DESCENT_SPEED));
		} else {
			// Se por algum motivo não tem target, desce em linha reta
			m_20334_(0, -DESCENT_SPEED, 0);
		}

		// The hit test runs after the velocity is replaced, so it uses the steered motion.
		HitResult hitResult = ProjectileUtil.m_278158_(this, this::m_5603_);
		if (hitResult.m_6662_() != HitResult.Type.MISS) {
			m_6532_(hitResult);
		}

		// f_19797_ counts from spawn, so a bomb that peaks late may explode soon after turning.
		if (f_19797_ > 60) {
			explode();
		}
	}

	private Vec3 getTargetPosition() {
		// A living target refreshes the stored point each tick. Once it dies, the bomb keeps
		// flying to where it was last seen.
		if (trackedTarget != null && trackedTarget.m_6084_()) {
			lastKnownTargetPos = trackedTarget.m_146892_().m_82520_(0, 0.5, 0);
			hasTargetPosition = true; // Marca que tem posição válida
			return lastKnownTargetPos;
		} else if (hasTargetPosition && lastKnownTargetPos != null) {
			// Continua indo para a última posição conhecida
			return lastKnownTargetPos;
		}
		return null; // Não tem target válido
	}

	@Override
	protected void m_6532_(HitResult result) {
		if (!m_9236_().f_46443_) {
			explode();
		}
	}

	@Override
	protected void m_5790_(EntityHitResult result) {
		if (!m_9236_().f_46443_) {
			explode();
		}
	}

	@Override
	protected void m_8060_(BlockHitResult result) {
		if (!m_9236_().f_46443_) {
			explode();
		}
	}

	private void explode() {
		// A bomb already removed by an earlier explosion this tick explodes no more.
		if (m_9236_().f_46443_ || m_213877_()) {
			return;
		}
		// Searches the bounding box grown by 4 on every side.
		List<LivingEntity> nearbyEntities = m_9236_().m_45976_(LivingEntity.class,
				m_20191_().m_82400_(4.0));
		for (LivingEntity entity : nearbyEntities) {
			if (!EnemyConfirmation.isFriendlyMob(entity) && entity != m_19749_()) {
				// Deals 10 damage to each entity in range except friendly mobs and the owner, with
				// a damage source built from the bomb and its owner.
				entity.m_6469_(m_269291_().m_269036_(this, (LivingEntity) m_19749_()), 10);
			}
		}
		// Strength 2.0 with ExplosionInteraction.NONE, so it gives the explosion effect without
		// touching blocks.
		m_9236_().m_255391_(this, m_20185_(), m_20186_(), m_20189_(), 2.0f, false, Level.ExplosionInteraction.NONE);
		m_146870_();
	}

	@Override
	public boolean m_7337_(Entity entity) {
		// Returns true for every entity.
		return true;
	}

	@Override
	protected boolean m_5603_(Entity entity) {
		// The owner and friendly mobs are skipped before the superclass's own checks apply.
		if (entity == m_19749_())
			return false;
		if (isFriendlyEntity(entity))
			return false;
		return super.m_5603_(entity);
	}

	private boolean isFriendlyEntity(Entity entity) {
		if (entity instanceof LivingEntity livingEntity) {
			return EnemyConfirmation.isFriendlyMob(livingEntity);
		}
		return false;
	}

	public static Bulletbomber4projectilieEntity shoot(Level world, LivingEntity shooter, LivingEntity target) {
		Bulletbomber4projectilieEntity bomb = new Bulletbomber4projectilieEntity(
				EnemyModEntities.BULLETBOMBER_4PROJECTILIE.get(),
				shooter, world);
		// Placed at the shooter's eye height rather than its feet.
		bomb.m_6034_(shooter.m_20185_(), shooter.m_20186_() + shooter.m_20192_(), shooter.m_20189_());
		// A direction of (0, 1, 0), power 1.8 and zero spread send the bomb straight up.
		bomb.m_6686_(0.0, 1.0, 0.0, 1.8F, 0.0F);
		bomb.setTrackedTarget(target);
		world.m_7967_(bomb);
		world.m_6263_(null, shooter.m_20185_(), shooter.m_20186_(), shooter.m_20189_(),
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")),
				SoundSource.HOSTILE, 1.0F, 0.8F);
		return bomb;
	}
}
