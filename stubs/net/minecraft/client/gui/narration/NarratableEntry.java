// Stand-in for net.minecraft.client.gui.narration.NarratableEntry (host interface; Minecraft/Forge can't be had here).
package net.minecraft.client.gui.narration;

public interface NarratableEntry {
}
