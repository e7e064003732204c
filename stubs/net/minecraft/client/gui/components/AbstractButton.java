// Stand-in for net.minecraft.client.gui.components.AbstractButton (host class; Minecraft/Forge can't be had here).
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class AbstractButton extends AbstractWidget {
    private static final Font FALLBACK_FONT = new Font();

    public AbstractButton(int x, int y, int width, int height, Component message) {
        super(x, y, width, height, message);
    }

    public abstract void onPress();

    @Override
    public void onClick(double mouseX, double mouseY) {
        onPress();
    }

    @Override
    protected void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        int x = m_252754_(), y = m_252907_();
        // Draws flat grey fills where the game draws its button texture. The white and grey text
        // colours are the game's own.
        int fill = !f_93623_ ? 0xFF3A3A3A : f_93622_ ? 0xFF8080A0 : 0xFF6F6F6F;
        guiGraphics.m_280509_(x, y, x + f_93618_, y + f_93619_, fill);
        guiGraphics.m_280637_(x, y, f_93618_, f_93619_, 0xFF000000);
        Minecraft mc = Minecraft.m_91087_();
        Font font = mc != null && mc.f_91062_ != null ? mc.f_91062_ : FALLBACK_FONT;
        String text = getMessage().getString();
        int textX = x + (f_93618_ - font.m_92895_(text)) / 2;
        guiGraphics.m_280056_(font, text, textX, y + (f_93619_ - 8) / 2, f_93623_ ? 0xFFFFFF : 0xA0A0A0, true);
    }
}
