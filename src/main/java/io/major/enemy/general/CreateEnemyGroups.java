/*
 * Runs a five-wave siege each night in the one level that passes the dimension check in
 * onServerTick, driven by the server tick event. Each end-phase tick passes the level to
 * checkNightPhases, which uses a per-level NightState to move through night start, waves and night
 * end. For each wave, blockChecker checks the saved core and spawner positions against the world
 * and prunes stale entries. Then generateWaveEnemies builds a shuffled list of entity types, and
 * collector hands that list to EnemySpawnManager once per confirmed spawner. Night progress lives
 * only in memory in NightState, while the saved positions live in EnemyWaveData.
 */
package io.major.enemy.general;

import com.mojang.logging.LogUtils;

import io.major.enemy.init.EnemyModBlocks;
import io.major.enemy.init.EnemyModEntities;
import io.major.enemy.wave.EnemyWaveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.WeakHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.slf4j.Logger;

@Mod.EventBusSubscriber(modid = "enemy")
public class CreateEnemyGroups {
    private static final Logger LOGGER = LogUtils.getLogger();

    // Tun boshlanish vaqti va muddati (Minecraft vaqti)
    private static final long NIGHT_START = 13000L; // Tun boshlanishi
    private static final long NIGHT_END = 23000L;   // Tun tugashi
    private static final long NIGHT_DURATION = NIGHT_END - NIGHT_START; // 10000 tick

    // Waylar soni va intervali
    private static final int WAVE_COUNT = 5;
    /**
     * 10000 / 5 = 2000 ticks, so wave n begins once nightProgress reaches (n - 1) * 2000.
     */
    private static final long WAVE_INTERVAL = NIGHT_DURATION / WAVE_COUNT; // Har bir to'lqin orasidagi vaqt

    // Tun holatini saqlash uchun
    // Keyed weakly, so a closed level does not stay in memory.
    private static final Map<Level, NightState> NIGHT_STATES = new WeakHashMap<>();

    /**
     * The event fires in both phases of every server tick; returning on START means each level is
     * checked once per tick, not twice.
     */
    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // Faqat yakuniy ticklarda ishlaydi
        if (event.phase != TickEvent.Phase.END) {
            return;
        }

        // Only levels whose m_46472_ key is the same object as Level.f_46428_ reach
        // checkNightPhases, so no other level ever gets a NightState.
        for (ServerLevel level : event.getServer().m_129785_()) {
            // Faqat Overworld bilan ishlaymiz (tun tushishi uchun)
            if (level.m_46472_() != Level.f_46428_) {
                continue;
            }

            checkNightPhases(level);
        }
    }

    /**
     * Makes at most one transition per call and returns after it, so a tick never both starts a
     * night and runs a wave; wave 1 therefore begins on the tick after startNight. State for a
     * level is created on its first call.
     */
    static void checkNightPhases(ServerLevel level) {
        NightState state = NIGHT_STATES.computeIfAbsent(level, k -> new NightState());
        // The modulo reduces the time to one day, so a raw value of 37000 maps to 13000 and the
        // same thresholds apply every night.
        long timeOfDay = level.m_46468_() % 24000L; // Kundagi vaqt (0-23999)
        // Tun boshlanganini tekshirish, boshlanishdan keyingi 20 tick ichida
        if (timeOfDay >= NIGHT_START && timeOfDay < NIGHT_START + 20 && !state.isNightActive) {
            startNight(level, state);
            return;
        }
        // Waylarni tekshirish (tun davomida)
        if (timeOfDay >= NIGHT_START && timeOfDay < NIGHT_END && state.isNightActive) {
            long nightProgress = timeOfDay - NIGHT_START;
            checkWaves(level, state, nightProgress);
            return;
        }
        // Kunduz boshlanganini tekshirish
        if ((timeOfDay >= NIGHT_END || timeOfDay < NIGHT_START) && state.isNightActive) {
            endNight(level, state);
        }
    }
    /**
     * Resets the wave counters so checkWaves starts again from wave 1; lastNightStart keeps the
     * raw, unreduced time. The block check here only decides whether the extra warning is sent,
     * but blockChecker also prunes stale entries and sends its own failure message. collector
     * repeats the check for every wave, so a core placed after dusk still lets later waves run.
     */
    private static void startNight(ServerLevel level, NightState state) {
        state.lastNightStart = level.m_46468_();
        state.currentWave = 0;
        state.isNightActive = true;
        state.nightAnnounced = true;
        state.lastProcessedWave = 0; // Reset qilamiz
        displayClientMessage(level,"§c🌙 TUN BOSHLANDI! Tayyorlaning...");
        LOGGER.info("TUN BOSHLANDI: {}", state.lastNightStart);
        // Core va spawnerlarni tekshirish
        BlockCheckResult blockResult = blockChecker(level);
        if (!blockResult.success) {
            displayClientMessage(level,"§c⚠ Diqqat: Core blok topilmadi! Wave'lar ishlamaydi!");
        }
    }
    /**
     * Turns elapsed night time into a wave number and runs it only when it is above the last
     * processed wave. Example: nightProgress 4500 gives 4500 / 2000 + 1 = 3. If progress jumps
     * from wave 1 straight to 8500, only wave 5 runs and waves 2 to 4 are skipped, because only
     * the current target is processed.
     */
    private static void checkWaves(ServerLevel level, NightState state, long nightProgress) {
        int targetWave = (int) (nightProgress / WAVE_INTERVAL) + 1;
        // Since nightProgress stays below 10000 the quotient already ends at 5; the cap keeps
        // targetWave within the 1 to 5 that announceWave and the spawn formulas cover.
        targetWave = Math.min(targetWave, WAVE_COUNT); // 5 dan oshmasligi kerak
        // Har bir wave faqat bir marta chaqiramiz
        if (targetWave > state.lastProcessedWave) {
            // lastProcessedWave is set before collector runs, so a wave that collector cancels is
            // not retried on later ticks.
            state.currentWave = targetWave;
            state.lastProcessedWave = targetWave;
            // collector runs first, so its count message reaches players before the wave title,
            // and the title is still sent when collector cancels the wave.
            collector(level, state.currentWave);
            announceWave(level, state.currentWave);
            LOGGER.info("Wave {} boshlanishi: nightProgress={}, targetWave={}",
                    state.currentWave, nightProgress, targetWave);
        }
    }
    /**
     * The default case yields an empty string that would still be broadcast; checkWaves only
     * passes 1 to 5.
     */
    private static void announceWave(ServerLevel level, int wave) {
        String message = switch(wave) {
            case 1 -> "§e⚔ TO'LQIN 1: Birinchi hujum boshlandi!";
            case 2 -> "§6⚔ TO'LQIN 2: Dushmanlar kuchaymoqda!";
            case 3 -> "§c⚔ TO'LQIN 3: Xavf ortdi! Ehtiyot bo'ling!";
            case 4 -> "§4⚔ TO'LQIN 4: Qattiq jang kutyapti!";
            case 5 -> "§0⚔ TO'LQIN 5: Oxirgi to'lqin! Hamma kuchingizni sarflang!";
            default -> "";
        };

        displayClientMessage(level, message);
        LOGGER.info("WAVE {} BOSHLANDI", wave);
    }
    /**
     * Restores all five NightState fields to their initial values so the next night's start window
     * can fire again; the message is sent however many waves ran.
     */
    private static void endNight(ServerLevel level, NightState state) {
        displayClientMessage(level, "§a☀ TUN TUGADI. Siz yengdingiz... hozircha.");
        LOGGER.info("TUN TUGADI. Oxirgi wave: {}", state.currentWave);
        state.isNightActive = false;
        state.currentWave = 0;
        state.nightAnnounced = false;
        state.lastNightStart = -1;
        state.lastProcessedWave = 0;
    }
    /**
     * Checks saved positions against the blocks actually in the level and deletes saved entries
     * whose block no longer matches, so the saved data shrinks as blocks are broken. Positions
     * rejected by m_46805_ are skipped but kept in the saved data for a later check.
     */
    private static BlockCheckResult blockChecker(ServerLevel level) {
        EnemyWaveData data = EnemyWaveData.get(level);

        Block coreBlock = EnemyModBlocks.CORE.get();
        Block spawnerBlock = EnemyModBlocks.ENEMYSPAWNER.get();
        BlockPos foundCore = null;
        List<BlockPos> foundSpawners = new ArrayList<>();

        // Core blokni tekshirish (Map<UUID, BlockPos>)
        for (Map.Entry<UUID, BlockPos> entry : data.getAllCores().entrySet()) {
            UUID id = entry.getKey();
            BlockPos pos = entry.getValue();

            if (!level.m_46805_(pos)) {
                LOGGER.warn("Core uchun chunk yuklanmagan: {}", pos);
                continue;
            }

            BlockState state = level.m_8055_(pos);
            if (state.m_60713_(coreBlock)) {
                if (foundCore == null) {
                    foundCore = pos.m_7949_();
                    LOGGER.info("CORE tasdiqlandi (UUID: {}): {}", id, pos);
                } else {
                    LOGGER.warn("Bir nechta CORE topildi! Faqat birinchisi ishlatiladi: {}", pos);
                }
            } else {
                LOGGER.info("CORE o'chirildi (buzilgan yoki yo'q): {} (UUID: {})", pos, id);
                data.removeCore(id);
            }
        }

        // EnemySpawner bloklarini tekshirish (Map<UUID, BlockPos>)
        for (Map.Entry<UUID, BlockPos> entry : data.getAllSpawners().entrySet()) {
            UUID id = entry.getKey();
            BlockPos pos = entry.getValue();

            if (!level.m_46805_(pos)) {
                LOGGER.debug("Spawner uchun chunk yuklanmagan: {}", pos);
                continue;
            }

            BlockState state = level.m_8055_(pos);
            if (state.m_60713_(spawnerBlock)) {
                foundSpawners.add(pos.m_7949_());
                LOGGER.debug("EnemySpawner tasdiqlandi (UUID: {}): {}", id, pos);
            } else {
                LOGGER.info("EnemySpawner o'chirildi (buzilgan yoki yo'q): {} (UUID: {})", pos, id);
                data.removeSpawner(id);
            }
        }

        // Natija
        if (foundCore != null && !foundSpawners.isEmpty()) {
            LOGGER.info("Bloklar muvaffaqiyatli tasdiqlandi! Core: {}, Spawnerlar: {}",
                    foundCore, foundSpawners.size());
            return BlockCheckResult.success(foundCore, foundSpawners);
        } else {
            // The error text names each missing kind, both of them when both are absent. It goes
            // to the log and into the result, while players get a fixed message.
            StringBuilder error = new StringBuilder("§cBloklar yo'q yoki buzilgan: ");
            if (foundCore == null) error.append("CORE ");
            if (foundSpawners.isEmpty()) error.append("ENEMYSPAWNER ");
            error.append("(Saqlangan ma'lumotlar tekshirildi)");

            String errorMsg = error.toString();
            LOGGER.warn(errorMsg);
            displayClientMessage(level, "§cCore yoki Spawner buzilgan! Qayta o'rnating.");

            return BlockCheckResult.fail(errorMsg);
        }
    }
    /**
     * Sends the text as a literal chat component to every player m_8795_ returns for this level
     * with an always-true filter; players in other levels receive nothing.
     */
    private static void displayClientMessage(ServerLevel level, String messageText) {
        Component message = Component.m_237113_(messageText);
        // Shu dunyodagi barcha o'yinchilarga yuborish
        for (ServerPlayer player : level.m_8795_(p -> true)) {
            player.m_5661_(message, false);
        }
    }
    /**
     * Runs one wave. It checks the blocks, builds the type list once, then passes that same full
     * list to every confirmed spawner. Example: on wave 1 a 16-entry list goes to each of 3
     * spawners, and totalSpawned adds up whatever each call returns.
     */
    private static void collector(ServerLevel level, int wave) {
        LOGGER.info("Collector chaqirildi: Wave {}", wave);

        // 1. Bloklarni tekshirish
        BlockCheckResult blockResult = blockChecker(level);
        if (!blockResult.success) {
            LOGGER.warn("Collector to'xtatildi: {}", blockResult.message);
            // fail() always carries a null core, so every failed check returns here, including
            // when only spawners are missing; the lines below run only with a confirmed core and a
            // non-empty spawner list.
            if (blockResult.corePos == null) {
                displayClientMessage(level, "§cWave " + wave + " bekor qilindi: Core topilmadi!");
                return;
            }
        }

        BlockPos corePos = blockResult.corePos;
        List<BlockPos> spawnerPositions = blockResult.spawnerPositions;

        // 2. Wave uchun dushmanlarni generatsiya qilish
        List<EntityType<? extends PathfinderMob>> enemyTypes = generateWaveEnemies(level, wave);

        // For waves 1 to 5 the list is never empty, because at least 4 block destroyers are added
        // first.
        if (enemyTypes.isEmpty()) {
            LOGGER.warn("Wave {} uchun dushmanlar generatsiya qilinmadi!", wave);
            return;
        }

        // 3. Har bir spawnerdan dushmanlarni spawn qilish
        int totalSpawned = 0;
        for (BlockPos spawnerPos : spawnerPositions) {
            List<PathfinderMob> spawned = EnemySpawnManager.spawnEnemyWave(
                    level,
                    enemyTypes,
                    spawnerPos,
                    corePos,
                    1
            );
            totalSpawned += spawned.size();
        }

        LOGGER.info("Wave {} muvaffaqiyatli spawn qilindi: {} ta dushman ({} ta spawnerdan)",
                wave, totalSpawned, spawnerPositions.size());

        // O'yinchilarga xabar
        if (totalSpawned > 0) {
            displayClientMessage(
                    level,
                    String.format("§cWAVE %d: %d ta dushman hujumga o'tdi!", wave, totalSpawned)
            );
        }
    }
    /**
     * Result of blockChecker with final fields. On success it holds the core and spawner
     * positions; on failure it holds a null core, an unmodifiable empty list and the error text.
     */
    private static class BlockCheckResult {
        final BlockPos corePos;
        final List<BlockPos> spawnerPositions;
        final boolean success;
        final String message;

        private BlockCheckResult(BlockPos corePos, List<BlockPos> spawnerPositions, boolean success, String message) {
            this.corePos = corePos;
            this.spawnerPositions = spawnerPositions;
            this.success = success;
            this.message = message;
        }

        static BlockCheckResult success(BlockPos core, List<BlockPos> spawners) {
            return new BlockCheckResult(core, spawners, true, "Bloklar topildi.");
        }

        static BlockCheckResult fail(String message) {
            return new BlockCheckResult(null, Collections.emptyList(), false, message);
        }
    }
    /**
     * Builds the wave as a flat list of entity types, one entry per mob, in four parts: fixed
     * block destroyers, random draws from three tiered pools, a random set of custom types with a
     * fixed count each, then a shuffle. Totals: wave 1 gives 4 + 6 + 6 = 16, wave 3 gives 8 + 12 +
     * 6 + 2 + 4 * 7 = 56, and wave 5 gives 12 + 18 + 10 + 6 + 5 * 11 = 101.
     */
    private static List<EntityType<? extends PathfinderMob>> generateWaveEnemies(
            ServerLevel level,
            int wave
    ) {
        List<EntityType<? extends PathfinderMob>> enemies = new ArrayList<>();
        RandomSource random = level.m_213780_();

        // Wave darajasiga qarab dushman turlari va sonini sozlash
        // 1. MAJBURIY: BlockDestroyerEntity har bir waveda asosiy block identifier
        int blockDestroyerCount = 4 + (wave - 1) * 2; // 4, 6, 8, 10, 12
        for (int i = 0; i < blockDestroyerCount; i++) {
            enemies.add(EnemyModEntities.BLOCKDESTROYER.get());
        }

        // 2. Vanilla dushmanlar - wave darajasiga qarab ko'paytirish
        // Past darajali mobs (barcha waylarda)
        List<EntityType<? extends PathfinderMob>> baseMobs = new ArrayList<>();
        List<EntityType<? extends PathfinderMob>> midMobs = new ArrayList<>();
        List<EntityType<? extends PathfinderMob>> lateMobs = new ArrayList<>();

        // Asosiy mobs (1-5 waves)
        baseMobs.add(EntityType.f_20501_);
        baseMobs.add(EntityType.f_20524_);
        baseMobs.add(EntityType.f_20513_);
        baseMobs.add(EntityType.f_20495_);

        // O'rta mobs (wave 2+)
        if (wave >= 2) {
            midMobs.add(EntityType.f_20558_);
            midMobs.add(EntityType.f_20511_);
            midMobs.add(EntityType.f_20497_);
        }

        // Kuchli mobs (wave 3+)
        if (wave >= 3) {
            // The late pool holds 3, 5 and 7 entries on waves 3, 4 and 5, and every entry is
            // equally likely per draw.
            lateMobs.add(EntityType.f_20518_);
            lateMobs.add(EntityType.f_20456_);
            lateMobs.add(EntityType.f_20566_);
        }

        // Eng kuchli mobs (wave 4+)
        if (wave >= 4) {
            lateMobs.add(EntityType.f_20551_);
            lateMobs.add(EntityType.f_20525_);
        }

        // Qo'shimcha kuchli mobs (wave 5)
        if (wave == 5) {
            // f_20497_ is also in midMobs, so on wave 5 it can come from both the mid and late
            // draws.
            lateMobs.add(EntityType.f_20497_);
            lateMobs.add(EntityType.f_20567_);
        }

        // Har bir darajadan nechta spawn qilish
        int baseCount = 6 + (wave - 1) * 3; // 6, 9, 12, 15, 18
        int midCount = wave >= 2 ? (4 + (wave - 2) * 2) : 0; // wave 2+: 4, 6, 8, 10
        int lateCount = wave >= 3 ? (2 + (wave - 3) * 2) : 0; // wave 3+: 2, 4, 6

        // Asosiy mobs qo'shish
        addRandomEnemies(enemies, baseMobs, baseCount, random);

        // O'rta mobs qo'shish (agar mavjud bo'lsa)
        if (wave >= 2) {
            addRandomEnemies(enemies, midMobs, midCount, random);
        }

        // Kuchli mobs qo'shish (agar mavjud bo'lsa)
        if (wave >= 3) {
            addRandomEnemies(enemies, lateMobs, lateCount, random);
        }

        // 3. Custom enemylar - ro'yxat wave'ga qarab ko'payadi va har bir custom enemydan wave'ga qarab ko'proq spawn bo'ladi.
        List<EntityType<? extends PathfinderMob>> customMobs = List.of(
                EnemyModEntities.BLOCKDESTROYER.get(),
                EnemyModEntities.BALLISTAENEMY.get(),
                EnemyModEntities.CATAPULTALIVINGENTITY.get(),
                EnemyModEntities.LONGRANGEMISSLE.get(),
                EnemyModEntities.CANNONENEMY.get()
        );
        // Custom enemy typlari soni wave'ga qarab ko'payadi
        int customTypes = Math.min(2 + (wave - 1), customMobs.size());
        // Har bir custom enemydan nechta spawn bo'lishi wave'ga qarab oshadi
        int customPerType = 3 + (wave - 1) * 2; // 3, 5, 7, 9, 11
        // Custom mobs listini nusxalaymiz
        List<EntityType<? extends PathfinderMob>> availableCustomMobs = new ArrayList<>(customMobs);
        List<EntityType<? extends PathfinderMob>> selectedCustom = new ArrayList<>();

        // Tasodifiy custom enemy turlarini tanlash
        for (int i = 0; i < customTypes && !availableCustomMobs.isEmpty(); i++) {
            int randomIndex = random.m_188503_(availableCustomMobs.size());
            selectedCustom.add(availableCustomMobs.remove(randomIndex));
        }

        // Har bir tanlangan custom enemydan customPerType ta spawn qo'shamiz
        for (EntityType<? extends PathfinderMob> type : selectedCustom) {
            for (int i = 0; i < customPerType; i++) {
                enemies.add(type);
            }
        }

        // 4. Ro'yxatni tasodifiy tartibga solish
        Collections.shuffle(enemies, new Random(random.m_188505_()));

        LOGGER.info("Wave {} uchun {} ta dushman generatsiya qilindi", wave, enemies.size());
        return enemies;
    }
    /**
     * Appends count draws with replacement from mobPool, each entry equally likely, so a type
     * listed twice in a pool has double the odds. It adds nothing for an empty pool or a count of
     * zero or less.
     */
    private static void addRandomEnemies(
            List<EntityType<? extends PathfinderMob>> enemies,
            List<EntityType<? extends PathfinderMob>> mobPool,
            int count,
            RandomSource random
    ) {
        if (mobPool.isEmpty() || count <= 0) return;

        for (int i = 0; i < count; i++) {
            int randomIndex = random.m_188503_(mobPool.size());
            enemies.add(mobPool.get(randomIndex));
        }
    }
    /**
     * Per-level night progress, kept only in memory. lastProcessedWave, not currentWave, is what
     * stops a wave from repeating; both are 0 before and after each night.
     */
    private static class NightState {
        /**
         * -1 means no night is running; otherwise it holds the unreduced time at which the night
         * began.
         */
        long lastNightStart = -1;
        int currentWave = 0;
        int lastProcessedWave = 0; // Bir marta ishlaganligini kuzatish uchun
        boolean nightAnnounced = false;
        boolean isNightActive = false;
    }
}
