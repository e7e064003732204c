// Stand-in for net.minecraft.client.resources.model.BakedModel (host class; Minecraft/Forge can't be had here).
package net.minecraft.client.resources.model;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.world.item.ItemDisplayContext;

public interface BakedModel {
    /** Applies the model's display transform for the context (none here: no item model files are read). */
    default BakedModel applyTransform(ItemDisplayContext displayContext, PoseStack poseStack, boolean leftHand) {
        return this;
    }
}
