/*
 * Checks, through an in-memory game, how defender units respond to right-clicks. The first clicker
 * becomes the owner. The owner's further clicks cycle the unit from IDLE to FOLLOW to GUARD and
 * back to IDLE, while other players are refused and nothing changes. Each test claims a unit with
 * click and reads the chat reply it returns, then either inspects owner, currentMode and
 * guardPosition or ticks the world through ticksToReach to watch the unit walk. Two tests carry a
 * unit through a saved tag to show that ownership, mode and guard point outlive a reload and the
 * owner's absence.
 */
package io.major.enemy.entity.base;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import io.major.enemy.TestGame;
import io.major.enemy.entity.DefenderballistaEntity;
import io.major.enemy.entity.base.RightClickControllableEntity.ControlMode;
import io.major.enemy.init.EnemyModEntities;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.phys.Vec3;

class RightClickControllableEntityTest {
	/**
	 * Reply expected on the first click of an unowned unit; the replies for the later modes are
	 * written inline in the tests.
	 */
	private static final String OWNED = "§aEntity endi sizga qarashli!";

	/**
	 * Returns the clicking player's newest chat line, so it reflects this click only if the click
	 * sent a message; with no messages at all the get throws.
	 */
	private static String click(ServerPlayer player, Entity entity) {
		player.m_36157_(entity, InteractionHand.MAIN_HAND);
		return player.messages.get(player.messages.size() - 1);
	}

	/**
	 * Every ballista stands at y 64, the same height the tests use for players and guard points.
	 */
	private static DefenderballistaEntity ballista(TestGame game, double x, double z) {
		return game.spawn(EnemyModEntities.DEFENDERBALLISTA.get(), x, 64, z);
	}

	/** Ticks until the unit comes within r blocks of the point (its random stroll, at a better priority, interrupts now and then). */
	private static int ticksToReach(TestGame game, Entity unit, Vec3 point, double r, int max) {
		// Returns the ticks waited: 0 if the unit starts in range, or -1 after max ticks. Distance
		// is compared squared, so r 6 means a squared distance of 36 or less.
		for (int t = 0; t < max; t++) {
			if (unit.m_20238_(point) <= r * r)
				return t;
			game.tick(1);
		}
		return -1;
	}

	@Test
	void eachDefenderBecomesTheFirstClickersUnit() {
		TestGame game = new TestGame();
		// One type per defender; the loop shows that each of them claims, sets the owner and
		// starts in IDLE the same way.
		List<EntityType<? extends RightClickControllableEntity>> types = List.of(EnemyModEntities.DEFENDERBALLISTA.get(),
				EnemyModEntities.DEFENDERBOMBER_4.get(), EnemyModEntities.DEFENDERARCHER_3.get(), EnemyModEntities.HVACHA.get());
		for (EntityType<? extends RightClickControllableEntity> type : types) {
			RightClickControllableEntity unit = game.spawn(type, 3, 64, 0);
			assertEquals(OWNED, click(game.player, unit), type.toString());
			assertSame(game.player, unit.owner);
			assertEquals(ControlMode.IDLE, unit.currentMode);
		}
	}

	@Test
	void ownerCyclesModesAndOthersAreRefused() {
		TestGame game = new TestGame();
		ServerPlayer other = game.server.addPlayer("Other", 0);
		DefenderballistaEntity unit = ballista(game, 3, 0);
		// The first click only claims, so the mode cycle starts at the second click.
		click(game.player, unit);
		assertEquals("§aEntity sizning ortingizdan yuradi!", click(game.player, unit));
		assertEquals(ControlMode.FOLLOW, unit.currentMode);

		assertEquals("§cBu entity sizga qarashli emas!", click(other, unit));
		assertEquals(ControlMode.FOLLOW, unit.currentMode);
		assertSame(game.player, unit.owner);

		// GUARD records the owner's position at the moment of the click, not the unit's, as the
		// guardPosition assertion shows.
		game.player.m_6034_(7, 64, -2);
		assertEquals("§eEntity ushbu joyni himoya qiladi!", click(game.player, unit));
		assertEquals(ControlMode.GUARD, unit.currentMode);
		assertEquals(new Vec3(7, 64, -2), unit.guardPosition);

		assertEquals("§7Entity endi erkin!", click(game.player, unit));
		assertEquals(ControlMode.IDLE, unit.currentMode);
		// Leaving GUARD for IDLE clears the guard point to null.
		assertNull(unit.guardPosition);
	}

	@Test
	void followWalksToTheOwnerAndGuardWalksBack() {
		TestGame game = new TestGame();
		DefenderballistaEntity unit = ballista(game, 3, 0);
		click(game.player, unit);
		click(game.player, unit); // FOLLOW
		game.player.m_6034_(30, 64, 20);
		assertNotEquals(-1, ticksToReach(game, unit, game.player.m_20182_(), 6, 800), "follows: " + unit);

		game.player.m_6034_(0, 64, 0);
		click(game.player, unit); // GUARD at 0,64,0
		// The unit is moved by hand so that it must walk back; 24,18 is 30 blocks from the guard
		// point, far outside the 3-block radius.
		unit.m_6034_(24, 64, 18);
		assertNotEquals(-1, ticksToReach(game, unit, new Vec3(0, 64, 0), 3, 800), "back at the guard point: " + unit);
	}

	@Test
	void anAwayOwnerKeepsTheUnitAndIsFollowedAgainOnReturn() {
		TestGame game = new TestGame();
		DefenderballistaEntity unit = ballista(game, 3, 0);
		click(game.player, unit);
		click(game.player, unit); // FOLLOW
		// Both tags are taken while the owner is present and the unit is in FOLLOW.
		CompoundTag saved = unit.save(new CompoundTag()), me = game.player.save(new CompoundTag());
		game.player.m_146870_(); // logs out
		game.tick(1);
		DefenderballistaEntity loaded = EnemyModEntities.DEFENDERBALLISTA.get().m_20615_(game.level);
		loaded.load(saved);
		loaded.m_6034_(-3, 64, 0);
		game.level.m_7967_(loaded);
		ServerPlayer other = game.server.addPlayer("Other", 0);
		// With the owner absent, the reloaded unit still refuses another player, so ownership was
		// kept rather than reset.
		assertEquals("§cBu entity sizga qarashli emas!", click(other, loaded));

		// A new player object is loaded from the owner's saved tag, and both units must follow it,
		// so they cannot rely on holding the original player object.
		ServerPlayer back = game.server.addPlayer("Player", 4);
		back.load(me); // the same player, as a new object
		back.m_6034_(30, 64, 20);
		assertNotEquals(-1, ticksToReach(game, unit, back.m_20182_(), 6, 800), "follows the returned owner: " + unit);
		assertNotEquals(-1, ticksToReach(game, loaded, back.m_20182_(), 6, 800), "the loaded unit follows too: " + loaded);
	}

	@Test
	void modeOwnerAndGuardPointSurviveSaveAndLoad() {
		TestGame game = new TestGame();
		DefenderballistaEntity unit = ballista(game, 3, 0);
		click(game.player, unit);
		click(game.player, unit);
		game.player.m_6034_(-4, 64, 6);
		click(game.player, unit); // GUARD at -4,64,6
		CompoundTag tag = unit.save(new CompoundTag());

		DefenderballistaEntity copy = EnemyModEntities.DEFENDERBALLISTA.get().m_20615_(game.level);
		// The copy is loaded but never added to the level, yet its owner resolves to the very same
		// player object.
		copy.load(tag);
		assertEquals(ControlMode.GUARD, copy.currentMode);
		assertSame(game.player, copy.owner);
		assertEquals(new Vec3(-4, 64, 6), copy.guardPosition);
		// The reloaded copy answers its owner's click by moving on from GUARD to IDLE.
		assertEquals("§7Entity endi erkin!", click(game.player, copy));
	}
}
