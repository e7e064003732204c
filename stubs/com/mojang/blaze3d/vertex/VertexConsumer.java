// Stand-in for com.mojang.blaze3d.vertex.VertexConsumer (host class; Minecraft/Forge can't be had here).
package com.mojang.blaze3d.vertex;

/** Receives finished vertices (position already transformed by the pose). */
public interface VertexConsumer {
    void vertex(float x, float y, float z, float red, float green, float blue, float alpha, float u, float v,
            int overlay, int light, float normalX, float normalY, float normalZ);
}
