// Stand-in for net.minecraft.network.protocol.game.ClientGamePacketListener (host interface; Minecraft/Forge can't be had here).
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
}
