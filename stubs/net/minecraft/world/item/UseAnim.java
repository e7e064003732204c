// Stand-in for net.minecraft.world.item.UseAnim (host class; Minecraft/Forge can't be had here).
package net.minecraft.world.item;

public enum UseAnim {
    NONE, BOW
}
