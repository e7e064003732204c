/*
 * Lists the six blocks of the "enemy" namespace in a deferred register, each made by its block
 * class's constructor when registration runs. The RegistryObject fields resolve only after that
 * point, which is why EnemyModBlockEntities reads them inside suppliers.
 */
package io.major.enemy.init;

import io.major.enemy.block.ArchertowerBlock;
import io.major.enemy.block.CoreBlock;
import io.major.enemy.block.EnemydetectorBlock;
import io.major.enemy.block.EnemyspawnerBlock;
import io.major.enemy.block.MiniArcherBlock;
import io.major.enemy.block.Minibomber14Block;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EnemyModBlocks {
	/**
	 * Each entry's id combines the namespace with its string, e.g. "core" becomes enemy:core.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "enemy");
	public static final RegistryObject<Block> ENEMYDETECTOR = REGISTRY.register("enemydetector", EnemydetectorBlock::new);
	public static final RegistryObject<Block> MINI_ARCHER = REGISTRY.register("mini_archer", MiniArcherBlock::new);
	public static final RegistryObject<Block> MINIBOMBER_14 = REGISTRY.register("minibomber_14", Minibomber14Block::new);
	public static final RegistryObject<Block> ARCHERTOWER = REGISTRY.register("archertower", ArchertowerBlock::new);
	public static final RegistryObject<Block> CORE = REGISTRY.register("core", CoreBlock::new);
	public static final RegistryObject<Block> ENEMYSPAWNER = REGISTRY.register("enemyspawner", EnemyspawnerBlock::new);
}
