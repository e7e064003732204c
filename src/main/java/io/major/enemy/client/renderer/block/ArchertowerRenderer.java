/*
 * Renders the archer tower block entity with a model baked from Modelarcher_tower.LAYER_LOCATION
 * and a fixed texture. registerBlockEntityRenderers runs on the client mod event bus and hands the
 * constructor to the registry for EnemyModBlockEntities.ARCHERTOWER. Each render call flips and
 * shifts the pose stack and works out a fractional age from the level's game time plus
 * partialTick. CustomHierarchicalModel then resets every part and runs the base model pose code at
 * that age. The model is drawn with no overlay and a full white tint.
 */
package io.major.enemy.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import io.major.enemy.block.entity.ArchertowerBlockEntity;
import io.major.enemy.client.model.Modelarcher_tower;
import io.major.enemy.init.EnemyModBlockEntities;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribes the static handler below to the mod bus on the client side only.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ArchertowerRenderer implements BlockEntityRenderer<ArchertowerBlockEntity> {
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	ArchertowerRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelarcher_tower.LAYER_LOCATION));
		this.texture = new ResourceLocation("enemy:textures/block/archer_topwer_new_update.png");
	}

	@Override
	public void m_6922_(ArchertowerBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		// This pairs with the call at the end of the method, so the flip and shifts below affect
		// only this draw.
		poseStack.m_85836_();
		poseStack.m_85841_(-1.0f, -1.0f, 1.0f);
		// After the flip, the x shift of -0.5 and z shift of 0.5 centre the model at 0.5, 0.5 in
		// the block. The y shifts of -0.5 and then -1.0 place its origin 1.5 blocks above the
		// block's lower corner.
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		poseStack.m_252880_(0.0f, -1.0f, 0.0f);
		VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(this.texture));
		// Game time is a whole tick count, and adding partialTick makes the age smooth; for
		// example, tick 1200 with partialTick 0.25 gives 1200.25.
		this.model.setupBlockEntityAnim(blockEntity, (float) blockEntity.m_58904_().m_46467_() + partialTick);
		// The overlayLight argument is not used here; the model is drawn with
		// OverlayTexture.f_118083_ and every colour factor at 1.
		this.model.m_7695_(poseStack, builder, light, OverlayTexture.f_118083_, 1f, 1f, 1f, 1f);
		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(EnemyModBlockEntities.ARCHERTOWER.get(), ArchertowerRenderer::new);
	}

	private static final class CustomHierarchicalModel extends Modelarcher_tower {
		private final ModelPart root;
		/**
		 * This helper's root is this model's root, and it is used here only to reach and reset the
		 * shared parts.
		 */
		private final ArchertowerRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new ArchertowerRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		public void setupBlockEntityAnim(ArchertowerBlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			// A block entity has no entity, limb or head values, so null and zeros are passed and
			// only ageInTicks reaches the base pose code.
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		public ModelPart getRoot() {
			return root;
		}

		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(ArchertowerBlockEntity blockEntity, float ageInTicks) {
				// This only resets every part under root; no keyframe animation is played, so the
				// base pose call that follows alone shapes the tower.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
			}
		}
	}
}
