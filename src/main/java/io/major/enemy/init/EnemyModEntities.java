/*
 * Registers eighteen entity types under the "enemy" namespace and prepares the ten living ones
 * during mod loading. Ten types use MobCategory.MONSTER and eight use MISC; each is built from a
 * constructor reference plus a client factory of the same class, and the builder becomes a type
 * only when the deferred register fires. Two mod-bus handlers follow: init runs each MONSTER
 * class's static init on the main thread during common setup, and registerAttributes supplies
 * attribute sets for those same ten types. Adding a MONSTER type means adding it to both handlers
 * to keep the three lists aligned.
 */
package io.major.enemy.init;

import io.major.enemy.entity.BallistaenemyEntity;
import io.major.enemy.entity.BlockdestroyerEntity;
import io.major.enemy.entity.BlockdestroyerbulletEntity;
import io.major.enemy.entity.Bulletbomber4projectilieEntity;
import io.major.enemy.entity.BulletcannonEntity;
import io.major.enemy.entity.BulletlongrangeEntity;
import io.major.enemy.entity.CannonenemyEntity;
import io.major.enemy.entity.CatapultabulletEntity;
import io.major.enemy.entity.CatapultalivingentityEntity;
import io.major.enemy.entity.Defenderarcher3Entity;
import io.major.enemy.entity.DefenderballistaEntity;
import io.major.enemy.entity.Defenderbomber4Entity;
import io.major.enemy.entity.Defendercannon1Entity;
import io.major.enemy.entity.DefendercannonbulletEntity;
import io.major.enemy.entity.EnemyarrowbulletEntity;
import io.major.enemy.entity.HvachaEntity;
import io.major.enemy.entity.LongrangemissleEntity;
import io.major.enemy.entity.Minibomber14projectlieEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Subscribes on the MOD bus because common setup and attribute creation are mod lifecycle events,
 * not game events.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class EnemyModEntities {
	/**
	 * Ids take the form enemy:<name>, e.g. enemy:bulletcannon for BULLETCANNON.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "enemy");
	/**
	 * Projectile pattern shared by all eight MISC types: a 0.5 by 0.5 box, position updates sent
	 * every tick, velocity updates on, tracking range 64, and a client factory so the client can
	 * build the entity from its spawn packet.
	 */
	public static final RegistryObject<EntityType<EnemyarrowbulletEntity>> ENEMYARROWBULLET = register("enemyarrowbullet",
			EntityType.Builder.<EnemyarrowbulletEntity>m_20704_(EnemyarrowbulletEntity::new, MobCategory.MISC)
					.setCustomClientFactory(EnemyarrowbulletEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
					.m_20699_(0.5f, 0.5f));
	/**
	 * Living pattern for the MONSTER types: updates every third tick, the same tracking range, and
	 * a 0.6 wide by 1.8 tall box, player-sized, used by most of them.
	 */
	public static final RegistryObject<EntityType<BallistaenemyEntity>> BALLISTAENEMY = register("ballistaenemy",
			EntityType.Builder.<BallistaenemyEntity>m_20704_(BallistaenemyEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(BallistaenemyEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<CatapultalivingentityEntity>> CATAPULTALIVINGENTITY = register("catapultalivingentity",
			EntityType.Builder.<CatapultalivingentityEntity>m_20704_(CatapultalivingentityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CatapultalivingentityEntity::new)
					.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<CatapultabulletEntity>> CATAPULTABULLET = register("catapultabullet",
			EntityType.Builder.<CatapultabulletEntity>m_20704_(CatapultabulletEntity::new, MobCategory.MISC).setCustomClientFactory(CatapultabulletEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * LONGRANGEMISSLE is registered as a MONSTER, not a projectile, so it follows the living
	 * pattern and also appears in init and registerAttributes.
	 */
	public static final RegistryObject<EntityType<LongrangemissleEntity>> LONGRANGEMISSLE = register("longrangemissle",
			EntityType.Builder.<LongrangemissleEntity>m_20704_(LongrangemissleEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(LongrangemissleEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<BulletlongrangeEntity>> BULLETLONGRANGE = register("bulletlongrange",
			EntityType.Builder.<BulletlongrangeEntity>m_20704_(BulletlongrangeEntity::new, MobCategory.MISC)
					.setCustomClientFactory(BulletlongrangeEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
					.m_20699_(0.5f, 0.5f));
	/**
	 * Uses a larger box, 1.8 wide by 1.4 tall, instead of the 0.6 by 1.8 of most living types.
	 */
	public static final RegistryObject<EntityType<CannonenemyEntity>> CANNONENEMY = register("cannonenemy",
			EntityType.Builder.<CannonenemyEntity>m_20704_(CannonenemyEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CannonenemyEntity::new).m_20699_(1.8f, 1.4f));
	public static final RegistryObject<EntityType<BulletcannonEntity>> BULLETCANNON = register("bulletcannon",
			EntityType.Builder.<BulletcannonEntity>m_20704_(BulletcannonEntity::new, MobCategory.MISC).setCustomClientFactory(BulletcannonEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<HvachaEntity>> HVACHA = register("hvacha",
			EntityType.Builder.<HvachaEntity>m_20704_(HvachaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(HvachaEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<DefenderballistaEntity>> DEFENDERBALLISTA = register("defenderballista",
			EntityType.Builder.<DefenderballistaEntity>m_20704_(DefenderballistaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(DefenderballistaEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<Defenderbomber4Entity>> DEFENDERBOMBER_4 = register("defenderbomber_4",
			EntityType.Builder.<Defenderbomber4Entity>m_20704_(Defenderbomber4Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(Defenderbomber4Entity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<Defenderarcher3Entity>> DEFENDERARCHER_3 = register("defenderarcher_3",
			EntityType.Builder.<Defenderarcher3Entity>m_20704_(Defenderarcher3Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(Defenderarcher3Entity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<DefendercannonbulletEntity>> DEFENDERCANNONBULLET = register("defendercannonbullet",
			EntityType.Builder.<DefendercannonbulletEntity>m_20704_(DefendercannonbulletEntity::new, MobCategory.MISC)
					.setCustomClientFactory(DefendercannonbulletEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
					.m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<Bulletbomber4projectilieEntity>> BULLETBOMBER_4PROJECTILIE = register("bulletbomber_4projectilie",
			EntityType.Builder.<Bulletbomber4projectilieEntity>m_20704_(Bulletbomber4projectilieEntity::new, MobCategory.MISC)
					.setCustomClientFactory(Bulletbomber4projectilieEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<Defendercannon1Entity>> DEFENDERCANNON_1 = register("defendercannon_1",
			EntityType.Builder.<Defendercannon1Entity>m_20704_(Defendercannon1Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(Defendercannon1Entity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<Minibomber14projectlieEntity>> MINIBOMBER_14PROJECTLIE = register("minibomber_14projectlie",
			EntityType.Builder.<Minibomber14projectlieEntity>m_20704_(Minibomber14projectlieEntity::new, MobCategory.MISC)
					.setCustomClientFactory(Minibomber14projectlieEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
					.m_20699_(0.5f, 0.5f));
	/**
	 * Also a custom box, 1.2 wide by 1.5 tall.
	 */
	public static final RegistryObject<EntityType<BlockdestroyerEntity>> BLOCKDESTROYER = register("blockdestroyer",
			EntityType.Builder.<BlockdestroyerEntity>m_20704_(BlockdestroyerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(BlockdestroyerEntity::new).m_20699_(1.2f, 1.5f));
	public static final RegistryObject<EntityType<BlockdestroyerbulletEntity>> BLOCKDESTROYERBULLET = register("blockdestroyerbullet",
			EntityType.Builder.<BlockdestroyerbulletEntity>m_20704_(BlockdestroyerbulletEntity::new, MobCategory.MISC)
					.setCustomClientFactory(BlockdestroyerbulletEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
					.m_20699_(0.5f, 0.5f));

	/**
	 * The builder is turned into a type inside the supplier, so m_20712_ gets the registry name
	 * only when the entry is created.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// Every entry uses the same string for its registry id and for the builder's name, e.g.
		// "hvacha" for both.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * FMLCommonSetupEvent handlers may run in parallel across mods, so the init calls are queued
	 * with enqueueWork to run later on the main thread, one after another in the listed order.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		event.enqueueWork(() -> {
			BallistaenemyEntity.init();
			CatapultalivingentityEntity.init();
			LongrangemissleEntity.init();
			CannonenemyEntity.init();
			HvachaEntity.init();
			DefenderballistaEntity.init();
			Defenderbomber4Entity.init();
			Defenderarcher3Entity.init();
			Defendercannon1Entity.init();
			BlockdestroyerEntity.init();
		});
	}

	/**
	 * Attribute sets are put for exactly the ten MONSTER types, the same ten as in init; each
	 * createAttributes builder is finished with m_22265_ before put, and the eight MISC projectile
	 * types get no entry.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Each get() is valid here because the entity register has filled its entries before
		// attribute creation fires.
		event.put(BALLISTAENEMY.get(), BallistaenemyEntity.createAttributes().m_22265_());
		event.put(CATAPULTALIVINGENTITY.get(), CatapultalivingentityEntity.createAttributes().m_22265_());
		event.put(LONGRANGEMISSLE.get(), LongrangemissleEntity.createAttributes().m_22265_());
		event.put(CANNONENEMY.get(), CannonenemyEntity.createAttributes().m_22265_());
		event.put(HVACHA.get(), HvachaEntity.createAttributes().m_22265_());
		event.put(DEFENDERBALLISTA.get(), DefenderballistaEntity.createAttributes().m_22265_());
		event.put(DEFENDERBOMBER_4.get(), Defenderbomber4Entity.createAttributes().m_22265_());
		event.put(DEFENDERARCHER_3.get(), Defenderarcher3Entity.createAttributes().m_22265_());
		event.put(DEFENDERCANNON_1.get(), Defendercannon1Entity.createAttributes().m_22265_());
		event.put(BLOCKDESTROYER.get(), BlockdestroyerEntity.createAttributes().m_22265_());
	}
}
