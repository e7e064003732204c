// Stand-in for net.minecraft.client.renderer.MultiBufferSource (host class; Minecraft/Forge can't be had here).
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

import org.joml.Vector3f;

public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType renderType);

    /** Stand-in buffer source that keeps every vertex position it receives, per render type. */
    class Counting implements MultiBufferSource {
        private final Map<RenderType, List<Vector3f>> buffers = new LinkedHashMap<>();

        @Override
        public VertexConsumer m_6299_(RenderType renderType) {
            // Each render type keeps one list across calls, so repeated requests append to the
            // same list.
            List<Vector3f> buffer = buffers.computeIfAbsent(renderType, k -> new ArrayList<>());
            // Keeps positions only; colour, UV, overlay, light and normal are dropped.
            return (x, y, z, red, green, blue, alpha, u, v, overlay, light, nx, ny, nz) -> buffer.add(new Vector3f(x, y, z));
        }

        public Set<RenderType> renderTypes() {
            return Collections.unmodifiableSet(buffers.keySet());
        }

        public List<Vector3f> positions(RenderType renderType) {
            return buffers.getOrDefault(renderType, List.of());
        }

        /** Positions drawn with the texture, whatever the render type's kind. */
        public List<Vector3f> positions(ResourceLocation texture) {
            List<Vector3f> all = new ArrayList<>();
            buffers.forEach((type, buffer) -> {
                if (texture.equals(type.texture)) {
                    all.addAll(buffer);
                }
            });
            return all;
        }

        public int vertices(RenderType renderType) {
            return positions(renderType).size();
        }

        public int vertices(ResourceLocation texture) {
            return positions(texture).size();
        }

        public int total() {
            return buffers.values().stream().mapToInt(List::size).sum();
        }
    }
}
