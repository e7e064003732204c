/*
 * Spawns each defender unit at x 20, y 64, z 0 near a zombie made with the shared tough helper. It
 * collects the ticks of its shots with the shared shots helper and checks the firing rhythm: the
 * size of each volley, the spacing inside a volley and the rest between volleys. The archer tests
 * also check the poison on its arrows and that a still zombie takes a fair share of hits. The
 * cannon test expects a steady 20-tick period.
 */
package io.major.enemy.entity;

import static io.major.enemy.entity.Units.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import io.major.enemy.TestGame;
import io.major.enemy.init.EnemyModEntities;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.projectile.Arrow;
import org.junit.jupiter.api.Test;

class DefenderUnitsTest {
	/**
	 * Volleys of n arrows `spacing` apart. The 60-tick rest counts down only after a volley; the next
	 * volley starts at the goal's next attack call (every `interval` ticks) and its first arrow waits
	 * one spacing, so the pause from last to first arrow is 60 + spacing up to 60 + interval + spacing.
	 */
	static void assertVolleys(List<Integer> at, int n, int spacing, int interval) {
		// Groups the shot ticks into volleys by their spacing.
		List<List<Integer>> volleys = bursts(at, spacing);
		// At least two volleys, so at least one rest is measured.
		assertTrue(volleys.size() >= 2, "volleys " + volleys);
		// The last volley may be cut off when recording stops, so only the earlier ones must be
		// full.
		for (List<Integer> v : volleys.subList(0, volleys.size() - 1)) assertEquals(n, v.size(), "volleys " + volleys);
		// For the ballista, with spacing 10 and interval 20, every gap must be 10 or fall between
		// 70 and 90. For the hwacha, with spacing 5 and interval 40, it must be 5 or fall between
		// 65 and 105.
		for (int gap : gaps(at))
			assertTrue(gap == spacing || (gap >= 60 + spacing && gap <= 60 + interval + spacing), "volleys " + volleys);
	}

	@Test
	void defenderBallistaFiresBurstsOfSixArrowsThenRests() {
		TestGame g = new TestGame();
		g.spawn(EnemyModEntities.DEFENDERBALLISTA.get(), 20, 64, 0);
		tough(g, EntityType.f_20501_, 20, 8);
		assertVolleys(shots(g, Arrow.class, 400, null), 6, 10, 20);
	}

	@Test
	void hwachaFiresVolleysOf24ArrowsThenRests() {
		TestGame g = new TestGame();
		g.spawn(EnemyModEntities.HVACHA.get(), 20, 64, 0);
		tough(g, EntityType.f_20501_, 20, 8);
		assertVolleys(shots(g, Arrow.class, 500, null), 24, 5, 40);
	}

	@Test
	void bomberLaunchesBurstsOfFourBombsUpwardsThenPauses() {
		TestGame g = new TestGame();
		g.spawn(EnemyModEntities.DEFENDERBOMBER_4.get(), 20, 64, 0);
		tough(g, EntityType.f_20501_, 20, 12);
		// Each bomb must leave straight up: y velocity above 1, x and z velocity zero.
		List<Integer> at = shots(g, Bulletbomber4projectilieEntity.class, 400, b -> {
			assertTrue(b.m_20184_().f_82480_ > 1.0, "launched upwards: " + b.m_20184_());
			assertEquals(0.0, b.m_20184_().f_82479_, 1e-6);
			assertEquals(0.0, b.m_20184_().f_82481_, 1e-6);
		});
		List<List<Integer>> bursts = bursts(at, 10);
		assertTrue(bursts.size() >= 3, "bursts " + bursts);
		for (List<Integer> b : bursts.subList(0, bursts.size() - 1)) assertEquals(4, b.size(), "bursts " + bursts);
		// Bombs in a burst are 6 ticks apart, and bursts are more than 100 ticks apart.
		for (int gap : gaps(at)) assertTrue(gap == 6 || gap > 100, "bursts " + bursts);
	}

	@Test
	void archerShootsPoisonArrowsInBurstsOfSix() {
		TestGame g = new TestGame();
		g.spawn(EnemyModEntities.DEFENDERARCHER_3.get(), 20, 64, 0);
		Zombie z = tough(g, EntityType.f_20501_, 20, 10);
		z.m_21557_(true);
		List<Arrow> arrows = new ArrayList<>();
		// An array, so the lambda can set it. It stays true once the zombie carries poison when
		// any later arrow spawns, which shows an earlier arrow hit.
		boolean[] poisoned = {false};
		List<Integer> at = shots(g, Arrow.class, 200, a -> {
			arrows.add(a);
			poisoned[0] |= z.m_21124_(MobEffects.f_19614_) != null;
		});
		for (Arrow a : arrows) {
			// The first effect on every arrow must be poison with m_19557_ of 100.
			MobEffectInstance poison = a.getEffects().get(0);
			assertSame(MobEffects.f_19614_, poison.m_19544_());
			assertEquals(100, poison.m_19557_());
		}
		assertTrue(poisoned[0], "poisoned on hit");
		// Six arrows 5 ticks apart, then nothing through the 90-tick rest.
		List<List<Integer>> bursts = bursts(at, 5);
		assertTrue(bursts.size() >= 2, "arrows at " + at);
		for (List<Integer> b : bursts.subList(0, bursts.size() - 1)) assertEquals(6, b.size(), "arrows at " + at);
		for (int gap : gaps(at)) assertTrue(gap == 5 || gap > 90, "arrows at " + at);
	}

	@Test
	void archerHitsAStillZombieTenBlocksAwayWithAGoodShareOfArrows() {
		TestGame g = new TestGame();
		g.spawn(EnemyModEntities.DEFENDERARCHER_3.get(), 20, 64, 0);
		tough(g, EntityType.f_20501_, 20, 10).m_21557_(true);
		List<Arrow> arrows = new ArrayList<>();
		shots(g, Arrow.class, 400, arrows::add);
		// 40 more ticks with no new recording, so arrows still in flight can land before they are
		// counted.
		g.tick(40);
		// An arrow that hits is discarded; one that misses sticks in the ground.
		long hits = arrows.stream().filter(Arrow::m_213877_).count();
		// At least 20 arrows, with at least a quarter of them hits: 24 arrows need 6 hits.
		assertTrue(arrows.size() >= 20 && hits * 4 >= arrows.size(), hits + " of " + arrows.size() + " hit");
	}

	@Test
	void defenderCannonShootsAZombieEvery20Ticks() {
		TestGame g = new TestGame();
		g.spawn(EnemyModEntities.DEFENDERCANNON_1.get(), 20, 64, 0);
		tough(g, EntityType.f_20501_, 20, 8);
		List<Integer> at = shots(g, DefendercannonbulletEntity.class, 200, null);
		// At least 6 shots, and every gap must be exactly 20 ticks.
		assertTrue(at.size() >= 6, "shots " + at);
		for (int gap : gaps(at)) assertEquals(20, gap, "shots " + at);
	}
}
