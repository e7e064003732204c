package io.major.enemy.entity;

import static io.major.enemy.entity.Units.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import io.major.enemy.TestGame;
import io.major.enemy.init.EnemyModBlocks;
import io.major.enemy.init.EnemyModEntities;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;

class EnemyUnitsTest {
	@Test
	void ballistaShootsBurningArrowsAtACowButNeverAtALonePlayer() {
		TestGame g = new TestGame();
		BallistaenemyEntity b = g.spawn(EnemyModEntities.BALLISTAENEMY.get(), 10, 64, 0);
		assertEquals(List.of(), shots(g, Arrow.class, 100, null), "the player 10 blocks away is no target");
		assertNull(b.m_5448_());

		b.m_6034_(10, 64, 0);
		Cow cow = tough(g, EntityType.f_20557_, 10, 15);
		List<Arrow> arrows = new ArrayList<>();
		List<Integer> at = shots(g, Arrow.class, 300, arrows::add);
		assertSame(cow, b.m_5448_());
		assertTrue(at.size() >= 4, "shots " + at);
		for (int gap : gaps(at)) assertEquals(40, gap, "one shot per 40 ticks: " + at);
		for (Arrow a : arrows) {
			assertEquals(10.0, a.m_36789_());
			assertTrue(a.m_6060_(), "burning arrow");
			assertSame(b, a.m_19749_());
		}
		assertTrue(cow.m_21223_() < cow.m_21233_(), "the cow is hit");
	}

	@Test
	void catapultLaunchesABulletEvery60TicksAtATargetInItsBand() {
		TestGame g = new TestGame();
		CatapultalivingentityEntity c = g.spawn(EnemyModEntities.CATAPULTALIVINGENTITY.get(), 20, 64, 0);
		tough(g, EntityType.f_20557_, 20, 15);
		// Each bullet is counted and taken away as it spawns, so no crater ends the test early.
		List<Integer> at = shots(g, CatapultabulletEntity.class, 400, b -> {
			assertSame(c, b.m_19749_());
			b.m_146870_();
		});
		assertTrue(at.size() >= 4, "shots " + at);
		// The goal reloads to 60 on the shot tick and fires when it has counted down to 0: 61 ticks apart.
		for (int gap : gaps(at)) assertTrue(gap >= 60 && gap <= 62, "shots " + at);
	}

	@Test
	void catapultStoneLandsOnAStillTarget() {
		TestGame g = new TestGame();
		g.spawn(EnemyModEntities.CATAPULTALIVINGENTITY.get(), 20, 64, 0);
		Cow cow = tough(g, EntityType.f_20557_, 20, 15);
		cow.m_21557_(true);
		assertFalse(shots(g, CatapultabulletEntity.class, 100, null).isEmpty());
		g.tick(40);
		assertTrue(cow.m_21223_() < cow.m_21233_(), "the cow is hit");
	}

	@Test
	void launcherFiresARocketAtTick50OfEach140TickCycleWithTheLaunchSound() {
		TestGame g = new TestGame();
		LongrangemissleEntity l = g.spawn(EnemyModEntities.LONGRANGEMISSLE.get(), 20, 64, 0);
		tough(g, EntityType.f_20557_, 20, 40);
		for (int i = 0; i < 100 && l.m_5448_() == null; i++) g.tick(1);
		List<Integer> at = shots(g, BulletlongrangeEntity.class, 400, Entity::m_146870_);
		// Tick 1 of the cycle is the tick the target is taken on, so tick 50 comes 49 ticks later.
		assertEquals(List.of(49, 189, 329), at);
		assertTrue(g.level.sounds.contains(SoundEvents.f_11932_));
	}

	@Test
	void cannonEnemyAttacksAPlayerInMeleeAndWithShots() {
		TestGame g = new TestGame();
		CannonenemyEntity c = g.spawn(EnemyModEntities.CANNONENEMY.get(), 6, 64, 0);
		tough(g.player);
		// Taken before the first goal tick: the melee goal (added first, same priority) starts; once it
		// stands at the player the ranged goal takes the flags over.
		c.m_6710_(g.player);
		List<Float> hits = new ArrayList<>();
		hitsOn(g, 100, hits);
		assertEquals(List.of(3.0F), hits.subList(0, 1), "first a melee hit with attack damage 3: " + hits);
		// The stand-in has no entity pushing, so the cannon stands inside the player: step back.
		g.player.m_6034_(c.m_20185_(), 64, c.m_20189_() - 8);
		hits.clear();
		int shotCount = hitsOn(g, 100, hits);
		assertTrue(shotCount >= 4 && hits.contains(10.0F), "cannon shots hit: " + shotCount + " " + hits);
		assertSame(g.player, c.m_5448_());
	}

	/** Ticks the server, recording each health loss of the player; returns the number of cannon shots. */
	static int hitsOn(TestGame g, int ticks, List<Float> hits) {
		int shotCount = 0;
		for (int i = 0; i < ticks; i++) {
			float hp = g.player.m_21223_();
			shotCount += shots(g, BulletcannonEntity.class, 1, null).size();
			if (g.player.m_21223_() < hp) hits.add(hp - g.player.m_21223_());
		}
		return shotCount;
	}

	@Test
	void blockDestroyerShootsAMiniArcherBlockInBurstsOfThreeAndChasesAPlayer() {
		TestGame g = new TestGame();
		g.place(EnemyModBlocks.MINI_ARCHER.get(), 30, 64, 10);
		BlockdestroyerEntity d = g.spawn(EnemyModEntities.BLOCKDESTROYER.get(), 30, 64, 0);
		List<Integer> at = shots(g, BlockdestroyerbulletEntity.class, 40, null);
		assertEquals(3, at.size(), "one burst of three: " + at);

		tough(g.player);
		d.m_6034_(6, 64, 0);
		g.tick(200);
		assertSame(g.player, d.m_5448_());
		assertTrue(g.player.m_21223_() < g.player.m_21233_(), "hit in melee");
	}

	@Test
	void aKilledBallistaDropsThreeToFiveIronIngots() {
		TestGame g = new TestGame();
		BallistaenemyEntity b = g.spawn(EnemyModEntities.BALLISTAENEMY.get(), 10, 64, 0);
		b.m_6469_(g.level.m_269111_().m_269341_(), 1000);
		assertTrue(b.m_213877_());
		List<ItemEntity> items = g.all(ItemEntity.class);
		assertEquals(1, items.size());
		assertSame(Items.f_42416_, items.get(0).m_32055_().m_41720_());
		int n = items.get(0).m_32055_().m_41613_();
		assertTrue(n >= 3 && n <= 5, "iron ingots: " + n);
	}
}
