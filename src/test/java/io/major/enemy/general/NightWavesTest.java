/*
 * Drives the night wave cycle by setting the level's day time and ticking once per checkpoint. The
 * night announcement comes at 13000 and wave 1 one tick later, then waves 2 to 5 follow every 2000
 * ticks, and the end message arrives at 23000. Worlds are built with an optional core block at the
 * origin and any number of spawners. Enemies are cleared between waves so that each count belongs
 * to one wave. Other tests cover waves cancelled for lack of a core, wave enemies walking to the
 * core, and a stopped world being released; tracked reads the manager's private enemy list by
 * reflection.
 */
package io.major.enemy.general;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import io.major.enemy.TestGame;
import io.major.enemy.entity.BlockdestroyerEntity;
import io.major.enemy.init.EnemyModBlocks;
import io.major.enemy.wave.EnemyWaveData;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class NightWavesTest {
    /**
     * The spawner is 40 blocks east of the core, so wave enemies start well beyond the 5-block
     * radius (squared 25) at which they count as arrived.
     */
    private static final BlockPos CORE = new BlockPos(0, 64, 0), SPAWNER = new BlockPos(40, 64, 0);

    /**
     * Both kinds of block are placed at y 64, whatever y the BlockPos carries.
     */
    private static TestGame game(boolean core, BlockPos... spawners) {
        TestGame g = new TestGame();
        if (core) g.place(EnemyModBlocks.CORE.get(), CORE.m_123341_(), 64, CORE.m_123343_());
        for (BlockPos s : spawners) g.place(EnemyModBlocks.ENEMYSPAWNER.get(), s.m_123341_(), 64, s.m_123343_());
        return g;
    }

    /** Sets the day time one tick before t and ticks once; returns the enemies present. */
    private static List<PathfinderMob> tickTo(TestGame g, long t) {
        // Setting the time to t-1 and ticking once lets the server's own tick reach t, so any
        // handler that watches the time sees exactly t; the assertion confirms the step.
        g.level.m_8615_(t - 1);
        g.tick(1);
        assertEquals(t, g.level.m_46468_());
        return g.all(PathfinderMob.class);
    }

    private static void clear(TestGame g) {
        // Removes every PathfinderMob in the level, so the next wave's count starts from zero.
        g.all(PathfinderMob.class).forEach(PathfinderMob::m_146870_);
    }

    @Test
    void nightRunsFiveWavesFromEachSpawnerThenEnds() {
        TestGame g = game(true, SPAWNER);
        // At 13000 only the night start is announced and no enemy exists yet.
        assertTrue(tickTo(g, 13000).isEmpty());
        assertTrue(g.player.messages.contains("§c🌙 TUN BOSHLANDI! Tayyorlaning..."), g.player.messages::toString);
        assertFalse(g.player.messages.stream().anyMatch(m -> m.contains("TO'LQIN")), "wave 1 comes on the next tick");

        List<PathfinderMob> wave = tickTo(g, 13001);
        // Wave 1 from one spawner is 16 enemies, at least four of them BlockdestroyerEntity.
        assertEquals(16, wave.size());
        assertTrue(wave.stream().filter(e -> e instanceof BlockdestroyerEntity).count() >= 4);
        // The spawner block's centre is at 40.5, 0.5, and each enemy must lie within 30 blocks of
        // it on both x and z.
        for (PathfinderMob e : wave)
            assertTrue(Math.abs(e.m_20185_() - 40.5) <= 30 && Math.abs(e.m_20189_() - 0.5) <= 30, "near the spawner");
        assertTrue(g.player.messages.stream().anyMatch(m -> m.startsWith("§e⚔ TO'LQIN 1: ")));
        assertTrue(g.player.messages.contains("§cWAVE 1: 16 ta dushman hujumga o'tdi!"), g.player.messages::toString);

        // Counts for waves 2 to 5. Wave w falls at 13000 + 2000*(w-1), so wave 5 comes at 21000.
        int[] sizes = {34, 56, 82, 101};
        for (int w = 2; w <= 5; w++) {
            clear(g);
            assertEquals(sizes[w - 2], tickTo(g, 13000 + 2000L * (w - 1)).size(), "wave " + w);
            String head = "⚔ TO'LQIN " + w + ": ";
            assertTrue(g.player.messages.stream().anyMatch(m -> m.contains(head)), head);
        }
        clear(g);
        // 22999 is the last tick before the night ends: nothing spawns there and no end message
        // has been sent yet.
        assertTrue(tickTo(g, 22999).isEmpty());
        assertFalse(g.player.messages.stream().anyMatch(m -> m.startsWith("§a☀ TUN TUGADI.")));
        tickTo(g, 23000);
        assertTrue(g.player.messages.stream().anyMatch(m -> m.startsWith("§a☀ TUN TUGADI. ")));

        TestGame two = game(true, SPAWNER, new BlockPos(-40, 64, 0));
        tickTo(two, 13000);
        // Two spawners double wave 1 to 32, and the message reports the total.
        assertEquals(32, tickTo(two, 13001).size());
        assertTrue(two.player.messages.contains("§cWAVE 1: 32 ta dushman hujumga o'tdi!"), two.player.messages::toString);
    }

    @Test
    void withoutCoreEveryWaveIsCancelledAndStaleEntriesAreDropped() {
        TestGame g = game(false, SPAWNER);
        EnemyWaveData data = EnemyWaveData.get(g.level);
        UUID lost = UUID.randomUUID();
        // A core entry whose position holds no core block; the night start must drop it.
        data.setCore(lost, new BlockPos(5, 64, 5)); // recorded, but no core block there
        tickTo(g, 13000);
        assertFalse(data.getAllCores().containsKey(lost));
        // The spawner entry stays because its block exists.
        assertEquals(1, data.getAllSpawners().size());
        assertTrue(g.player.messages.stream().anyMatch(m -> m.contains("Core yoki Spawner buzilgan!")));
        assertTrue(g.player.messages.stream().anyMatch(m -> m.contains("Diqqat: Core blok topilmadi!")));
        for (int w = 1; w <= 5; w++) {
            // Wave 1 is checked at 13001 and the others at the usual 2000-tick steps; each wave
            // spawns nothing and sends its own cancel message.
            assertTrue(tickTo(g, w == 1 ? 13001 : 13000 + 2000L * (w - 1)).isEmpty());
            assertTrue(g.player.messages.contains("§cWave " + w + " bekor qilindi: Core topilmadi!"), "wave " + w);
        }
        assertFalse(g.player.messages.stream().anyMatch(m -> m.contains("ta dushman hujumga")));
    }

    @Test
    void waveEnemyWalksToCoreAndIsFreedThereOrDroppedWhenKilled() throws Exception {
        TestGame g = game(true, SPAWNER);
        tickTo(g, 13000);
        List<PathfinderMob> wave = tickTo(g, 13001);
        // Two enemies from one wave: one is killed to test removal on death, the other is left to
        // walk to the core.
        PathfinderMob walker = wave.get(0), victim = wave.get(1);
        assertTrue(hasCoreGoal(walker) && tracked(g.level).contains(victim));

        victim.m_6469_(victim.m_269291_().m_269341_(), 10000f);
        assertFalse(victim.m_6084_());
        // tracked is read right after the damage with no tick in between, so removal must happen
        // during the death handling itself.
        assertFalse(tracked(g.level).contains(victim), "dropped by the death handler, before the next tick");

        Vec3 core = Vec3.m_82512_(CORE);
        double start = walker.m_20238_(core);
        // Squared distance to the core's centre; the test treats 25, a 5-block radius, as reached.
        assertTrue(start > 25);
        g.tick(20);
        assertTrue(walker.m_20238_(core) < start, "walks towards the core");
        // For up to 2000 ticks, while still farther than 5 blocks, the walker must keep its core
        // goal and stay tracked.
        for (int i = 0; i < 2000 && walker.m_20238_(core) > 25; i++) {
            assertTrue(hasCoreGoal(walker) && tracked(g.level).contains(walker));
            g.tick(1);
        }
        assertTrue(walker.m_20238_(core) <= 25, "reached the core");
        // On arrival the goal is removed and the manager stops tracking the walker.
        assertFalse(hasCoreGoal(walker));
        assertFalse(tracked(g.level).contains(walker));
    }

    @Test
    void aStoppedServersWorldIsLetGoWithItsWaveEnemies() throws Exception {
        TestGame g = game(true, SPAWNER);
        tickTo(g, 13000);
        assertFalse(tickTo(g, 13001).isEmpty());
        // A weak reference shows whether anything still holds the level after the server stops.
        WeakReference<ServerLevel> level = new WeakReference<>(g.level);
        g.server.stop();
        g = new TestGame(); // the next world takes the host's current server and client player
        // Up to 50 collection rounds 20 ms apart, about one second, for the old level to be freed.
        for (int i = 0; i < 50 && level.get() != null; i++) {
            System.gc();
            Thread.sleep(20);
        }
        assertNull(level.get(), "the night state or the tracked enemies keep the closed world");
    }

    private static boolean hasCoreGoal(PathfinderMob mob) {
        // Goals are matched by simple class name, so a class named CoreMovementGoal from any
        // package counts.
        return mob.f_21345_.getGoals().stream().anyMatch(goal -> goal.getClass().getSimpleName().equals("CoreMovementGoal"));
    }

    /** The enemies WaveEnemiesManager tracks in the level (its state is private). */
    @SuppressWarnings("unchecked")
    private static List<PathfinderMob> tracked(ServerLevel level) throws Exception {
        // ACTIVE_ENEMIES is a static map from level to a list of entries; a level with no entry
        // yields an empty list.
        Field f = EnemySpawnManager.WaveEnemiesManager.class.getDeclaredField("ACTIVE_ENEMIES");
        f.setAccessible(true);
        List<?> list = ((Map<?, List<?>>) f.get(null)).getOrDefault(level, List.of());
        // Each entry is a nested EnemyData instance whose enemy field holds the mob.
        Field enemy = Class.forName(EnemySpawnManager.WaveEnemiesManager.class.getName() + "$EnemyData").getDeclaredField("enemy");
        enemy.setAccessible(true);
        List<PathfinderMob> out = new java.util.ArrayList<>();
        for (Object d : list) out.add((PathfinderMob) enemy.get(d));
        return out;
    }
}
