/*
 * Defines an arrow projectile that cannot be picked up and carries an item stack for its
 * client-side look. Unlike the cannon projectiles, it neither overrides the block-hit handling nor
 * has an aiming helper. DarkbowItem builds it with the shooter constructor and sets its speed and
 * direction itself. Clients receive it through the Forge spawn packet and rebuild it with the
 * packet constructor.
 */
package io.major.enemy.entity;

import io.major.enemy.init.EnemyModEntities;
import io.major.enemy.init.EnemyModItems;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/** Arrow of the dark bow: flies and hurts like a plain arrow; it is drawn as ENEMYARROWITEM. */
@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class EnemyarrowbulletEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * Created during class initialisation from ENEMYARROWITEM's registry object, so that item must
	 * already be registered; all arrows share this one stack.
	 */
	private static final ItemStack PROJECTILE_ITEM = new ItemStack(EnemyModItems.ENEMYARROWITEM.get());

	public EnemyarrowbulletEntity(EntityType<? extends EnemyarrowbulletEntity> type, Level world) {
		super(type, world);
		f_36705_ = AbstractArrow.Pickup.DISALLOWED;
	}

	public EnemyarrowbulletEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The SpawnEntity message is not read; the type always comes from
		// EnemyModEntities.ENEMYARROWBULLET.
		super(EnemyModEntities.ENEMYARROWBULLET.get(), world);
		f_36705_ = AbstractArrow.Pickup.DISALLOWED;
	}

	public EnemyarrowbulletEntity(EntityType<? extends EnemyarrowbulletEntity> type, LivingEntity shooter, Level world) {
		super(type, shooter, world);
		f_36705_ = AbstractArrow.Pickup.DISALLOWED;
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@OnlyIn(Dist.CLIENT)
	public ItemStack m_7846_() {
		return PROJECTILE_ITEM;
	}

	@Override
	protected ItemStack m_7941_() {
		return ItemStack.f_41583_;
	}
}
