// Stand-in for net.minecraft.world.InteractionResult (host enum; Minecraft/Forge can't be had here).
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, CONSUME, CONSUME_PARTIAL, PASS, FAIL;
}
