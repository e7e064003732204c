// Stand-in for net.minecraft.server.level.ServerPlayer (host class; Minecraft/Forge can't be had here).
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    private final MinecraftServer server;
    private final ServerLevel serverLevel;
    /**
     * This level is set directly here, whereas Minecraft derives it from the server's operator
     * list.
     */
    public int permissionLevel;

    public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
        super(level, name);
        this.server = server;
        this.serverLevel = level;
    }

    public ServerLevel m_284548_() { return serverLevel; }

    @Override
    public void m_213846_(Component message) {
        receive(message);
    }
}
