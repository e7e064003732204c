// Stand-in for net.minecraft.client.renderer.entity.ItemRenderer (host class; Minecraft/Forge can't be had here).
package net.minecraft.client.renderer.entity;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;

import org.joml.Matrix4f;
import org.joml.Vector4f;

public class ItemRenderer {
    private static final BakedModel ITEM_MODEL = new BakedModel() {
    };

    public static VertexConsumer m_115222_(MultiBufferSource bufferSource, RenderType renderType, boolean isItem,
            boolean foil) {
        // Ignores isItem and foil, so no glint is added, unlike Minecraft, which adds one for foil
        // stacks.
        return bufferSource.m_6299_(renderType);
    }

    public BakedModel m_174264_(ItemStack stack, Level level, LivingEntity entity, int seed) {
        return ITEM_MODEL;
    }

    /**
     * Draws a stack: through its item's custom renderer (IClientItemExtensions) when it has one and its
     * item model's parent is builtin/entity, otherwise as one flat quad with the item's texture.
     */
    public void renderStatic(ItemStack stack, ItemDisplayContext displayContext, int packedLight, int packedOverlay,
            PoseStack poseStack, MultiBufferSource bufferSource) {
        if (stack.m_41619_()) {
            return;
        }
        Item item = stack.m_41720_();
        // Reads the item's model JSON here, unlike Minecraft, which asks the baked model whether
        // it uses a custom renderer.
        BlockEntityWithoutLevelRenderer custom =
                builtinEntityModel(item) ? IClientItemExtensions.of(item).getCustomRenderer() : null;
        poseStack.m_85836_();
        if (custom != null) {
            custom.m_108829_(stack, displayContext, poseStack, bufferSource, packedLight, packedOverlay);
        } else {
            // Draws a flat quad with no display transform, unlike Minecraft, which draws the baked
            // model's faces.
            VertexConsumer consumer = m_115222_(bufferSource, RenderType.m_110452_(textureOf(item)), true, stack.m_41790_());
            Matrix4f pose = poseStack.m_85850_().m_252922_();
            float[][] corners = {{0, 0}, {1, 0}, {1, 1}, {0, 1}};
            for (float[] c : corners) {
                Vector4f pos = pose.transform(new Vector4f(c[0], c[1], 0.5F, 1.0F));
                consumer.vertex(pos.x(), pos.y(), pos.z(), 1, 1, 1, 1, c[0], 1 - c[1], packedOverlay, packedLight, 0, 0, 1);
            }
        }
        poseStack.m_85849_();
    }

    private static boolean builtinEntityModel(Item item) {
        ResourceLocation key = ForgeRegistries.ITEMS.getKey(item);
        if (key == null) return false;
        String model = "/assets/" + key.m_135827_() + "/models/item/" + key.m_135815_() + ".json";
        try (InputStream in = ItemRenderer.class.getResourceAsStream(model)) {
            return in != null && new String(in.readAllBytes(), StandardCharsets.UTF_8).matches("(?s).*\"parent\"\\s*:\\s*\"(minecraft:)?builtin/entity\".*");
        } catch (IOException e) {
            return false;
        }
    }

    private static ResourceLocation textureOf(Item item) {
        ResourceLocation key = ForgeRegistries.ITEMS.getKey(item);
        if (key == null) {
            return new ResourceLocation("minecraft:textures/item/missing.png");
        }
        String id = key.toString();
        return new ResourceLocation(id.substring(0, id.indexOf(':')),
                "textures/item/" + key.m_135815_() + ".png");
    }
}
