// Stand-in for net.minecraft.client.gui.Font (host class; Minecraft/Forge can't be had here).
package net.minecraft.client.gui;

/** Every character is 6 GUI pixels wide; drawing uses a 10 pt monospaced AWT font (6 px advance). */
public class Font {
    private final java.awt.Font awtFont = new java.awt.Font(java.awt.Font.MONOSPACED, java.awt.Font.PLAIN, 10);

    public int m_92895_(String text) {
        return text == null ? 0 : text.length() * 6;
    }

    public java.awt.Font awtFont() {
        return awtFont;
    }
}
