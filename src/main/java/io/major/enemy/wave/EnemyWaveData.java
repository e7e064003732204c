/*
 * Persists two maps from UUID to BlockPos, one for cores and one for spawners, as level saved data
 * named "enemy_wave_data". get asks the level's data storage for it, passing load and the
 * constructor as the two factories. Every setter and remover calls m_77762_ after changing a map,
 * and m_7176_ writes each map as a nested compound keyed by the UUID string.
 */
package io.major.enemy.wave;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

public class EnemyWaveData extends SavedData {
    /**
     * One position per ID, so setting an existing ID replaces its position.
     */
    private final Map<UUID, BlockPos> corePositions = new HashMap<>();
    private final Map<UUID, BlockPos> spawnerPositions = new HashMap<>();

    public static EnemyWaveData get(ServerLevel level) {
        return level.m_8895_().m_164861_(
            EnemyWaveData::load, EnemyWaveData::new, "enemy_wave_data"
        );
    }

    /**
     * Rebuilds both maps from the "cores" and "spawners" compounds that m_7176_ writes; each key
     * must parse as a UUID, or UUID.fromString throws IllegalArgumentException and loading fails.
     */
    public static EnemyWaveData load(CompoundTag tag) {
        EnemyWaveData data = new EnemyWaveData();

        CompoundTag cores = tag.m_128469_("cores");
        for (String key : cores.m_128431_()) {
            data.corePositions.put(UUID.fromString(key), BlockPos.m_122022_(cores.m_128454_(key)));
        }

        CompoundTag spawners = tag.m_128469_("spawners");
        for (String key : spawners.m_128431_()) {
            data.spawnerPositions.put(UUID.fromString(key), BlockPos.m_122022_(spawners.m_128454_(key)));
        }

        return data;
    }

    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        // Keys are uuid.toString(), the form load parses back, so the key names here must stay in
        // step with load.
        CompoundTag cores = new CompoundTag();
        corePositions.forEach((uuid, pos) ->
            cores.m_128356_(uuid.toString(), pos.m_121878_())
        );
        tag.m_128365_("cores", cores);

        CompoundTag spawners = new CompoundTag();
        spawnerPositions.forEach((uuid, pos) ->
            spawners.m_128356_(uuid.toString(), pos.m_121878_())
        );
        tag.m_128365_("spawners", spawners);

        return tag;
    }

    // コア登録
    public void setCore(UUID id, BlockPos pos) {
        corePositions.put(id, pos);
        m_77762_(); // dirty marking to trigger save
    }

    // スポナー登録
    public void setSpawner(UUID id, BlockPos pos) {
        spawnerPositions.put(id, pos);
        m_77762_(); // dirty marking to trigger save
    }

    // コア削除
    public void removeCore(UUID id) {
        // Removing an unknown ID leaves the map unchanged but still marks the data.
        corePositions.remove(id);
        m_77762_(); // dirty marking to trigger save
    }

    // スポナー削除
    public void removeSpawner(UUID id) {
        spawnerPositions.remove(id);
        m_77762_(); // dirty marking to trigger save
    }

    // コアの位置取得
    public BlockPos getCore(UUID id) {
        // Returns null when no core is stored for the ID.
        return corePositions.get(id);
    }

    // スポナーの位置取得
    public BlockPos getSpawner(UUID id) {
        return spawnerPositions.get(id);
    }

    // すべてのコアIDと位置を取得
    public Map<UUID, BlockPos> getAllCores() {
        // Map.copyOf gives an unmodifiable snapshot, so callers cannot change the stored positions
        // through it and later changes do not show in it.
        return Map.copyOf(corePositions);
    }

    // すべてのスポナーIDと位置を取得
    public Map<UUID, BlockPos> getAllSpawners() {
        // Same snapshot behaviour as getAllCores.
        return Map.copyOf(spawnerPositions);
    }
}
