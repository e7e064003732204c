/*
 * Draws the mini archer block's animated model in the world each frame. The renderer is registered
 * on the client mod event bus and bakes the model layer once per instance. On every render call it
 * starts the block entity's animation state if needed, poses the model from the idle animation,
 * then draws it with the block texture. A nested HierarchicalModel does the posing, and it points
 * at the very same root part as the drawn model, so the keyframes it writes are what gets
 * rendered.
 */
package io.major.enemy.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import io.major.enemy.block.entity.MiniArcherBlockEntity;
import io.major.enemy.client.model.ModelDefender_block_archer;
import io.major.enemy.client.model.animations.Defender_block_archerAnimation;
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

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MiniArcherRenderer implements BlockEntityRenderer<MiniArcherBlockEntity> {
	/**
	 * Drawn model; its animator shares this model's ModelPart tree, so posing through one moves
	 * the other.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	MiniArcherRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(ModelDefender_block_archer.LAYER_LOCATION));
		this.texture = new ResourceLocation("enemy:textures/block/mini_archer.png");
	}

	/**
	 * Starts the per-block animation state at the current game time, narrowed to int, unless it is
	 * already running, so calling it every frame keeps the idle loop's start at the first call.
	 */
	private void updateRenderState(MiniArcherBlockEntity blockEntity) {
		int age = (int) blockEntity.m_58904_().m_46467_();
		blockEntity.animationState0.m_246184_(true, age);
	}

	@Override
	public void m_6922_(MiniArcherBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource renderer, int packedLight, int packedOverlay) {
		updateRenderState(blockEntity);
		poseStack.m_85836_();
		// Scaling comes first so the following translations act in flipped space: X and Y are
		// mirrored, and (-0.5,-0.5,0.5) then (0,-1,0) put the model origin at block-local (0.5,
		// 1.5, 0.5), letting a model built with Y pointing down stand upright on the block.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		VertexConsumer consumer = renderer.m_6299_(RenderType.m_110452_(this.texture));
		// Poses the parts before drawing; adding partialTicks to the game time gives a fractional
		// age, so motion stays smooth between ticks.
		this.model.setupBlockEntityAnim(blockEntity, (float) blockEntity.m_58904_().m_46467_() + partialTicks);
		// Draws untinted at full alpha with no overlay; the packedOverlay argument is not used.
		this.model.m_7695_(poseStack, consumer, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
		poseStack.m_85849_();
	}

	/**
	 * Runs during client renderer registration; the constructor reference becomes the provider
	 * that is called with a context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(EnemyModBlockEntities.MINI_ARCHER.get(), MiniArcherRenderer::new);
	}

	private static final class CustomHierarchicalModel extends ModelDefender_block_archer {
		private final ModelPart root;
		/**
		 * The field initializer creates this before the constructor body assigns root, which works
		 * only because the animator reads root at call time.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Order matters: poses are reset and keyframed first, then the base model's own setup runs
		 * with a null entity, zero limb and head values and the same age, and it may change those
		 * poses.
		 */
		public void setupBlockEntityAnim(MiniArcherBlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		public ModelPart getRoot() {
			return this.root;
		}

		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Empty, so calling it changes nothing; the class is used here only for its
			 * reset-and-animate path.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Every part goes back to its default pose before the idle keyframes are applied at
			 * speed 1, so offsets from earlier frames don't build up.
			 */
			public void setupBlockEntityAnim(MiniArcherBlockEntity blockEntity, float ageInTicks) {
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0, Defender_block_archerAnimation.idle, ageInTicks, 1f);
			}
		}
	}
}
