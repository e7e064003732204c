/*
 * Checks what the mod has in place once a game starts. It counts the mod's blocks, block entity
 * types, items and entity types in the Forge registries, checks the attributes of its monster
 * types, checks the contents of two creative tabs, and confirms that spawn eggs place their unit.
 * Entries are selected by the enemy namespace of their registry keys. Every test creates a
 * TestGame first, including the tab test, which keeps no reference to it.
 */
package io.major.enemy.init;

import static org.junit.jupiter.api.Assertions.*;

import io.major.enemy.TestGame;
import io.major.enemy.entity.BallistaenemyEntity;
import io.major.enemy.entity.Defenderarcher3Entity;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import org.junit.jupiter.api.Test;

class RegistriesTest {
	private static long count(IForgeRegistry<?> registry) {
		// Counts only keys in the enemy namespace, so vanilla entries never add to the totals.
		return registry.getKeys().stream().filter(id -> id.m_135827_().equals("enemy")).count();
	}

	@Test
	void theGameHoldsTheModsEntriesAndMobAttributes() {
		TestGame game = new TestGame();
		assertEquals(6, count(ForgeRegistries.BLOCKS));
		assertEquals(6, count(ForgeRegistries.BLOCK_ENTITY_TYPES));
		assertEquals(26, count(ForgeRegistries.ITEMS));
		assertEquals(18, count(ForgeRegistries.ENTITY_TYPES));
		// Keeps the mod's entity types of category MONSTER, which the test expects to be 10 of its
		// 18 types.
		List<EntityType<?>> mobs = ForgeRegistries.ENTITY_TYPES.getKeys().stream().filter(id -> id.m_135827_().equals("enemy"))
				.map(ForgeRegistries.ENTITY_TYPES::getValue).filter(t -> t.m_20674_() == MobCategory.MONSTER).collect(Collectors.toList());
		assertEquals(10, mobs.size());
		for (EntityType<?> type : mobs) {
			LivingEntity mob = (LivingEntity) game.spawn(type, 5, 64, 5);
			// attack damage is no default attribute: only the registered supplier gives it
			assertNotNull(mob.m_21051_(Attributes.f_22281_), type.toString());
		}
		// Beyond mere presence, the ballista's values are exact: 40 health and 10 attack damage.
		BallistaenemyEntity ballista = game.spawn(EnemyModEntities.BALLISTAENEMY.get(), 3, 64, 3);
		assertEquals(40.0F, ballista.m_21223_());
		assertEquals(10.0, ballista.m_21133_(Attributes.f_22281_));
	}

	@Test
	void defendersTabListsItsEntriesInOrderAndSpawnEggTabGetsTheEggs() {
		new TestGame();
		IForgeRegistry<CreativeModeTab> tabs = ForgeRegistries.get(Registries.f_279569_);
		List<String> defenders = names(tabs.getValue(new ResourceLocation("enemy", "defenders")));
		// Compared with equals, so the order of the tab's enemy items matters and any reordering
		// fails.
		assertEquals(List.of("darkbow", "m_coin", "defenderbomber_4_spawn_egg", "defenderarcher_3_spawn_egg", "defendercannonbulletitem",
				"bulletbomber_4", "defendercannon_1_spawn_egg", "enemydetector", "mini_archer", "minibomber_14", "core", "enemyspawner"), defenders);
		List<String> eggs = names(tabs.getValue(CreativeModeTabs.f_256731_.m_135782_()));
		// Every enemy item whose path ends in _spawn_egg; the spawn egg tab must hold all 10, in
		// any order and next to other items.
		List<String> expected = ForgeRegistries.ITEMS.getKeys().stream()
				.filter(id -> id.m_135827_().equals("enemy") && id.m_135815_().endsWith("_spawn_egg")).map(ResourceLocation::m_135815_).collect(Collectors.toList());
		assertEquals(10, expected.size());
		assertTrue(eggs.containsAll(expected), eggs.toString());
	}

	private static List<String> names(CreativeModeTab tab) {
		// Maps each displayed stack to its item's registry key and keeps only enemy keys, so
		// vanilla items in a tab are dropped before comparing.
		return tab.getDisplayItems().stream().map(s -> ForgeRegistries.ITEMS.getKey(s.m_41720_()))
				.filter(id -> id.m_135827_().equals("enemy")).map(ResourceLocation::m_135815_).collect(Collectors.toList());
	}

	@Test
	void spawnEggsUsedOnABlockSpawnTheirUnitThere() {
		TestGame game = new TestGame();
		// The ground block is at y 63 and the unit appears on top of it, centred: ground 4,63,4
		// gives a unit at 4.5,64,4.5.
		useOn(game, EnemyModItems.BALLISTAENEMY_SPAWN_EGG.get(), new BlockPos(4, 63, 4));
		useOn(game, EnemyModItems.DEFENDERARCHER_3_SPAWN_EGG.get(), new BlockPos(-6, 63, 2));
		List<BallistaenemyEntity> ballistas = game.all(BallistaenemyEntity.class);
		List<Defenderarcher3Entity> archers = game.all(Defenderarcher3Entity.class);
		assertEquals(1, ballistas.size());
		assertEquals(1, archers.size());
		assertEquals(new Vec3(4.5, 64, 4.5), ballistas.get(0).m_20182_());
		assertEquals(new Vec3(-5.5, 64, 2.5), archers.get(0).m_20182_());
	}

	private static void useOn(TestGame game, Item egg, BlockPos ground) {
		ItemStack stack = new ItemStack(egg);
		// The egg goes into the main hand as well as into the use context, so the player and the
		// context hold the same stack.
		game.player.m_21008_(InteractionHand.MAIN_HAND, stack);
		BlockHitResult hit = new BlockHitResult(Vec3.m_82512_(ground), Direction.UP, ground, false);
		// Each use must report SUCCESS; the spawned units are checked afterwards by the test.
		assertEquals(InteractionResult.SUCCESS, stack.m_41661_(new UseOnContext(game.level, game.player, InteractionHand.MAIN_HAND, stack, hit)));
	}
}
