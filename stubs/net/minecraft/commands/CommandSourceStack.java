// Stand-in for net.minecraft.commands.CommandSourceStack (host class; Minecraft/Forge can't be had here).
package net.minecraft.commands;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

/** Who runs a command: a player (messages go to that player) or the console (messages are printed). */
public class CommandSourceStack {
    private final MinecraftServer server;
    private final ServerLevel level;
    @Nullable
    private final Entity entity;
    private final int permissionLevel;

    public CommandSourceStack(MinecraftServer server, ServerLevel level, @Nullable Entity entity, int permissionLevel) {
        this.server = server;
        this.level = level;
        this.entity = entity;
        this.permissionLevel = permissionLevel;
    }

    public static CommandSourceStack forPlayer(ServerPlayer player) {
        ServerLevel level = player.m_284548_();
        return new CommandSourceStack(level.m_7654_(), level, player, player.permissionLevel);
    }

    /** The server console: no entity, permission level 4, in the overworld. */
    public static CommandSourceStack forConsole(MinecraftServer server) {
        return new CommandSourceStack(server, server.m_129783_(), null, 4);
    }

    public boolean m_6761_(int level) {
        return permissionLevel >= level;
    }

    @Nullable
    public Entity m_81373_() {
        return entity;
    }

    public ServerLevel m_81372_() {
        return level;
    }

    public MinecraftServer getServer() {
        return server;
    }

    /** Command feedback. */
    public void m_288197_(Supplier<Component> message, boolean broadcastToOps) {
        // Ignores broadcastToOps, so only this source hears it, unlike Minecraft, which also tells
        // other operators when it is true.
        send(message.get());
    }

    public void m_81352_(Component message) {
        // Sent as is, not colored red as Minecraft's failure messages are.
        send(message);
    }

    private void send(Component message) {
        if (entity instanceof ServerPlayer player) {
            player.m_213846_(message);
        } else {
            System.out.println("[Server] " + message.getString());
        }
    }
}
