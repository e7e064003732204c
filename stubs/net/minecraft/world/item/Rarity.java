// Stand-in for net.minecraft.world.item.Rarity (host class; Minecraft/Forge can't be had here).
package net.minecraft.world.item;

public enum Rarity {
    COMMON, UNCOMMON, RARE, EPIC
}
