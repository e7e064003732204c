// Stand-in for com.mojang.blaze3d.systems.RenderSystem (host class; Minecraft can't be had here).
package com.mojang.blaze3d.systems;

/** No GPU here: render state changes have nothing to act on. */
public class RenderSystem {
    public static void setShaderColor(float r, float g, float b, float a) {
    }

    public static void enableBlend() {
    }

    public static void disableBlend() {
    }

    public static void defaultBlendFunc() {
    }
}
