/*
 * Checks that the overworld's wave data is one shared object per level, and that its core and
 * spawner positions, keyed by UUID, come back unchanged after saving to a tag and loading.
 */
package io.major.enemy.wave;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import io.major.enemy.TestGame;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

class EnemyWaveDataTest {
	@Test
	void overworldDataIsSharedAndSurvivesSaveAndLoad() {
		TestGame game = new TestGame();
		EnemyWaveData data = EnemyWaveData.get(game.level);
		// Repeated gets return the same instance, so the read after setCore sees the write.
		assertSame(data, EnemyWaveData.get(game.level));

		UUID core = UUID.randomUUID(), spawner1 = UUID.randomUUID(), spawner2 = UUID.randomUUID();
		data.setCore(core, new BlockPos(5, 64, -7));
		data.setSpawner(spawner1, new BlockPos(-30, 64, 12));
		data.setSpawner(spawner2, new BlockPos(100, 70, -100));
		assertEquals(new BlockPos(5, 64, -7), EnemyWaveData.get(game.level).getCore(core));

		// Loaded into a fresh instance; comparing with Map.of also rules out extra entries.
		EnemyWaveData loaded = EnemyWaveData.load(data.m_7176_(new CompoundTag()));
		assertEquals(Map.of(core, new BlockPos(5, 64, -7)), loaded.getAllCores());
		assertEquals(Map.of(spawner1, new BlockPos(-30, 64, 12), spawner2, new BlockPos(100, 70, -100)),
				loaded.getAllSpawners());
	}
}
