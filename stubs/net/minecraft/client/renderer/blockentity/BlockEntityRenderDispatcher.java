// Stand-in for net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher (host class; Minecraft/Forge can't be had here).
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

/** Holds one renderer per block entity type, built from the registered providers. */
public class BlockEntityRenderDispatcher {
    public static final int FULL_BRIGHT = 0xF000F0;
    private final Map<BlockEntityType<?>, BlockEntityRenderer<?>> renderers = new LinkedHashMap<>();

    public void createRenderers(Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> providers,
            EntityModelSet modelSet) {
        BlockEntityRendererProvider.Context context = new BlockEntityRendererProvider.Context(modelSet);
        renderers.clear();
        providers.forEach((type, provider) -> renderers.put(type, provider.create(context)));
    }

    public Map<BlockEntityType<?>, BlockEntityRenderer<?>> getRenderers() {
        return Collections.unmodifiableMap(renderers);
    }

    @SuppressWarnings("unchecked")
    public <E extends BlockEntity> BlockEntityRenderer<E> getRenderer(E blockEntity) {
        return (BlockEntityRenderer<E>) renderers.get(blockEntity.m_58903_());
    }

    /** Draws the block entity with its renderer; returns false when its type has none. */
    public <E extends BlockEntity> boolean render(E blockEntity, float partialTick, PoseStack poseStack,
            MultiBufferSource bufferSource) {
        BlockEntityRenderer<E> renderer = getRenderer(blockEntity);
        if (renderer == null) {
            return false;
        }
        // Always draws at full brightness, unlike Minecraft's dispatcher, which uses the light
        // level at the block entity's position.
        renderer.m_6922_(blockEntity, partialTick, poseStack, bufferSource, FULL_BRIGHT, OverlayTexture.f_118083_);
        return true;
    }
}
