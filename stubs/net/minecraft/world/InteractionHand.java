// Stand-in for net.minecraft.world.InteractionHand (host enum; Minecraft/Forge can't be had here).
package net.minecraft.world;

public enum InteractionHand {
    MAIN_HAND, OFF_HAND
}
