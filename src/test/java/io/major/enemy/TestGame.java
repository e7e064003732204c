/*
 * Provides one shared fixture for the tests: it builds a running game and then lets them tick it,
 * run commands as the player, spawn entities, place blocks and query entities by class. All
 * helpers act on the overworld taken from the server at construction. Each new instance loads the
 * mod and starts its own server, so tests that need separate worlds create separate instances.
 */
package io.major.enemy;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/** A fresh integrated game: the mod loaded as the client would load it, a server, its overworld and one operator. */
public final class TestGame {
	public final MinecraftServer server;
	public final ServerLevel level;
	public final ServerPlayer player;

	public TestGame() {
		// The mod is loaded before the server is created, so the mod's registry objects exist when
		// the world starts.
		ModLoader.load(Dist.CLIENT);
		server = new MinecraftServer();
		server.start();
		level = server.m_129783_();
		player = server.addPlayer("Player", 4);
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			server.tickServer();
	}

	public int run(String command) {
		// Runs the command as the stored player; the tests treat a return of 1 as success.
		return server.runCommand(player, command);
	}

	public <T extends Entity> T spawn(EntityType<T> type, double x, double y, double z) {
		// The entity is created, then given a position with both rotations at 0, and only then
		// added to the level.
		T entity = type.m_20615_(level);
		entity.m_7678_(x, y, z, 0.0F, 0.0F);
		level.m_7967_(entity);
		return entity;
	}

	public void place(Block block, int x, int y, int z) {
		// Places the block's default state through m_49966_, so any state the block sets on
		// placement still runs as in normal play.
		level.m_46597_(new BlockPos(x, y, z), block.m_49966_());
	}

	public <T extends Entity> List<T> all(Class<T> type) {
		// Scans every entity in the level and keeps those of the given class or a subclass, cast
		// to that class.
		return level.getAllEntities().stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
	}
}
