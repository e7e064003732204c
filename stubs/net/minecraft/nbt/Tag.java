// Stand-in for net.minecraft.nbt.Tag (host interface; Minecraft/Forge can't be had here).
package net.minecraft.nbt;

public interface Tag {
}
