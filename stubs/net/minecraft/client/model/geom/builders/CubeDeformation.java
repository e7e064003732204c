// Stand-in for net.minecraft.client.model.geom.builders.CubeDeformation (host class; Minecraft/Forge can't be had here).
package net.minecraft.client.model.geom.builders;

public class CubeDeformation {
    public final float grow;

    public CubeDeformation(float grow) {
        this.grow = grow;
    }
}
