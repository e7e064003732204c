/*
 * Tests the mod's defence blocks in a live TestGame. It checks that cores and spawners record
 * themselves in the wave data, how often and in what bursts the turrets fire, how they pick
 * targets, and what their containers accept. The shots helper ticks the game one tick at a time
 * and logs each new projectile's first tick, position and motion. The gaps helper turns that log
 * into tick intervals, so timing asserts do not depend on when the first shot lands.
 */
package io.major.enemy.block;

import static org.junit.jupiter.api.Assertions.*;

import io.major.enemy.TestGame;
import io.major.enemy.block.entity.ArchertowerBlockEntity;
import io.major.enemy.block.entity.CoreBlockEntity;
import io.major.enemy.entity.Minibomber14projectlieEntity;
import io.major.enemy.init.EnemyModBlocks;
import io.major.enemy.wave.EnemyWaveData;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import org.junit.jupiter.api.Test;

class DefenceBlocksTest {
	/** A still zombie that survives every shot, so only the turret's timing shows. */
	private static Zombie zombie(TestGame game, double x) {
		Zombie zombie = game.spawn(EntityType.f_20501_, x, 64, 0.5);
		// The zombie's max health attribute is raised to 10000 before its health is set to 10000,
		// so shots cannot kill it before the test ends.
		zombie.m_21557_(true);
		zombie.m_21051_(Attributes.f_22276_).m_22100_(10000);
		zombie.m_21153_(10000);
		return zombie;
	}

	/** Ticks the game; returns the tick at which each new projectile appeared, its position and motion then go to fresh. */
	private static List<Integer> shots(TestGame game, Class<? extends Entity> type, int ticks, List<Vec3[]> fresh) {
		// Entity ids are tracked so each projectile is logged only on the first tick it exists,
		// even if it lives for many ticks.
		Set<Integer> seen = new HashSet<>();
		List<Integer> at = new ArrayList<>();
		// Ticks are counted from 1: a projectile that appears after the first tick is logged as 1.
		for (int t = 1; t <= ticks; t++) {
			game.tick(1);
			for (Entity e : game.all(type))
				if (seen.add(e.getId())) {
					at.add(t);
					fresh.add(new Vec3[] { e.m_20182_(), e.m_20184_() });
				}
		}
		return at;
	}

	private static List<Integer> gaps(List<Integer> at) {
		List<Integer> gaps = new ArrayList<>();
		// Gives one fewer entry than the list: shots at ticks 3, 14 and 25 give gaps of 11 and 11.
		for (int i = 1; i < at.size(); i++)
			gaps.add(at.get(i) - at.get(i - 1));
		return gaps;
	}

	@Test
	void coreAndSpawnerRecordThemselvesInWaveData() {
		TestGame game = new TestGame();
		BlockPos core = new BlockPos(3, 64, 3), spawner = new BlockPos(6, 64, 6);
		game.place(EnemyModBlocks.CORE.get(), 3, 64, 3);
		game.place(EnemyModBlocks.ENEMYSPAWNER.get(), 6, 64, 6);
		EnemyWaveData data = EnemyWaveData.get(game.level);
		assertEquals(List.of(core), List.copyOf(data.getAllCores().values()));
		assertEquals(List.of(spawner), List.copyOf(data.getAllSpawners().values()));
		// Breaking the core empties the core map but leaves the spawner entry; replacing the
		// spawner with another block then empties the spawner map too.
		game.level.m_46961_(core, false);
		assertTrue(data.getAllCores().isEmpty());
		assertEquals(List.of(spawner), List.copyOf(data.getAllSpawners().values()));
		game.level.m_46597_(spawner, Blocks.f_50069_.m_49966_());
		assertTrue(data.getAllSpawners().isEmpty());
	}

	@Test
	void setblockCommandPlacesABlockAsTheGameDoes() {
		TestGame game = new TestGame();
		// Placing the block by command must give the same result as placing it directly: the
		// block, its block entity and its wave-data entry.
		assertEquals(1, game.run("/setblock 0 64 0 enemy:core"));
		BlockPos pos = new BlockPos(0, 64, 0);
		assertSame(EnemyModBlocks.CORE.get(), game.level.m_8055_(pos).m_60734_());
		assertInstanceOf(CoreBlockEntity.class, game.level.m_7702_(pos));
		assertEquals(List.of(pos), List.copyOf(EnemyWaveData.get(game.level).getAllCores().values()));
	}

	@Test
	void archerTowerFiresBurstsOfSixAtAZombieInSight() {
		TestGame game = new TestGame();
		game.place(EnemyModBlocks.ARCHERTOWER.get(), 0, 64, 0);
		zombie(game, 10.5);
		List<Vec3[]> arrows = new ArrayList<>();
		List<Integer> at = shots(game, Arrow.class, 120, arrows);
		// Six arrows 11 ticks apart, then 51 ticks until the next burst. Taking seven shots within
		// 120 ticks means the first must land by tick 14, since the seventh comes 55 + 51 = 106
		// ticks after it.
		assertEquals(List.of(11, 11, 11, 11, 11, 51), gaps(at).subList(0, 6));
		Vec3 pos = arrows.get(0)[0], motion = arrows.get(0)[1];
		// The first arrow starts above y 66.5, close to the tower. It heads along +x towards the
		// zombie at x 10.5, and with the zombie's z at 0.5 matching the tower's centre, its z
		// motion is almost 0.
		assertTrue(pos.f_82480_ > 66.5 && pos.f_82479_ < 3.0, pos.toString());
		assertTrue(motion.f_82479_ > 1.0 && Math.abs(motion.f_82481_) < 0.01, motion.toString());
	}

	@Test
	void archerTowerSparesPassiveAndHiddenMobsAndTakesArrowsOnly() {
		TestGame game = new TestGame();
		game.place(EnemyModBlocks.ARCHERTOWER.get(), 0, 64, 0);
		game.spawn(EntityType.f_20557_, -9.5, 64, 0.5).m_21557_(true);
		zombie(game, 10.5);
		// A wall 4 blocks high and 3 wide at x 5 blocks the line to the zombie, so neither mob
		// draws a shot in 40 ticks.
		for (int y = 64; y <= 67; y++)
			for (int z = -1; z <= 1; z++)
				game.place(Blocks.f_50069_, 5, y, z);
		assertEquals(List.of(), shots(game, Arrow.class, 40, new ArrayList<>()));

		ArchertowerBlockEntity tower = (ArchertowerBlockEntity) game.level.m_7702_(new BlockPos(0, 64, 0));
		IItemHandler slots = tower.getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.UP).resolve().orElseThrow();
		assertEquals(9, slots.getSlots());
		// Inserting from above fills slot 0 with all 16 items. The single other item is handed
		// back whole, and slot 1 stays empty.
		assertTrue(slots.insertItem(0, new ItemStack(Items.f_42412_, 16), false).m_41619_());
		assertEquals(1, slots.insertItem(1, new ItemStack(Items.f_42415_), false).m_41613_());
		assertEquals(16, tower.m_8020_(0).m_41613_());
		assertTrue(tower.m_8020_(1).m_41619_());
	}

	@Test
	void eachDefenceBlocksMenuHoldsTheBlocksOwnNineSlots() {
		TestGame game = new TestGame();
		Block[] blocks = {EnemyModBlocks.ARCHERTOWER.get(), EnemyModBlocks.MINI_ARCHER.get(), EnemyModBlocks.MINIBOMBER_14.get()};
		for (int i = 0; i < blocks.length; i++) {
			game.place(blocks[i], 10 * i, 64, 30);
			BaseContainerBlockEntity block = (BaseContainerBlockEntity) game.level.m_7702_(new BlockPos(10 * i, 64, 30));
			// The menu opened with id 1 for the player must wrap the block entity itself, checked
			// for each of the three blocks placed 10 blocks apart.
			ChestMenu menu = (ChestMenu) block.m_7208_(1, game.player.m_150109_(), game.player);
			assertSame(block, menu.m_39261_(), blocks[i].toString());
		}
	}

	@Test
	void miniArcherShootsEvery41TicksWithin20Blocks() {
		TestGame game = new TestGame();
		game.place(EnemyModBlocks.MINI_ARCHER.get(), 0, 64, 0);
		zombie(game, 15.5);
		// A zombie 15 blocks away gets shots 41 ticks apart; three shots in 90 ticks mean the
		// first lands by tick 8. A second world at 25 blocks gets none in 50 ticks.
		assertEquals(List.of(41, 41), gaps(shots(game, Arrow.class, 90, new ArrayList<>())).subList(0, 2));

		TestGame far = new TestGame();
		far.place(EnemyModBlocks.MINI_ARCHER.get(), 0, 64, 0);
		zombie(far, 25.5);
		assertEquals(List.of(), shots(far, Arrow.class, 50, new ArrayList<>()));
	}

	@Test
	void miniBomberLaunchesBurstsOfFourBombsUpwards() {
		TestGame game = new TestGame();
		game.place(EnemyModBlocks.MINIBOMBER_14.get(), 0, 64, 0);
		zombie(game, 30.5);
		List<Vec3[]> bombs = new ArrayList<>();
		List<Integer> at = shots(game, Minibomber14projectlieEntity.class, 130, bombs);
		// Four bombs 5 ticks apart, then 106 ticks until the next burst. The first must come by
		// tick 9 for the fifth to appear by tick 130. The zombie stands 30 blocks away.
		assertEquals(List.of(5, 5, 5, 106), gaps(at).subList(0, 4));
		for (Vec3[] bomb : bombs.subList(0, 4)) {
			// Each bomb starts at the block's centre column (x and z 0.5) at y 65 or above and
			// moves straight up, with no sideways motion.
			assertTrue(bomb[0].f_82479_ == 0.5 && bomb[0].f_82481_ == 0.5 && bomb[0].f_82480_ >= 65.0, bomb[0].toString());
			assertTrue(bomb[1].f_82479_ == 0.0 && bomb[1].f_82481_ == 0.0 && bomb[1].f_82480_ > 1.0, bomb[1].toString());
		}
	}
}
