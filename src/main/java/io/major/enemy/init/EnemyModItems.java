/*
 * Declares the mod's items in a deferred register under the enemy namespace: standalone item
 * classes, spawn eggs tied to entity types from EnemyModEntities, and block items that wrap blocks
 * from EnemyModBlocks. Each entry is a supplier, so nothing is constructed when the class loads.
 * The register calls the suppliers when the item registry is filled, and the RegistryObject fields
 * resolve to instances only after that. Block items take their block's name through the two block
 * helpers.
 */
package io.major.enemy.init;

import io.major.enemy.item.Blockbomberbullet14Item;
import io.major.enemy.item.BlokcdestroyerItem;
import io.major.enemy.item.Bulletbomber4Item;
import io.major.enemy.item.BulletcannonitemItem;
import io.major.enemy.item.BulletlongRangemissleitemItem;
import io.major.enemy.item.CatapultabulletitemItem;
import io.major.enemy.item.DarkbowItem;
import io.major.enemy.item.DefendercannonbulletitemItem;
import io.major.enemy.item.EnemyarrowitemItem;
import io.major.enemy.item.MCoinItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EnemyModItems {
	/**
	 * Every name passed to register below becomes an id under this namespace; registering the same
	 * name twice throws.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "enemy");
	public static final RegistryObject<Item> ENEMYARROWITEM = REGISTRY.register("enemyarrowitem", () -> new EnemyarrowitemItem());
	/**
	 * Spawn eggs receive the RegistryObject itself rather than get(), so the entity type is looked
	 * up only when an egg is used. The value -1 for both colours is 0xFFFFFFFF as an int, and
	 * every egg here uses it.
	 */
	public static final RegistryObject<Item> BALLISTAENEMY_SPAWN_EGG = REGISTRY.register("ballistaenemy_spawn_egg", () -> new ForgeSpawnEggItem(EnemyModEntities.BALLISTAENEMY, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> CATAPULTALIVINGENTITY_SPAWN_EGG = REGISTRY.register("catapultalivingentity_spawn_egg", () -> new ForgeSpawnEggItem(EnemyModEntities.CATAPULTALIVINGENTITY, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> CATAPULTABULLETITEM = REGISTRY.register("catapultabulletitem", () -> new CatapultabulletitemItem());
	public static final RegistryObject<Item> LONGRANGEMISSLE_SPAWN_EGG = REGISTRY.register("longrangemissle_spawn_egg", () -> new ForgeSpawnEggItem(EnemyModEntities.LONGRANGEMISSLE, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> BULLETLONG_RANGEMISSLEITEM = REGISTRY.register("bulletlong_rangemissleitem", () -> new BulletlongRangemissleitemItem());
	public static final RegistryObject<Item> CANNONENEMY_SPAWN_EGG = REGISTRY.register("cannonenemy_spawn_egg", () -> new ForgeSpawnEggItem(EnemyModEntities.CANNONENEMY, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> BULLETCANNONITEM = REGISTRY.register("bulletcannonitem", () -> new BulletcannonitemItem());
	public static final RegistryObject<Item> DARKBOW = REGISTRY.register("darkbow", () -> new DarkbowItem());
	public static final RegistryObject<Item> M_COIN = REGISTRY.register("m_coin", () -> new MCoinItem());
	public static final RegistryObject<Item> HVACHA_SPAWN_EGG = REGISTRY.register("hvacha_spawn_egg", () -> new ForgeSpawnEggItem(EnemyModEntities.HVACHA, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> DEFENDERBALLISTA_SPAWN_EGG = REGISTRY.register("defenderballista_spawn_egg", () -> new ForgeSpawnEggItem(EnemyModEntities.DEFENDERBALLISTA, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> DEFENDERBOMBER_4_SPAWN_EGG = REGISTRY.register("defenderbomber_4_spawn_egg", () -> new ForgeSpawnEggItem(EnemyModEntities.DEFENDERBOMBER_4, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> DEFENDERARCHER_3_SPAWN_EGG = REGISTRY.register("defenderarcher_3_spawn_egg", () -> new ForgeSpawnEggItem(EnemyModEntities.DEFENDERARCHER_3, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> DEFENDERCANNONBULLETITEM = REGISTRY.register("defendercannonbulletitem", () -> new DefendercannonbulletitemItem());
	public static final RegistryObject<Item> BULLETBOMBER_4 = REGISTRY.register("bulletbomber_4", () -> new Bulletbomber4Item());
	public static final RegistryObject<Item> DEFENDERCANNON_1_SPAWN_EGG = REGISTRY.register("defendercannon_1_spawn_egg", () -> new ForgeSpawnEggItem(EnemyModEntities.DEFENDERCANNON_1, -1, -1, new Item.Properties()));
	/**
	 * Block items go through the block helper, which names the item after the block's id. This
	 * Properties carries Rarity.RARE; it is created once at class init and captured by the
	 * supplier.
	 */
	public static final RegistryObject<Item> ENEMYDETECTOR = block(EnemyModBlocks.ENEMYDETECTOR, new Item.Properties().m_41497_(Rarity.RARE));
	public static final RegistryObject<Item> MINI_ARCHER = block(EnemyModBlocks.MINI_ARCHER, new Item.Properties().m_41497_(Rarity.EPIC));
	public static final RegistryObject<Item> BLOCKBOMBERBULLET_14 = REGISTRY.register("blockbomberbullet_14", () -> new Blockbomberbullet14Item());
	/**
	 * With no Properties argument, the one-argument helper supplies a fresh default Properties, so
	 * this item keeps the default rarity.
	 */
	public static final RegistryObject<Item> MINIBOMBER_14 = block(EnemyModBlocks.MINIBOMBER_14);
	public static final RegistryObject<Item> ARCHERTOWER = block(EnemyModBlocks.ARCHERTOWER, new Item.Properties().m_41497_(Rarity.RARE));
	public static final RegistryObject<Item> BLOCKDESTROYER_SPAWN_EGG = REGISTRY.register("blockdestroyer_spawn_egg", () -> new ForgeSpawnEggItem(EnemyModEntities.BLOCKDESTROYER, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> BLOKCDESTROYER = REGISTRY.register("blokcdestroyer", () -> new BlokcdestroyerItem());
	public static final RegistryObject<Item> CORE = block(EnemyModBlocks.CORE, new Item.Properties().m_41497_(Rarity.EPIC));
	public static final RegistryObject<Item> ENEMYSPAWNER = block(EnemyModBlocks.ENEMYSPAWNER, new Item.Properties().m_41497_(Rarity.UNCOMMON));

	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return block(block, new Item.Properties());
	}

	/**
	 * Registers a BlockItem under the path taken from the block's registry id via m_135815_, so
	 * the item and the block share a name in this namespace. block.get() stays inside the supplier
	 * because it relies on blocks being registered before items, which Forge does. Calling it
	 * eagerly here would fail, since the block does not exist yet at class load.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block, Item.Properties properties) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), properties));
	}
}
