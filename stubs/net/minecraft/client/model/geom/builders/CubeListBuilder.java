// Stand-in for net.minecraft.client.model.geom.builders.CubeListBuilder (host class; Minecraft/Forge can't be had here).
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.geom.ModelPart;

public class CubeListBuilder {
    private final List<CubeDefinition> cubes = new ArrayList<>();
    private int xTexOffs;
    private int yTexOffs;

    public static CubeListBuilder m_171558_() {
        return new CubeListBuilder();
    }

    public CubeListBuilder m_171514_(int u, int v) {
        xTexOffs = u;
        yTexOffs = v;
        return this;
    }

    /**
     * Grows all axes alike and never mirrors; Minecraft's builder keeps a grow per axis and a
     * mirror flag.
     */
    public CubeListBuilder m_171488_(float x, float y, float z, float width, float height, float depth,
            CubeDeformation deformation) {
        cubes.add(new CubeDefinition(xTexOffs, yTexOffs, x, y, z, width, height, depth, deformation.grow));
        return this;
    }

    List<ModelPart.Cube> bake(int texWidth, int texHeight) {
        List<ModelPart.Cube> baked = new ArrayList<>();
        for (CubeDefinition c : cubes) {
            baked.add(new ModelPart.Cube(c.u, c.v, c.x, c.y, c.z, c.width, c.height, c.depth, c.grow, texWidth,
                    texHeight));
        }
        return baked;
    }

    private record CubeDefinition(int u, int v, float x, float y, float z, float width, float height, float depth,
            float grow) {
    }
}
