// Stand-in for net.minecraft.server.level.ServerLevel (host class; Minecraft/Forge can't be had here).
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level implements ServerLevelAccessor {
    private final MinecraftServer server;
    private final DimensionDataStorage dataStorage = new DimensionDataStorage();
    private final List<ServerPlayer> players = new ArrayList<>();

    public ServerLevel(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    public MinecraftServer m_7654_() {
        return server;
    }

    public DimensionDataStorage m_8895_() {
        return dataStorage;
    }

    @Override
    public ServerLevel m_6018_() {
        return this;
    }

    @Override
    public boolean m_7967_(Entity entity) {
        if (!super.m_7967_(entity)) return false;
        if (entity instanceof ServerPlayer player) players.add(player);
        return true;
    }

    @Override
    public void tick() {
        super.tick();
        players.removeIf(Entity::m_213877_);
    }

    @Override
    public List<ServerPlayer> m_6907_() {
        return players;
    }

    public List<ServerPlayer> players() {
        return players;
    }

    public List<ServerPlayer> m_8795_(Predicate<? super ServerPlayer> filter) {
        List<ServerPlayer> found = new ArrayList<>();
        for (ServerPlayer player : players) {
            if (filter.test(player)) found.add(player);
        }
        return found;
    }

    public void m_8615_(long time) {
        setDayTime(time);
    }

    /** sendParticles: records count particles (at least one) and returns the number of players it reaches. */
    public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        for (int i = 0; i < Math.max(1, count); i++) particles.add(particle);
        // Every player in the level is counted here, whereas Minecraft counts only players within
        // range of the position.
        return players.size();
    }
}
