// Stand-in for net.minecraft.network.protocol.Packet (host interface; Minecraft/Forge can't be had here).
package net.minecraft.network.protocol;

public interface Packet<T> {
}
