/*
 * Renders the bomber 4 bullet item using the bomber 4 model and texture. Each draw bakes the
 * model, applies this item's display transform for the context, moves the origin, flips Y (and Z
 * in GUI), then draws with a glint when the stack has foil.
 */
package io.major.enemy.client.renderer.item;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import io.major.enemy.client.model.Modelbomber_4;
import io.major.enemy.init.EnemyModItems;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(value = Dist.CLIENT)
public class Bulletbomber4ItemRenderer extends BlockEntityWithoutLevelRenderer {
   private final EntityModelSet entityModelSet;
   /**
    * This item as a stack, kept only to look up the baked model whose display transforms are
    * applied.
    */
   private final ItemStack transformSource;
   public Bulletbomber4ItemRenderer(BlockEntityRenderDispatcher blockEntityRenderDispatcher, EntityModelSet entityModelSet) {
      super(blockEntityRenderDispatcher, entityModelSet);
      this.entityModelSet = entityModelSet;
      this.transformSource = new ItemStack(EnemyModItems.BULLETBOMBER_4.get());
   }
   @Override
   public void m_108829_(ItemStack itemstack, ItemDisplayContext displayContext, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
      // The model is created on every call from the baked layer.
      Modelbomber_4 model = new Modelbomber_4<>(entityModelSet.m_171103_(Modelbomber_4.LAYER_LOCATION));
      ResourceLocation texture = new ResourceLocation("enemy:textures/item/bomber_4.png");
      if (model == null)
      		return;
      poseStack.m_85836_();
      // Fetches the item model with null level and entity and seed 0, then applies its transform
      // for the context, mirrored for left-hand contexts.
      Minecraft.m_91087_().m_91291_().m_174264_(transformSource, null, null, 0).applyTransform(displayContext, poseStack, isLeftHand(displayContext));
      // GUI and FIXED use a height of 1.5, all other contexts 2; X and Z are centred at 0.5.
      poseStack.m_85837_(0.5, isInventory(displayContext) ? 1.5 : 2, 0.5);
      // A Y scale of -1 stands the model upright; GUI also gets Z reversed.
      poseStack.m_85841_(1, -1, displayContext == ItemDisplayContext.GUI ? -1 : 1);
      // Glint is included only if the stack has foil.
      VertexConsumer vertexConsumer = ItemRenderer.m_115222_(bufferSource, model.m_103119_(texture), false, itemstack.m_41790_());
      model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1, 1, 1, 1);
      poseStack.m_85849_();
   }
   /**
    * Left hand in either first or third person.
    */
   private static boolean isLeftHand(ItemDisplayContext type) {
      return type == ItemDisplayContext.FIRST_PERSON_LEFT_HAND || type == ItemDisplayContext.THIRD_PERSON_LEFT_HAND;
   }
   /**
    * GUI and FIXED take the lower 1.5 offset.
    */
   private static boolean isInventory(ItemDisplayContext type) {
      return type == ItemDisplayContext.GUI || type == ItemDisplayContext.FIXED;
   }
}
