// Stand-in for net.minecraft.world.level.Level (host class; Minecraft/Forge can't be had here).
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

/**
 * A flat world held in memory: block states by position (never-set positions below y = 64 are
 * stone, the rest air), block entities, entities, scheduled block ticks, and the sounds,
 * particles and explosions so far.
 */
public abstract class Level implements LevelAccessor {
    /**
     * Keeps blocks and block entities in maps keyed by packed position, entities in a list, and
     * pending block ticks that are sorted at run time by due tick, then by the order they were
     * scheduled.
     */
    public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(
            ResourceKey.<Level>m_135788_(new ResourceLocation("minecraft", "dimension")),
            new ResourceLocation("minecraft", "overworld"));

    public final boolean f_46443_;
    public final RandomSource f_46441_ = RandomSource.m_216327_();
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final List<ParticleOptions> particles = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();

    private final Map<Long, BlockState> blocks = new HashMap<>();
    private final Map<Long, BlockEntity> blockEntities = new HashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    private final List<ScheduledTick> scheduledTicks = new ArrayList<>();
    private long tickSequence;
    private long gameTime;
    private long dayTime;
    private DamageSources damageSources;

    private record ScheduledTick(BlockPos pos, Block block, long due, long seq) {
    }

    public enum ExplosionInteraction {
        NONE, BLOCK, MOB, TNT
    }

    protected Level(boolean clientSide) {
        this.f_46443_ = clientSide;
    }

    // ---- time ----

    public long m_46467_() { return gameTime; }
    public long m_46468_() { return dayTime; }
    public void setDayTime(long time) { this.dayTime = time; }
    public ResourceKey<Level> m_46472_() { return f_46428_; }

    /** Advance time, run due block ticks, block-entity tickers, then entities; drop removed entities. */
    public void tick() {
        gameTime++;
        dayTime++;
        runScheduledTicks();
        for (BlockEntity be : new ArrayList<>(blockEntities.values())) {
            if (!be.m_58901_() && be.m_58900_().m_60734_() instanceof EntityBlock entityBlock) {
                tickBlockEntity(entityBlock, be, be.m_58903_());
            }
        }
        for (Entity entity : new ArrayList<>(entities)) {
            if (!entity.m_213877_()) entity.m_8119_();
        }
        entities.removeIf(Entity::m_213877_);
    }

    private void runScheduledTicks() {
        if (!(this instanceof ServerLevel server)) return;
        List<ScheduledTick> due = new ArrayList<>();
        for (ScheduledTick t : scheduledTicks) {
            if (t.due() <= gameTime) due.add(t);
        }
        scheduledTicks.removeAll(due);
        due.sort(Comparator.comparingLong(ScheduledTick::due).thenComparingLong(ScheduledTick::seq));
        for (ScheduledTick t : due) {
            BlockState state = m_8055_(t.pos());
            if (state.m_60713_(t.block())) t.block().m_213897_(state, server, t.pos(), f_46441_);
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends BlockEntity> void tickBlockEntity(EntityBlock block, BlockEntity be, BlockEntityType<T> type) {
        BlockEntityTicker<T> ticker = block.m_142354_(this, be.m_58900_(), type);
        if (ticker != null) ticker.m_155252_(this, be.m_58899_(), be.m_58900_(), (T) be);
    }

    @Override
    public void m_186460_(BlockPos pos, Block block, int delay) {
        BlockPos at = pos.m_7949_();
        for (ScheduledTick t : scheduledTicks) {
            if (t.block() == block && t.pos().equals(at)) return;
        }
        scheduledTicks.add(new ScheduledTick(at, block, gameTime + delay, tickSequence++));
    }

    // ---- blocks ----

    @Override
    public BlockState m_8055_(BlockPos pos) {
        BlockState state = blocks.get(pos.m_121878_());
        if (state != null) return state;
        return pos.m_123342_() < 64 ? Blocks.f_50069_.m_49966_() : Blocks.f_50016_.m_49966_();
    }

    @Override
    @Nullable
    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos.m_121878_());
    }

    /**
     * setBlock: stores the state; when the block changes the old block's onRemove runs (by default
     * it removes the block entity), a new entity block gets its block entity, then onPlace runs.
     */
    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        // The flags argument is ignored, so no neighbour updates or client sync happen, unlike
        // Minecraft, where the flags choose which of these run.
        BlockPos at = pos.m_7949_();
        BlockState old = m_8055_(at);
        if (old == state) return false;
        blocks.put(at.m_121878_(), state);
        if (old.m_60734_() != state.m_60734_()) {
            old.m_60734_().m_6810_(old, this, at, state, false);
        }
        if (state.m_60734_() instanceof EntityBlock entityBlock && m_7702_(at) == null) {
            BlockEntity be = entityBlock.m_142194_(at, state);
            if (be != null) {
                be.setLevel(this);
                blockEntities.put(at.m_121878_(), be);
            }
        }
        state.m_60734_().m_6807_(state, this, at, old, false);
        return true;
    }

    /** setBlockAndUpdate. */
    public boolean m_46597_(BlockPos pos, BlockState state) {
        return m_7731_(pos, state, 3);
    }

    @Override
    public boolean m_7471_(BlockPos pos, boolean isMoving) {
        return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    @Override
    public boolean m_46961_(BlockPos pos, boolean drop) {
        if (m_8055_(pos).m_60795_()) return false;
        return m_7471_(pos, false);
    }

    /** removeBlockEntity: forgets the block entity at pos and marks it removed. */
    public void m_46747_(BlockPos pos) {
        BlockEntity be = blockEntities.remove(pos.m_121878_());
        if (be != null) be.m_7651_();
    }

    /**
     * The body is empty, so no neighbouring block is notified here, unlike Minecraft.
     */
    public void m_46717_(BlockPos pos, Block block) {
    }

    /**
     * Reports every position as loaded, without the bounds and chunk checks Minecraft makes.
     */
    public boolean m_46749_(BlockPos pos) {
        return true;
    }

    @Override
    public int m_141937_() {
        // Fixed at -64 here, whereas Minecraft takes the world's bottom from the dimension type.
        return -64;
    }

    // ---- entities ----

    @Override
    public boolean m_7967_(Entity entity) {
        if (entities.contains(entity)) return false;
        entities.add(entity);
        return true;
    }

    /** Live (not removed) entities. */
    public List<Entity> getAllEntities() {
        List<Entity> live = new ArrayList<>();
        for (Entity e : entities) {
            if (!e.m_213877_()) live.add(e);
        }
        return live;
    }

    @Override
    public List<Entity> m_6249_(@Nullable Entity except, AABB area, Predicate<? super Entity> filter) {
        List<Entity> found = new ArrayList<>();
        for (Entity e : getAllEntities()) {
            if (e != except && e.m_20191_().m_82381_(area) && filter.test(e)) found.add(e);
        }
        return found;
    }

    @Override
    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB area, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity e : getAllEntities()) {
            if (type.isInstance(e) && e.m_20191_().m_82381_(area) && filter.test(type.cast(e))) found.add(type.cast(e));
        }
        return found;
    }

    @Override
    public List<? extends Player> m_6907_() {
        List<Player> players = new ArrayList<>();
        for (Entity e : getAllEntities()) {
            if (e instanceof Player p) players.add(p);
        }
        return players;
    }

    // ---- misc ----

    @Override
    public boolean m_5776_() {
        return f_46443_;
    }

    @Override
    public Difficulty m_46791_() {
        // Always NORMAL here, whereas Minecraft reads the difficulty from the level data.
        return Difficulty.NORMAL;
    }

    @Override
    public DifficultyInstance m_6436_(BlockPos pos) {
        // Ignores pos, so there is no regional scaling from time or chunk age as in Minecraft.
        return new DifficultyInstance(m_46791_());
    }

    @Override
    public RandomSource m_213780_() {
        return f_46441_;
    }

    public DamageSources m_269111_() {
        if (damageSources == null) damageSources = new DamageSources();
        return damageSources;
    }

    @Override
    public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        // Only records the event; position, volume and pitch are dropped and no player hears
        // anything, unlike Minecraft.
        sounds.add(sound);
    }

    public void m_6263_(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound);
    }

    @Override
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        particles.add(particle);
    }

    public Explosion m_254849_(@Nullable Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        return m_255391_(source, x, y, z, radius, false, interaction);
    }

    public Explosion m_255391_(@Nullable Entity source, double x, double y, double z, float radius, boolean fire, ExplosionInteraction interaction) {
        Explosion explosion = new Explosion(this, source, x, y, z, radius, fire, interaction);
        explosions.add(explosion);
        explosion.explode();
        return explosion;
    }
}
