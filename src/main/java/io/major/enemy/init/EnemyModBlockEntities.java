/*
 * Registers six block entity types under the "enemy" namespace, each tied to one block from
 * EnemyModBlocks and built from the matching constructor reference. register only queues a
 * supplier with REGISTRY, so nothing is created until that register is attached to an event bus
 * and fires.
 */
package io.major.enemy.init;

import io.major.enemy.block.entity.ArchertowerBlockEntity;
import io.major.enemy.block.entity.CoreBlockEntity;
import io.major.enemy.block.entity.EnemydetectorBlockEntity;
import io.major.enemy.block.entity.EnemyspawnerBlockEntity;
import io.major.enemy.block.entity.MiniArcherBlockEntity;
import io.major.enemy.block.entity.Minibomber14BlockEntity;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EnemyModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "enemy");
	public static final RegistryObject<BlockEntityType<EnemydetectorBlockEntity>> ENEMYDETECTOR = register("enemydetector", EnemyModBlocks.ENEMYDETECTOR,
			EnemydetectorBlockEntity::new);
	public static final RegistryObject<BlockEntityType<MiniArcherBlockEntity>> MINI_ARCHER = register("mini_archer", EnemyModBlocks.MINI_ARCHER,
			MiniArcherBlockEntity::new);
	public static final RegistryObject<BlockEntityType<Minibomber14BlockEntity>> MINIBOMBER_14 = register("minibomber_14", EnemyModBlocks.MINIBOMBER_14,
			Minibomber14BlockEntity::new);
	public static final RegistryObject<BlockEntityType<ArchertowerBlockEntity>> ARCHERTOWER = register("archertower", EnemyModBlocks.ARCHERTOWER,
			ArchertowerBlockEntity::new);
	public static final RegistryObject<BlockEntityType<CoreBlockEntity>> CORE = register("core", EnemyModBlocks.CORE, CoreBlockEntity::new);
	public static final RegistryObject<BlockEntityType<EnemyspawnerBlockEntity>> ENEMYSPAWNER = register("enemyspawner", EnemyModBlocks.ENEMYSPAWNER,
			EnemyspawnerBlockEntity::new);

	/**
	 * The block is read through block.get() inside the supplier rather than at field
	 * initialisation, because the block's RegistryObject resolves only after blocks are
	 * registered; each built type accepts only that one block.
	 */
	private static <T extends BlockEntity> RegistryObject<BlockEntityType<T>> register(String registryname, RegistryObject<Block> block,
			BlockEntityType.BlockEntitySupplier<T> supplier) {
		return REGISTRY.register(registryname, () -> BlockEntityType.Builder.m_155273_(supplier, block.get()).m_58966_(null));
	}
}
