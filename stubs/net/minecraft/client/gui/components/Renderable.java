// Stand-in for net.minecraft.client.gui.components.Renderable (host interface; Minecraft/Forge can't be had here).
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;

public interface Renderable {
    void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick);
}
