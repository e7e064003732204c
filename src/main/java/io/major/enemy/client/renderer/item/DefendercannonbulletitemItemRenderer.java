/*
 * Draws the defender cannon bullet item using a model built from its layer instead of a flat icon.
 * The render method first isolates its pose changes with a push and then applies the display
 * transform stored for this item in the current context. It then raises, centres and flips the
 * model, draws it with the cannon bullet texture, and pops the pose. Two helpers decide whether
 * the context is left-handed and whether it is an inventory view.
 */
package io.major.enemy.client.renderer.item;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import io.major.enemy.client.model.ModelDefender_cannon_bullet;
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

@OnlyIn(Dist.CLIENT)
public class DefendercannonbulletitemItemRenderer extends BlockEntityWithoutLevelRenderer {
	private final EntityModelSet entityModelSet;
	/**
	 * Created once from the registered item and reused on every call as the source of display
	 * transforms. The registry object must be available when the renderer is constructed.
	 */
	private final ItemStack transformSource;

	public DefendercannonbulletitemItemRenderer(BlockEntityRenderDispatcher blockEntityRenderDispatcher, EntityModelSet entityModelSet) {
		super(blockEntityRenderDispatcher, entityModelSet);
		this.entityModelSet = entityModelSet;
		this.transformSource = new ItemStack(EnemyModItems.DEFENDERCANNONBULLETITEM.get());
	}

	public void m_108829_(ItemStack itemstack, ItemDisplayContext context, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
		// A new model instance is made from its layer each time an item is rendered.
		ModelDefender_cannon_bullet model = new ModelDefender_cannon_bullet<>(entityModelSet.m_171103_(ModelDefender_cannon_bullet.LAYER_LOCATION));
		ResourceLocation texture = new ResourceLocation("enemy:textures/item/defender_cannon_bullet.png");
		if (model == null)
			return;
		poseStack.m_85836_();
		// The display transform is looked up on the stored stack rather than the incoming one, so
		// all stacks of this item share the same transforms.
		Minecraft.m_91087_().m_91291_().m_174264_(transformSource, null, null, 0).applyTransform(context, poseStack, isLeftHand(context));
		poseStack.m_85837_(0.5d, isInventory(context) ? 1.5d : 2d, 0.5d);
		// Example: in GUI, the factors become (1, -1, -1) after a 1.5 lift. In FIXED, they are (1,
		// -1, 1) with the same lift.
		poseStack.m_85841_(1.0f, -1.0f, context == ItemDisplayContext.GUI ? -1.0f : 1.0f);
		// The stack's flag is forwarded as the last argument when choosing the vertex consumer.
		VertexConsumer vb = ItemRenderer.m_115222_(buffer, model.m_103119_(texture), false, itemstack.m_41790_());
		model.m_7695_(poseStack, vb, packedLight, packedOverlay, 1, 1, 1, 1);
		// Restores the pose pushed at the start. Without this, the translation and scaling would
		// accumulate across later draws.
		poseStack.m_85849_();
	}

	private static boolean isLeftHand(ItemDisplayContext type) {
		return type == ItemDisplayContext.FIRST_PERSON_LEFT_HAND || type == ItemDisplayContext.THIRD_PERSON_LEFT_HAND;
	}

	private static boolean isInventory(ItemDisplayContext type) {
		// Picks the 1.5 lift for GUI and FIXED, while hand and ground contexts fall back to 2.
		return type == ItemDisplayContext.GUI || type == ItemDisplayContext.FIXED;
	}
}
