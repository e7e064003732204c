/*
 * Runs the s command's sz and sm subcommands on a fresh game. It checks the type and number of
 * mobs spawned, where they stand, and the single chat message the player gets. A second player and
 * the console must both get result 0, with nothing spawned and no summon message.
 */
package io.major.enemy.command;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import io.major.enemy.TestGame;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;

class SummonzombiesCommandTest {
	/**
	 * Counts only mobs whose m_6095_ is the given type, so the sm test can check each part of the
	 * mix separately.
	 */
	private static long count(TestGame game, EntityType<?> type) {
		return game.all(Mob.class).stream().filter(m -> m.m_6095_() == type).count();
	}

	@Test
	void szSummonsZombiesAroundThePlayerWithMessage() {
		// Each pair is a level and the zombies it spawns: sz1 gives 3, sz2 gives 6, sz3 gives 10.
		// Each case gets its own game so the counts never add up.
		int[][] cases = { { 1, 3 }, { 2, 6 }, { 3, 10 } };
		for (int[] c : cases) {
			TestGame game = new TestGame();
			// Sent with a leading slash, while the other tests omit it; both forms must return 1.
			assertEquals(1, game.run("/s sz" + c[0]));
			List<Mob> mobs = game.all(Mob.class);
			assertEquals(c[1], mobs.size());
			for (Mob m : mobs) {
				assertSame(EntityType.f_20501_, m.m_6095_());
				// Every zombie must stand within 2 blocks of x 0 and z 0, at exactly y 64.
				assertTrue(Math.abs(m.m_20185_()) <= 2.0 && Math.abs(m.m_20189_()) <= 2.0, "within 2 blocks: " + m);
				assertEquals(64.0, m.m_20186_());
			}
			assertEquals(List.of("§a" + c[1] + " ta zombie chaqirildi!"), game.player.messages);
		}
	}

	@Test
	void smSummonsTheMixAndReportsCounts() {
		TestGame game = new TestGame();
		assertEquals(1, game.run("s sm1"));
		// sm1 spawns 3 + 3 + 3 + 5 = 14 mobs, matching the total in the message; sm2 spawns 5 + 5
		// + 5 + 8 = 23.
		assertEquals(3, count(game, EntityType.f_20501_));
		assertEquals(3, count(game, EntityType.f_20524_));
		assertEquals(3, count(game, EntityType.f_20497_));
		assertEquals(5, count(game, EntityType.f_20530_));
		assertEquals("§e14 ta mob chaqirildi! (§fZ:3 S:3 W:3 ZV:5§e)", game.player.messages.get(0));

		game = new TestGame();
		game.run("s sm2");
		assertEquals(23, game.all(Mob.class).size());
		assertEquals(8, count(game, EntityType.f_20530_));
		assertEquals("§e23 ta mob chaqirildi! (§fZ:5 S:5 W:5 ZV:8§e)", game.player.messages.get(0));
	}

	@Test
	void noPermissionOrNoPlayerSummonsNothing() {
		TestGame game = new TestGame();
		ServerPlayer other = game.server.addPlayer("Other", 0);
		// Each call must return 0; the test then checks that nothing spawned and no summon message
		// arrived.
		assertEquals(0, game.server.runCommand(other, "s sz1"));
		assertEquals(0, game.server.runCommand(CommandSourceStack.forConsole(game.server), "s sz3"));
		assertEquals(0, game.server.runCommand(CommandSourceStack.forConsole(game.server), "s sm1"));
		assertTrue(game.all(Mob.class).isEmpty());
		assertFalse(other.messages.stream().anyMatch(s -> s.contains("chaqirildi")));
	}
}
