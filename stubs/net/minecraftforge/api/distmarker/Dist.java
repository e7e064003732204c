// Stand-in for net.minecraftforge.api.distmarker.Dist (Forge enum; Forge can't be had here).
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT, DEDICATED_SERVER;
}
