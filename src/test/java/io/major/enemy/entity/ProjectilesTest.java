/*
 * Launches each of the mod's projectiles, by hand or from its launcher, in a fresh game and ticks
 * it until it is removed. It then checks where it ended, who lost health or was pushed, which
 * blocks broke, and which explosions and sounds the level recorded. Small helpers tick a
 * projectile out while tracking its peak height, spawn mobs with m_21557_ set, measure health
 * lost, and test whether a block is air.
 */
package io.major.enemy.entity;

import static io.major.enemy.entity.Units.tough;
import static org.junit.jupiter.api.Assertions.*;

import io.major.enemy.TestGame;
import io.major.enemy.init.EnemyModBlocks;
import io.major.enemy.init.EnemyModEntities;
import io.major.enemy.init.EnemyModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class ProjectilesTest {
	/** Ticks until the entity is gone; returns the highest y it reached. */
	static double flyOut(TestGame g, Entity e, int max) {
		// Starts at the spawn height, so the result is never below it, even if the entity only
		// falls.
		double top = e.m_20186_();
		// Stops at removal or after max ticks; the assert then fails if the entity is still
		// present.
		for (int t = 0; t < max && !e.m_213877_(); t++) {
			g.tick(1);
			top = Math.max(top, e.m_20186_());
		}
		assertTrue(e.m_213877_(), "still flying after " + max + " ticks");
		return top;
	}

	static <T extends Mob> T still(TestGame g, EntityType<T> type, double x, double y, double z) {
		T mob = g.spawn(type, x, y, z);
		mob.m_21557_(true);
		return mob;
	}

	/**
	 * Max health minus current health; 0 for an unhurt mob.
	 */
	static float lost(LivingEntity e) { return e.m_21233_() - e.m_21223_(); }

	static boolean air(TestGame g, double x, double y, double z) {
		return g.level.m_8055_(BlockPos.m_274561_(x, y, z)).m_60795_();
	}

	@Test
	void catapultStoneHitsAMobExplodesBreaksBlocksAndPushesAllButTheShooter() {
		TestGame g = new TestGame();
		// Catapult, target and bystander stand on one line along x: the target 4 blocks from the
		// catapult, the bystander 2 blocks further on.
		CatapultalivingentityEntity catapult = still(g, EnemyModEntities.CATAPULTALIVINGENTITY.get(), 20.5, 64, 50.5);
		LivingEntity target = still(g, EntityType.f_20460_, 24.5, 64, 50.5);
		LivingEntity bystander = still(g, EntityType.f_20460_, 26.5, 64, 50.5);
		// As CatapultalivingentityEntity.m_6504_ builds and launches it (aimed straight at the mob).
		Vec3 muzzle = catapult.m_146892_(), aim = target.m_146892_().m_82546_(muzzle);
		CatapultabulletEntity stone = new CatapultabulletEntity(g.level, catapult, 0, 0, 0);
		stone.m_6034_(muzzle.f_82479_, muzzle.f_82480_, muzzle.f_82481_);
		// Launched along the aim vector with 1.2F and 0, so it flies straight at the target.
		stone.m_6686_(aim.f_82479_, aim.f_82480_, aim.f_82481_, 1.2F, 0);
		g.level.m_7967_(stone);
		flyOut(g, stone, 20);
		// Ending below x 24 means it burst at the target, which stands at 24.5, not beyond it.
		assertTrue(stone.m_20185_() < 24, "exploded on the mob, not past it");
		assertTrue(lost(target) > 12 && lost(bystander) > 12);
		// The bystander must be thrown up by at least 0.5 and away along +x.
		assertTrue(bystander.m_20184_().f_82480_ >= 0.5 && bystander.m_20184_().f_82479_ > 0, "pushed away");
		assertTrue(catapult.m_20184_().f_82480_ < 0.1, "the shooter is not pushed");
		// The block under the stone's last position must have become air.
		assertTrue(air(g, stone.m_20185_(), 63, stone.m_20189_()), "TNT interaction breaks blocks");
		assertTrue(g.level.explosions.get(0).fire, "a fire explosion");

		// Touching a wall after its fifth tick, with no hit result, it explodes where it is.
		CatapultabulletEntity walled = g.spawn(EnemyModEntities.CATAPULTABULLET.get(), 60.5, 70, 50.5);
		// m_20242_ is set and f_19862_ is forced true, so the stone meets the wall case with
		// nothing else to hit.
		walled.m_20242_(true);
		walled.f_19862_ = true;
		flyOut(g, walled, 10);
		// The stone's explosion added a second entry to the level's list.
		assertEquals(2, g.level.explosions.size());
	}

	@Test
	void rocketClimbsHomesAtItsTargetAndWithNothingToHitStillExplodes() {
		TestGame g = new TestGame();
		// The launcher stands 15 blocks from the golem.
		LongrangemissleEntity launcher = still(g, EnemyModEntities.LONGRANGEMISSLE.get(), 200.5, 64, 0.5);
		LivingEntity golem = still(g, EntityType.f_20460_, 215.5, 64, 0.5);
		launcher.m_6710_(golem);
		// After 50 ticks the first rocket exists.
		g.tick(50);
		BulletlongrangeEntity rocket = g.all(BulletlongrangeEntity.class).get(0);
		// Its peak must be more than 15 blocks above the launch height of 64.
		assertTrue(flyOut(g, rocket, 200) > 64 + 15, "climbs first");
		assertTrue(air(g, rocket.m_20185_(), 63, rocket.m_20189_()), "TNT interaction breaks blocks");
		// The rocket's own damage is what the golem lost beyond a bare explosion of the same size.
		float hit = lost(golem);
		LivingEntity twin = still(g, EntityType.f_20460_, golem.m_20185_(), golem.m_20186_(), golem.m_20189_());
		// A bare blast of size 5 with TNT interaction, at the rocket's last point, on a fresh twin
		// in the golem's place.
		g.level.m_254849_(null, rocket.m_20185_(), rocket.m_20186_(), rocket.m_20189_(), 5, Level.ExplosionInteraction.TNT);
		// Extra damage falls off with distance over 6 blocks: a rocket ending 3 blocks from the
		// golem must add 20 × (1 − 3/6) = 10.
		assertEquals(20 * (1 - rocket.m_20270_(golem) / 6), hit - lost(twin), 0.01);

		g = new TestGame();
		launcher = still(g, EnemyModEntities.LONGRANGEMISSLE.get(), 200.5, 64, 0.5);
		LivingEntity cow = still(g, EntityType.f_20557_, 215.5, 64, 0.5);
		launcher.m_6710_(cow);
		g.tick(50);
		rocket = g.all(BulletlongrangeEntity.class).get(0);
		// The target is removed and the launcher's target cleared, so the rocket has nothing to
		// home on and must still explode before 400 ticks.
		cow.m_146870_();
		launcher.m_6710_(null);
		flyOut(g, rocket, 400);
		assertTrue(g.level.sounds.contains(SoundEvents.f_11913_), "it exploded");
		assertEquals(0, lost(launcher), "never homes at its owner");

		// A rocket that strikes its target head-on explodes once.
		g = new TestGame();
		launcher = still(g, EnemyModEntities.LONGRANGEMISSLE.get(), 200.5, 64, 0.5);
		// The golem stands 12 blocks away.
		launcher.m_6710_(tough(still(g, EntityType.f_20460_, 212.5, 64, 0.5)));
		g.tick(50);
		flyOut(g, g.all(BulletlongrangeEntity.class).get(0), 200);
		// Exactly one explosion, even though the rocket hit its target directly.
		assertEquals(1, g.level.explosions.size(), "one blast");
	}

	@Test
	void bomberBombRisesPassesPassiveMobsDivesAtItsEnemyAndKeepsBlocks() {
		TestGame g = new TestGame();
		Defenderbomber4Entity bomber = g.spawn(EnemyModEntities.DEFENDERBOMBER_4.get(), 100.5, 64, 100.5);
		LivingEntity zombie = tough(still(g, EntityType.f_20501_, 110.5, 64, 100.5));
		// Heights are measured from the bomber's eye point, 64 plus m_20192_.
		double eye = 64 + bomber.m_20192_();
		// A cow floats 5 blocks above the bomber's eye, right in the climb path, to show the bomb
		// passes it without exploding.
		Mob cow = still(g, EntityType.f_20557_, 100.5, eye + 5, 100.5);
		cow.m_20242_(true);
		bomber.m_6710_(zombie);
		g.tick(1);
		Bulletbomber4projectilieEntity bomb = g.all(Bulletbomber4projectilieEntity.class).get(0);
		double top = flyOut(g, bomb, 61) - eye;
		// The peak must be at least 18 and below 23.5 blocks above the eye.
		assertTrue(top >= 18 && top < 23.5, "peak " + top);
		assertTrue(Math.abs(bomb.m_20185_() - 110.5) < 3, "dived at the zombie");
		assertTrue(lost(zombie) >= 10);
		assertEquals(0, lost(cow), "flies through passive mobs");
		assertEquals(0, lost(bomber));
		// The ground under the zombie must remain; this blast breaks no blocks.
		assertFalse(air(g, 110.5, 63, 100.5), "no block breaks");

		// A bomb whose dive strikes on its 61st tick explodes once, not again for its age.
		bomber.m_21557_(true);
		g.all(Bulletbomber4projectilieEntity.class).forEach(Entity::m_146870_);
		int blasts = g.level.explosions.size();
		Bulletbomber4projectilieEntity late = new Bulletbomber4projectilieEntity(EnemyModEntities.BULLETBOMBER_4PROJECTILIE.get(), bomber, g.level);
		late.m_6034_(110.5, 67.5, 100.5);
		late.setTrackedTarget(zombie);
		late.f_19863_ = true; // a ceiling ends the climb at once
		// Age 59, so the strike falls on the 61st tick, within the three ticks flyOut allows.
		late.f_19797_ = 59;
		g.level.m_7967_(late);
		flyOut(g, late, 3);
		assertEquals(blasts + 1, g.level.explosions.size(), "one blast");
	}

	@Test
	void miniBomberBombRisesHomesAtTheNearestHostileOrFallsAndExplodesOnLanding() {
		TestGame g = new TestGame();
		// The bomber block is at x 50; the near zombie is 10 blocks away and the far one 40.
		g.place(EnemyModBlocks.MINIBOMBER_14.get(), 50, 64, 50);
		LivingEntity near = still(g, EntityType.f_20501_, 60.5, 64, 50.5);
		LivingEntity far = still(g, EntityType.f_20501_, 90.5, 64, 50.5);
		g.tick(1);
		Minibomber14projectlieEntity bomb = g.all(Minibomber14projectlieEntity.class).get(0);
		// Removed after the bomb has spawned, so the bomb must switch to the far zombie.
		near.m_146870_();
		// Its peak must reach 90, which is 25 blocks above 65.
		assertTrue(flyOut(g, bomb, 200) >= 65 + 25, "rises 25 blocks");
		assertTrue(bomb.m_20182_().m_82554_(far.m_20182_()) < 3, "exploded at the remaining hostile");
		assertTrue(lost(far) > 0);
		assertFalse(air(g, 90.5, 63, 50.5), "no block breaks");

		g = new TestGame();
		g.place(EnemyModBlocks.MINIBOMBER_14.get(), 50, 64, 50);
		near = still(g, EntityType.f_20501_, 60.5, 64, 50.5);
		// The second run has only a passive cow 2 blocks from the block once the zombie is gone,
		// so the bomb has no hostile to follow and must come down.
		LivingEntity cow = still(g, EntityType.f_20557_, 52.5, 64, 50.5);
		g.tick(1);
		bomb = g.all(Minibomber14projectlieEntity.class).get(0);
		near.m_146870_();
		flyOut(g, bomb, 200);
		// Ending below y 67 means it burst on landing, not at the top of its climb.
		assertTrue(bomb.m_20186_() < 67, "exploded on landing");
		assertTrue(lost(cow) > 0, "the blast reached the ground");
		assertFalse(air(g, 50, 64, 50), "the bomber block stays");
	}

	@Test
	void blockDestroyerBulletBreaksOnlyDefenceBlocks() {
		TestGame g = new TestGame();
		// Rows 0 to 3 must break; CORE, ENEMYSPAWNER and Blocks.f_50069_ must stay.
		Block[] blocks = {EnemyModBlocks.ARCHERTOWER.get(), EnemyModBlocks.MINI_ARCHER.get(), EnemyModBlocks.MINIBOMBER_14.get(),
				EnemyModBlocks.ENEMYDETECTOR.get(), EnemyModBlocks.CORE.get(), EnemyModBlocks.ENEMYSPAWNER.get(), Blocks.f_50069_};
		for (int i = 0; i < blocks.length; i++) {
			// Blocks are 10 apart along x so no bullet can reach a neighbour.
			int x = 10 * i;
			g.place(blocks[i], x, 64, -30);
			// As BlockdestroyerEntity's shootAtBlock builds it (without the random spread).
			BlockdestroyerbulletEntity bullet = new BlockdestroyerbulletEntity(EnemyModEntities.BLOCKDESTROYERBULLET.get(),
					x - 2.5, 64.5, -29.5, g.level);
			bullet.m_6686_(1, 0, 0, 1.5F, 0);
			bullet.m_36781_(5);
			bullet.m_36735_(5);
			bullet.m_20242_(true);
			g.level.m_7967_(bullet);
		}
		g.tick(5);
		for (int i = 0; i < blocks.length; i++)
			assertEquals(i < 4, air(g, 10 * i, 64, -30), "block " + i);
	}

	@Test
	void cannonBulletsAndTheDarkBowArrowHurtWhatTheyHit() {
		TestGame g = new TestGame();
		CannonenemyEntity cannon = still(g, EnemyModEntities.CANNONENEMY.get(), 20.5, 64, -20.5);
		LivingEntity a = still(g, EntityType.f_20501_, 26.5, 64, -20.5);
		// Both cannons fire once at a zombie 6 blocks east, by calling m_6504_ directly.
		cannon.m_6504_(a, 1.0F);
		Defendercannon1Entity defender = still(g, EnemyModEntities.DEFENDERCANNON_1.get(), 20.5, 64, -40.5);
		LivingEntity b = still(g, EntityType.f_20501_, 26.5, 64, -40.5);
		defender.m_6504_(b, 1.0F);
		LivingEntity c = still(g, EntityType.f_20501_, 0, 64, 6);
		g.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(EnemyModItems.DARKBOW.get()));
		// The player starts using the dark bow; m_5810_ is called after 20 ticks, and 10 more
		// ticks pass before all three zombies are checked.
		g.player.m_21205_().m_41720_().m_7203_(g.level, g.player, InteractionHand.MAIN_HAND);
		g.tick(20);
		g.player.m_5810_();
		g.tick(10);
		assertTrue(lost(a) > 0 && lost(b) > 0 && lost(c) > 0);
	}
}
