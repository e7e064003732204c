// Stand-in for net.minecraft.client.gui.screens.Screen (host class; Minecraft/Forge can't be had here).
package net.minecraft.client.gui.screens;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.annotation.Nullable;
import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.network.chat.Component;

public abstract class Screen implements Renderable, GuiEventListener {
    protected final Component title;
    private final List<GuiEventListener> children = new ArrayList<>();
    private final List<Renderable> renderables = new ArrayList<>();
    @Nullable
    protected Minecraft f_96541_;
    protected Font f_96547_;
    public int width;
    public int height;

    protected Screen(Component title) {
        this.title = title;
    }

    /** Init entry: takes the client, the font and the size, drops old widgets and runs init. */
    public void m_6575_(Minecraft minecraft, int width, int height) {
        this.f_96541_ = minecraft;
        // Falls back to a bare Font when the client or its font is null; Minecraft's Screen takes
        // the client's font as given.
        this.f_96547_ = minecraft != null && minecraft.f_91062_ != null ? minecraft.f_91062_ : new Font();
        this.width = width;
        this.height = height;
        clearWidgets();
        m_7856_();
    }

    protected void m_7856_() {
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        for (Renderable renderable : renderables) {
            renderable.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
        }
    }

    public void m_280273_(GuiGraphics guiGraphics) {
        // Fills one flat colour over the whole screen; Minecraft's Screen draws a gradient when a
        // world is loaded and the dirt background otherwise.
        guiGraphics.m_280509_(0, 0, width, height, 0xC0101010);
    }

    protected <T extends GuiEventListener & Renderable & NarratableEntry> T m_142416_(T widget) {
        renderables.add(widget);
        children.add(widget);
        return widget;
    }

    protected void m_169411_(GuiEventListener listener) {
        children.remove(listener);
        if (listener instanceof Renderable renderable) renderables.remove(renderable);
    }

    protected void clearWidgets() {
        children.clear();
        renderables.clear();
    }

    public List<GuiEventListener> children() {
        return Collections.unmodifiableList(children);
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        if (keyCode == 256) {
            m_7379_();
            return true;
        }
        return false;
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        // A child that takes the click is not made the focused child here, unlike Minecraft's
        // event handler.
        for (GuiEventListener child : List.copyOf(children)) {
            if (child.m_6375_(mouseX, mouseY, button)) return true;
        }
        return false;
    }

    public void m_7379_() {
        if (f_96541_ != null) f_96541_.m_91152_(null);
    }

    public void m_7861_() {
    }

    /** Renders the screen (mouse outside) into an image, GUI pixels times scale. */
    public BufferedImage renderToImage(int scale) {
        BufferedImage image = new BufferedImage(Math.max(1, width * scale), Math.max(1, height * scale), BufferedImage.TYPE_INT_ARGB);
        GuiGraphics guiGraphics = new GuiGraphics(image, scale);
        m_88315_(guiGraphics, -1, -1, 0.0F);
        return image;
    }

    public BufferedImage renderToImage() {
        return renderToImage(2);
    }

    public void saveScreenshot(Path path) {
        try {
            if (path.getParent() != null) java.nio.file.Files.createDirectories(path.getParent());
            ImageIO.write(renderToImage(), "png", path.toFile());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
