// Stand-in for net.minecraft.network.syncher.EntityDataSerializer (host interface; Minecraft/Forge can't be had here).
package net.minecraft.network.syncher;

/** How a synced value is written; the stand-in's client shares the server's entities, so nothing is written. */
public interface EntityDataSerializer<T> {
}
