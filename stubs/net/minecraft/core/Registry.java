// Stand-in for net.minecraft.core.Registry (host interface; Minecraft/Forge can't be had here). Type only.
package net.minecraft.core;

public interface Registry<T> {
}
