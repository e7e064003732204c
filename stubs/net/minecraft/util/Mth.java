// Stand-in for net.minecraft.util.Mth (host class; Minecraft/Forge can't be had here).
package net.minecraft.util;

public class Mth {
    public static double m_14008_(double value, double min, double max) {
        return value < min ? min : Math.min(value, max);
    }

    public static float m_14116_(float value) {
        return (float) Math.sqrt(value);
    }
}
