/*
 * Checks the dark bow by drawing it for a set number of ticks, turning the player and releasing. A
 * 25-tick draw must fire exactly one arrow owned by the player, moving at speed 3 along the facing
 * direction. A 1-tick draw fires none.
 */
package io.major.enemy.item;

import static org.junit.jupiter.api.Assertions.*;

import io.major.enemy.TestGame;
import io.major.enemy.entity.EnemyarrowbulletEntity;
import io.major.enemy.init.EnemyModItems;

import java.util.List;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class DarkbowItemTest {
	/** The player draws the dark bow for the given ticks, facing yaw/pitch, then lets go. */
	private static TestGame drawAndRelease(int ticks, float yRot, float xRot) {
		TestGame game = new TestGame();
		ItemStack bow = new ItemStack(EnemyModItems.DARKBOW.get());
		game.player.m_21008_(InteractionHand.MAIN_HAND, bow);
		bow.m_41682_(game.level, game.player, InteractionHand.MAIN_HAND);
		// The player must now be using the bow, so the following ticks count as draw time.
		assertTrue(game.player.m_6117_());
		game.tick(ticks);
		// Facing is set after the draw and before release, so the shot takes the direction held at
		// release.
		game.player.m_146922_(yRot);
		game.player.m_146926_(xRot);
		game.player.m_5810_();
		return game;
	}

	@Test
	void releasedDarkBowFiresAnEnemyArrowTheWayThePlayerFaces() {
		TestGame game = drawAndRelease(25, -90.0F, -10.0F);
		List<EnemyarrowbulletEntity> arrows = game.all(EnemyarrowbulletEntity.class);
		assertEquals(1, arrows.size());
		EnemyarrowbulletEntity arrow = arrows.get(0);
		assertSame(game.player, arrow.m_19749_());
		Vec3 facing = Vec3.m_82498_(-10.0F, -90.0F);
		Vec3 motion = arrow.m_20184_();
		// Speed must be 3 within 0.05, and the unit motion's dot product with the facing must be
		// within 0.002 of 1.
		assertEquals(3.0, motion.m_82553_(), 0.05);
		assertEquals(1.0, motion.m_82541_().m_82526_(facing), 0.002, motion.toString());
		// Yaw -90 with pitch -10 points mostly along +x and slightly up, which this check
		// confirms.
		assertTrue(facing.f_82479_ > 0.9 && facing.f_82480_ > 0.1);
		game.tick(5);
		// After five more ticks the arrow must be more than 5 blocks along x.
		assertTrue(arrow.m_20185_() > 5.0, arrow.m_20182_().toString());
	}

	@Test
	void aTapFiresNothing() {
		TestGame game = drawAndRelease(1, 0.0F, 0.0F);
		assertEquals(0, game.all(EnemyarrowbulletEntity.class).size());
	}
}
