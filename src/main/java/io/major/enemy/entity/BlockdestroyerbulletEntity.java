/*
 * Defines the arrow-based projectile used by the block destroyer. Every constructor bars pickup,
 * and m_5654_ sends a spawn packet that the client turns into an instance through the PlayMessages
 * constructor. The static shoot method aims a new bullet from a shooter at a target, spawns it and
 * plays the shot sound. On a block hit, m_8060_ may break the block, then always removes the
 * bullet.
 */
package io.major.enemy.entity;

import io.major.enemy.general.DestroyeableBlockList;
import io.major.enemy.init.EnemyModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Bullet of the block destroyer. A block it hits is broken when DestroyeableBlockList accepts the
 * block's entity (the defence blocks); any other block only stops it. Entities take arrow damage.
 */
public class BlockdestroyerbulletEntity extends AbstractArrow {
	public BlockdestroyerbulletEntity(EntityType<? extends BlockdestroyerbulletEntity> type, Level world) {
		super(type, world);
		// Set in every constructor, so no spawn path leaves a bullet that can be picked up.
		f_36705_ = AbstractArrow.Pickup.DISALLOWED;
	}

	public BlockdestroyerbulletEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Ignores the packet's contents; the type always comes from EnemyModEntities.
		super(EnemyModEntities.BLOCKDESTROYERBULLET.get(), world);
		f_36705_ = AbstractArrow.Pickup.DISALLOWED;
	}

	public BlockdestroyerbulletEntity(EntityType<? extends BlockdestroyerbulletEntity> type, double x, double y, double z, Level world) {
		super(type, x, y, z, world);
		f_36705_ = AbstractArrow.Pickup.DISALLOWED;
	}

	public BlockdestroyerbulletEntity(EntityType<? extends BlockdestroyerbulletEntity> type, LivingEntity shooter, Level world) {
		super(type, shooter, world);
		f_36705_ = AbstractArrow.Pickup.DISALLOWED;
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8060_(BlockHitResult result) {
		// The base arrow handling of the impact runs first, before anything is removed.
		super.m_8060_(result);
		// Block removal and discarding run only where f_46443_ is false.
		if (!this.m_9236_().f_46443_) {
			BlockPos pos = result.m_82425_();
			BlockEntity be = this.m_9236_().m_7702_(pos);
			// Blocks without a block entity fail the null check and are never broken, so the list
			// is asked only about real block entities.
			if (be != null && DestroyeableBlockList.isDestroyableBlock(be)) {
				this.m_9236_().m_46961_(pos, false);
			}
			// Discarded after every block hit, broken or not, so the bullet does not remain in
			// place.
			this.m_146870_();
		}
	}

	@Override
	protected ItemStack m_7941_() {
		// An empty stack, since there is no item to recover.
		return ItemStack.f_41583_;
	}

	public static BlockdestroyerbulletEntity shoot(LivingEntity entity, LivingEntity target) {
		Level world = entity.m_9236_();
		BlockdestroyerbulletEntity entityarrow = new BlockdestroyerbulletEntity(EnemyModEntities.BLOCKDESTROYERBULLET.get(), entity, world);
		double dx = target.m_20185_() - entity.m_20185_();
		// Aims at the target's eye height minus 1.1, measured from the bullet's own start height,
		// while dx and dz use the shooter's position.
		double dy = target.m_20186_() + target.m_20192_() - 1.1 - entityarrow.m_20186_();
		double dz = target.m_20189_() - entity.m_20189_();
		// Lifts the aim by a tenth of the horizontal distance to make up for the drop: with dx 3
		// and dz 4 that distance is 5, adding 0.5. Speed is 2.0 and inaccuracy 1.0.
		entityarrow.m_6686_(dx, dy + Math.sqrt(dx * dx + dz * dz) * 0.1, dz, 2.0F, 1.0F);
		entityarrow.m_20225_(true);
		entityarrow.m_36781_(5);
		entityarrow.m_36735_(5);
		entityarrow.m_36762_(false);
		world.m_7967_(entityarrow);
		// The sound plays at the shooter's position. Pitch is 1/(r*0.5+1): a random factor of 0
		// gives 1, and a factor of 1 gives 2/3.
		world.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundSource.HOSTILE, 1,
				1 / (world.f_46441_.m_188501_() * 0.5f + 1));
		return entityarrow;
	}
}
