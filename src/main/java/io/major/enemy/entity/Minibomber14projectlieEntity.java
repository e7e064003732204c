/*
 * A projectile fired by a shooter at an optional target that climbs, steers toward a hostile mob,
 * then drops, exploding on contact, near its aim point or after a timeout. Each server tick
 * advances a three-phase state machine held in phase, peakY, target and lastKnownTargetPos, while
 * the client only draws trail particles. findTarget runs when the climb ends and either fixes an
 * aim point or switches to falling. Every ending goes through explode, which acts only on the
 * server and removes the entity.
 */
package io.major.enemy.entity;

import io.major.enemy.general.EnemyConfirmation;
import io.major.enemy.init.EnemyModEntities;
import io.major.enemy.init.EnemyModItems;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class Minibomber14projectlieEntity extends AbstractArrow implements ItemSupplier {
	private static final ItemStack PROJECTILE_ITEM = new ItemStack(EnemyModItems.BLOCKBOMBERBULLET_14.get());
	private static final float EXPLOSION_POWER = 2.0F;
	private static final boolean CAUSES_FIRE = true;
	private static final boolean BREAKS_BLOCKS = false;

	/**
	 * Phases only move forward: ASCENDING to HOMING or FALLING, and HOMING to FALLING.
	 */
	private enum Phase { ASCENDING, HOMING, FALLING }
	private Phase phase = Phase.ASCENDING;
	/**
	 * Zero means the ceiling is unset; the first server tick sets it 25 blocks above the current
	 * height, so a shot at y=64 climbs until y reaches 89.
	 */
	private double peakY = 0;
	public LivingEntity target;
	/**
	 * The target's position raised by half its eye height; it is kept after the target dies, so
	 * homing finishes at the last seen spot.
	 */
	private Vec3 lastKnownTargetPos;

	public Minibomber14projectlieEntity(EntityType<? extends Minibomber14projectlieEntity> type, Level world) {
		super(type, world);
		f_36705_ = AbstractArrow.Pickup.DISALLOWED;
	}

	public Minibomber14projectlieEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(EnemyModEntities.MINIBOMBER_14PROJECTLIE.get(), world);
		f_36705_ = AbstractArrow.Pickup.DISALLOWED;
	}

	public Minibomber14projectlieEntity(EntityType<? extends Minibomber14projectlieEntity> type, double x, double y,
			double z, Level world) {
		super(type, x, y, z, world);
		f_36705_ = AbstractArrow.Pickup.DISALLOWED;
	}

	public Minibomber14projectlieEntity(EntityType<? extends Minibomber14projectlieEntity> type, LivingEntity shooter,
			Level world, LivingEntity initialTarget) {
		super(type, shooter, world);
		this.target = initialTarget;
		f_36705_ = AbstractArrow.Pickup.DISALLOWED;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();

		if (this.m_9236_().f_46443_) {
			// Particles appear on every second tick; the return keeps all phase logic on the
			// server.
			if (this.f_19797_ % 2 == 0) {
				this.m_9236_().m_7106_(ParticleTypes.f_123744_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 0, 0, 0);
				this.m_9236_().m_7106_(ParticleTypes.f_123762_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 0, 0, 0);
			}
			return;
		}

		// Explode after 600 ticks (30 seconds)
		if (this.f_19797_ > 600) {
			this.explode();
			return;
		}

		Vec3 pos = this.m_20182_();

		switch (phase) {
			case ASCENDING:
				if (peakY == 0) peakY = this.m_20186_() + 25;
				if (pos.f_82480_ >= peakY) {
					phase = Phase.HOMING;
					findTarget();
				}
				break;

			case HOMING:
				if (target != null && target.m_6084_()) {
					lastKnownTargetPos = target.m_20182_().m_82520_(0, target.m_20192_() * 0.5, 0);
				}

				if (lastKnownTargetPos == null) {
					phase = Phase.FALLING;
					break;
				}

				// Velocity is replaced each tick by the unit vector toward the aim point times
				// 1.3, so the shot turns instantly rather than curving.
				Vec3 direction = lastKnownTargetPos.m_82546_(pos).m_82541_();
				double speed = 1.3;
				this.m_20256_(direction.m_82490_(speed));

				// Coming within 1.5 blocks of the aim point counts as a hit even without a
				// collision.
				if (pos.m_82554_(lastKnownTargetPos) < 1.5) explode();
				break;

			case FALLING:
				if (this.m_20096_() || this.f_36703_) explode();
				break;
		}

		if (phase == Phase.FALLING) {
			// An extra 0.04 downward per tick is subtracted on top of the base arrow movement.
			this.m_20256_(this.m_20184_().m_82492_(0, 0.04, 0));
		}
	}

	/**
	 * A living initial target is kept. Otherwise it picks the nearest living mob, by squared
	 * distance, in the bounding box grown by 50 that is not friendly and is a listed enemy or a
	 * Monster. With no candidate, the shot falls.
	 */
	private void findTarget() {
		if (target != null && target.m_6084_()) {
			lastKnownTargetPos = target.m_20182_().m_82520_(0, target.m_20192_() * 0.5, 0);
			return;
		}

		LivingEntity closest = null;
		double closestDist = Double.MAX_VALUE;

		for (LivingEntity entity : m_9236_().m_45976_(LivingEntity.class, m_20191_().m_82400_(50.0))) {
			if (entity.m_6084_() && !EnemyConfirmation.isFriendlyMob(entity)
					&& (EnemyConfirmation.isEnemyMob(entity) || isVanillaHostile(entity))) {
				double dist = entity.m_20280_(this);
				if (dist < closestDist) {
					closest = entity;
					closestDist = dist;
				}
			}
		}

		if (closest != null) {
			target = closest;
			lastKnownTargetPos = closest.m_20182_().m_82520_(0, closest.m_20192_() * 0.5, 0);
		} else {
			phase = Phase.FALLING;
		}
	}

	private boolean isVanillaHostile(LivingEntity entity) {
		// Subclasses of Monster count too, since isAssignableFrom accepts any subtype.
		return Monster.class.isAssignableFrom(entity.getClass());
	}

	@Override
	protected void m_6532_(HitResult result) {
		super.m_6532_(result);
		// The base hit handling runs first, then the blast ends the shot on any hit.
		if (!this.m_9236_().f_46443_) {
			explode();
		}
	}

	@Override
	protected void m_7761_(LivingEntity entity) {
		explode();
	}

	private void explode() {
		if (!this.m_9236_().f_46443_) {
			// Power 2 with fire; interaction NONE leaves blocks intact.
			this.m_9236_().m_255391_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(),
					EXPLOSION_POWER, CAUSES_FIRE, Level.ExplosionInteraction.NONE);
			this.m_146870_();
		}
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@OnlyIn(Dist.CLIENT)
	public ItemStack m_7846_() {
		return PROJECTILE_ITEM;
	}

	protected ItemStack m_7941_() {
		// An empty stack, matching the disallowed pickup set in every constructor.
		return ItemStack.f_41583_;
	}
}
