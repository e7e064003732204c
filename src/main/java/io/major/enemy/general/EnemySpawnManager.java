/*
 * Spawns waves of pathfinding mobs around a spawn point and steers each one toward a core position
 * until it is within five blocks. spawnEnemyWave calls spawnSingleEnemy for each attempt; a placed
 * mob goes to setupEnemyAI, which adds a CoreMovementGoal and records the mob in
 * WaveEnemiesManager's per-level lists. Forge events drive the rest: the server tick checks
 * arrivals in the overworld and strips the goal from mobs that arrived, deaths drop entries, and
 * level unloads drop a level's whole list. The goal and the tracker test arrival against the same
 * CORE_RADIUS_SQ, so they agree on when a mob has reached the core.
 */
package io.major.enemy.general;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * 最小化ゴール: 指定座標(corePos)へ単純ナビゲーションのみ。
 */
@Mod.EventBusSubscriber(modid = "enemy")
public class EnemySpawnManager {
    private static final RandomSource RANDOM = RandomSource.m_216327_();
    /**
     * Shared by CoreMovementGoal and EnemyData; comparing squared distances against 5*5 = 25.0
     * avoids a square root on every check.
     */
    private static final int CORE_RADIUS = 5;
    private static final double CORE_RADIUS_SQ = CORE_RADIUS * CORE_RADIUS;

    /**
     * Makes entityTypes.size() * countPerType attempts, e.g. 3 types with countPerType 4 gives 12;
     * failed attempts are skipped, so the list can be shorter, and a countPerType of 0 or less
     * returns an empty list.
     */
    public static List<PathfinderMob> spawnEnemyWave(ServerLevel level, List<EntityType<? extends PathfinderMob>> entityTypes, BlockPos spawnPos, BlockPos targetPos, int countPerType) {
        List<PathfinderMob> spawnedEnemies = new ArrayList<>();
        for (EntityType<? extends PathfinderMob> entityType : entityTypes) {
            for (int i = 0; i < countPerType; i++) {
                PathfinderMob enemy = spawnSingleEnemy(level, entityType, spawnPos, targetPos);
                if (enemy != null) spawnedEnemies.add(enemy);
            }
        }
        return spawnedEnemies;
    }

    static PathfinderMob spawnSingleEnemy(ServerLevel level, EntityType<? extends PathfinderMob> entityType, BlockPos spawnPos, BlockPos targetPos) {
        RandomSource random = level.m_213780_();
        // Each axis gets its own roll of 0..59 minus 30, so x and z shift by -30 to +29 blocks
        // while y stays at spawnPos's height.
        BlockPos randomSpawnPos = spawnPos.m_7918_(random.m_188503_(60) - 30, 0, random.m_188503_(60) - 30);
        PathfinderMob enemy = entityType.m_20615_(level);
        if (enemy == null) return null;
        enemy.m_20035_(randomSpawnPos, 0f, 0f);
        enemy.m_21530_();
        // AI setup and tracking happen only if the level accepted the mob, so a rejected mob is
        // never tracked and the method returns null.
        if (level.m_7967_(enemy)) {
            setupEnemyAI(enemy, targetPos);
            enemy.f_20919_ = 0;
            return enemy;
        }
        return null;
    }

    private static void setupEnemyAI(PathfinderMob enemy, BlockPos corePos) {
        // 基本フォールバック移動のみ登録
        enemy.f_21345_.m_25352_(1, new CoreMovementGoal(enemy, corePos));
        if (enemy.m_9236_() instanceof ServerLevel level) {
            WaveEnemiesManager.addEnemy(level, enemy, corePos);
        }
    }

    @SubscribeEvent
    public static void onEntityDeath(LivingDeathEvent event) {
        // Removes the dying mob and, in the same pass, any other entry in that level's list whose
        // mob is no longer alive.
        if (event.getEntity() instanceof PathfinderMob mob && mob.m_9236_() instanceof ServerLevel level) {
            WaveEnemiesManager.removeEnemy(level, mob);
        }
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // The server tick fires in both START and END phases; acting only in END runs the arrival
        // checks once per tick.
        if (event.phase != TickEvent.Phase.END) return;
        for (ServerLevel level : event.getServer().m_129785_()) {
            // Lists kept for any other level are never ticked, so their entries leave only through
            // the death handler or when the level unloads.
            if (level.m_46472_() != Level.f_46428_) continue; // オーバーワールドのみ処理
            WaveEnemiesManager.tick(level); // 到達処理
        }
    }

    /**
     * The tracked mobs hold their level, so the weak key alone never lets a closed level go.
     */
    @SubscribeEvent
    public static void onLevelUnload(LevelEvent.Unload event) {
        if (event.getLevel() instanceof ServerLevel level) WaveEnemiesManager.ACTIVE_ENEMIES.remove(level);
    }

    /**
     * Flagged MOVE, it runs while the mob is outside the core radius, paths to corePos, and gives
     * up control once inside the radius or when its path is no longer in progress;
     * WaveEnemiesManager removes it for good after arrival.
     */
    private static class CoreMovementGoal extends Goal {
        private final PathfinderMob mob;
        private final BlockPos corePos;
        private final double speed = 1.0;
        public CoreMovementGoal(PathfinderMob mob, BlockPos corePos) {
            this.mob = mob;
            this.corePos = corePos;
            m_7021_(EnumSet.of(Flag.MOVE));
        }
        @Override public boolean m_8036_() { return !hasReachedCoreRadius(); }
        /**
         * If navigation ends while the mob is still outside the radius, the goal stops; canUse is
         * still true, so it can be started again with a fresh path.
         */
        @Override public boolean m_8045_() { return !hasReachedCoreRadius() && mob.m_21573_().m_26572_(); }
        @Override public void m_8056_() { mob.m_21573_().m_26519_(corePos.m_123341_()+0.5, corePos.m_123342_(), corePos.m_123343_()+0.5, speed); }
        /**
         * Outside the radius with a path in progress the goal keeps going; in any other case it
         * clears navigation through m_8041_.
         */
        @Override public void m_8037_() {
            if (mob.m_21573_().m_26572_() && !hasReachedCoreRadius()) {
                if (mob.m_21573_().m_26571_()) mob.m_21573_().m_26519_(corePos.m_123341_()+0.5, corePos.m_123342_(), corePos.m_123343_()+0.5, speed);
            } else m_8041_();
        }
        @Override public void m_8041_() { mob.m_21573_().m_26573_(); }
        /**
         * Example: a mob 3 blocks off on x and 4 on z, level with the point, has squared distance
         * 9 + 16 = 25, which counts as reached.
         */
        private boolean hasReachedCoreRadius() { return mob.m_20238_(Vec3.m_82512_(corePos)) <= CORE_RADIUS_SQ; }
    }

    public static class WaveEnemiesManager {
        /**
         * Keyed weakly by level; a level's list is dropped when the level unloads. Empty lists
         * are removed so no key is kept for nothing.
         */
        private static final Map<ServerLevel, List<EnemyData>> ACTIVE_ENEMIES = new WeakHashMap<>();
        public static void addEnemy(ServerLevel level, PathfinderMob enemy, BlockPos corePos) {
            // The list is created on the first add; adding the same mob twice makes two entries,
            // and removeEnemy's identity test clears both.
            ACTIVE_ENEMIES.computeIfAbsent(level, k -> new ArrayList<>()).add(new EnemyData(enemy, corePos));
        }
        public static void removeEnemy(ServerLevel level, PathfinderMob enemy) {
            List<EnemyData> enemies = ACTIVE_ENEMIES.get(level);
            if (enemies != null) {
                enemies.removeIf(e -> e.enemy == enemy || !e.enemy.m_6084_());
                if (enemies.isEmpty()) ACTIVE_ENEMIES.remove(level);
            }
        }
        public static void tick(ServerLevel level) {
            List<EnemyData> enemies = ACTIVE_ENEMIES.get(level);
            if (enemies == null || enemies.isEmpty()) return;
            Iterator<EnemyData> it = enemies.iterator();
            while (it.hasNext()) {
                EnemyData data = it.next();
                // Dead mobs are dropped before data.tick, so arrival logic never runs for a dead
                // mob.
                if (!data.enemy.m_6084_()) { it.remove(); continue; }
                data.tick();
                // 到達済みはイテレータ経由で外す
                if (data.isFullyFree) it.remove();
            }
            if (enemies.isEmpty()) ACTIVE_ENEMIES.remove(level);
        }
        private static class EnemyData {
            final PathfinderMob enemy; final BlockPos corePos; private boolean hasReachedCore = false; private boolean isFullyFree = false;
            EnemyData(PathfinderMob enemy, BlockPos corePos) { this.enemy = enemy; this.corePos = corePos; }
            void tick() {
                if (isFullyFree) return;
                if (!hasReachedCore && hasReachedCoreRadius()) { hasReachedCore = true; onReachedCore(); }
            }
            private boolean hasReachedCoreRadius(){ return enemy.m_20238_(Vec3.m_82512_(corePos)) <= CORE_RADIUS_SQ; }
            private void onReachedCore() {
                // The goal is removed before isFullyFree is set, and the predicate removes every
                // CoreMovementGoal on the mob, duplicates included.
                removeCoreMovementGoal();
                isFullyFree = true;
            }
            private void removeCoreMovementGoal() { enemy.f_21345_.m_262460_(g -> g instanceof CoreMovementGoal); }
        }
    }
}
