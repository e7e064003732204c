// Stand-in for net.minecraft.client.gui.GuiGraphics (host class; Minecraft/Forge can't be had here).
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import javax.imageio.ImageIO;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

import org.joml.Matrix4f;

/** Draws onto a BufferedImage; GUI coordinates are multiplied by the scale given at creation. */
public class GuiGraphics {
    private static final Map<String, BufferedImage> TEXTURES = new HashMap<>();
    private final BufferedImage image;
    private final Graphics2D g;
    private final AffineTransform base;
    private final PoseStack pose = new PoseStack();
    /** Every string drawn on this GuiGraphics, in drawing order. */
    public final java.util.List<String> drawnStrings = new java.util.ArrayList<>();

    static {
        if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true");
    }

    public GuiGraphics(BufferedImage image, double scale) {
        this.image = image;
        this.g = image.createGraphics();
        this.g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        this.base = AffineTransform.getScaleInstance(scale, scale);
    }

    public GuiGraphics(BufferedImage image) {
        this(image, 1);
    }

    public BufferedImage image() {
        return image;
    }

    public PoseStack m_280168_() {
        return pose;
    }

    private void applyPose() {
        Matrix4f m = pose.m_85850_().m_252922_();
        AffineTransform t = new AffineTransform(base);
        // Only the 2D part of the pose (scale, rotation, shear and x/y translation) reaches the
        // image. The z translation and depth that the game keeps are dropped.
        t.concatenate(new AffineTransform(m.m00(), m.m01(), m.m10(), m.m11(), m.m30(), m.m31()));
        g.setTransform(t);
    }

    private static Color color(int argb) {
        return new Color(argb, true);
    }

    public void m_280509_(int x1, int y1, int x2, int y2, int argb) {
        applyPose();
        g.setColor(color(argb));
        g.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    public void m_280637_(int x, int y, int w, int h, int argb) {
        m_280509_(x, y, x + w, y + 1, argb);
        m_280509_(x, y + h - 1, x + w, y + h, argb);
        m_280509_(x, y + 1, x + 1, y + h - 1, argb);
        m_280509_(x + w - 1, y + 1, x + w, y + h - 1, argb);
    }

    public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
        return drawString(font, text, (float) x, (float) y, color, shadow);
    }

    public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
        return drawString(font, text.getString(), (float) x, (float) y, color, shadow);
    }

    public int drawString(Font font, String text, float x, float y, int color, boolean shadow) {
        if (text == null) return (int) x;
        drawnStrings.add(text);
        // A colour with no alpha bits is drawn opaque.
        if ((color & 0xFC000000) == 0) color |= 0xFF000000;
        applyPose();
        g.setFont(font.awtFont());
        if (shadow) {
            int dark = (color & 0xFF000000) | ((color & 0xFCFCFC) >> 2);
            g.setColor(color(dark));
            g.drawString(text, x + 1, y + 9);
        }
        g.setColor(color(color));
        g.drawString(text, x, y + 8);
        return (int) x + font.m_92895_(text) + (shadow ? 1 : 0);
    }

    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int w, int h, int texW, int texH) {
        BufferedImage tex = texture(texture);
        applyPose();
        if (tex == null) {
            // A texture that cannot be loaded is filled flat magenta here, where the game draws
            // its magenta and black missing-texture checker.
            g.setColor(new Color(0xFFFF00FF, true));
            g.fillRect(x, y, w, h);
            return;
        }
        double sx = tex.getWidth() / (double) texW, sy = tex.getHeight() / (double) texH;
        g.drawImage(tex, x, y, x + w, y + h, (int) (u * sx), (int) (v * sy), (int) ((u + w) * sx), (int) ((v + h) * sy), null);
    }

    private static BufferedImage texture(ResourceLocation loc) {
        String path = "assets/" + loc.m_135827_() + "/" + loc.m_135815_();
        return TEXTURES.computeIfAbsent(path, p -> {
            try (InputStream in = GuiGraphics.class.getClassLoader().getResourceAsStream(p)) {
                return in == null ? null : ImageIO.read(in);
            } catch (IOException e) {
                return null;
            }
        });
    }

    /** An item is a 16x16 square coloured after its id, labelled with the initial of its registry path. */
    public void m_280480_(ItemStack stack, int x, int y) {
        if (stack == null || stack.m_41619_()) return;
        ResourceLocation key = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
        String path = key == null ? "?" : key.m_135815_();
        int rgb = path.hashCode() & 0x7F7F7F | 0x404040;
        m_280509_(x, y, x + 16, y + 16, 0xFF000000 | rgb);
        m_280637_(x, y, 16, 16, 0xFF000000);
        String initial = path.isEmpty() ? "?" : path.substring(0, 1).toUpperCase();
        drawString(ITEM_FONT, initial, x + 5, y + 4, 0xFFFFFF, true);
    }

    private static final Font ITEM_FONT = new Font();

    public void m_280370_(Font font, ItemStack stack, int x, int y) {
        // Only the stack count is drawn. The game's version also draws the durability bar and the
        // cooldown overlay.
        if (stack == null || stack.m_41619_() || stack.m_41613_() == 1) return;
        String count = String.valueOf(stack.m_41613_());
        drawString(font, count, x + 17 - font.m_92895_(count), y + 9, 0xFFFFFF, true);
    }
}
