/*
 * Renders the enemy spawner block entity with the Modelenemy_spawner model, a fixed texture and a
 * looping idle animation. Every render marks animationState0 on the block entity as running at the
 * whole game tick. The pose stack is then flipped and shifted so the model sits centred in the
 * block. The model resets all parts and plays enemy_spawnerAnimation.idle at the fractional age,
 * then the base model pose code runs before drawing. The renderer is registered on the client mod
 * bus for EnemyModBlockEntities.ENEMYSPAWNER.
 */
package io.major.enemy.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import io.major.enemy.block.entity.EnemyspawnerBlockEntity;
import io.major.enemy.client.model.Modelenemy_spawner;
import io.major.enemy.client.model.animations.enemy_spawnerAnimation;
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
 * This receives the client-side mod bus event that renderer registration uses.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class EnemyspawnerRenderer implements BlockEntityRenderer<EnemyspawnerBlockEntity> {
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	EnemyspawnerRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelenemy_spawner.LAYER_LOCATION));
		this.texture = new ResourceLocation("enemy:textures/block/enemy_spawner.png");
	}

	/**
	 * The state is driven with true each frame, and the game time is truncated to int, so 7200
	 * stays 7200.
	 */
	private void updateRenderState(EnemyspawnerBlockEntity blockEntity) {
		int ageTicks = (int) blockEntity.m_58904_().m_46467_();
		blockEntity.animationState0.m_246184_(true, ageTicks);
	}

	@Override
	public void m_6922_(EnemyspawnerBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		// This must happen before the model setup, since the idle animation's progress comes from
		// animationState0.
		this.updateRenderState(blockEntity);
		// This is matched by the call at the end, so the flip and translations apply only inside
		// this method.
		poseStack.m_85836_();
		// The negative x and y scale turns the model over and mirrors it, which matches how its
		// parts are laid out.
		poseStack.m_85841_(-1.0f, -1.0f, 1.0f);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		// After the flip, the y shifts add up to -1.5, placing the origin 1.5 blocks up, while x
		// and z land at 0.5.
		poseStack.m_252880_(0.0f, -1.0f, 0.0f);
		VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(this.texture));
		// Game time plus partialTick gives a fractional age; for example, 7200 with 0.1 gives
		// 7200.1.
		this.model.setupBlockEntityAnim(blockEntity, (float) blockEntity.m_58904_().m_46467_() + partialTick);
		// This draws with OverlayTexture.f_118083_ instead of overlayLight, and all colour
		// multipliers are set to 1.
		this.model.m_7695_(poseStack, builder, light, OverlayTexture.f_118083_, 1f, 1f, 1f, 1f);
		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(EnemyModBlockEntities.ENEMYSPAWNER.get(), EnemyspawnerRenderer::new);
	}

	private static final class CustomHierarchicalModel extends Modelenemy_spawner {
		private final ModelPart root;
		/**
		 * This helper shares the outer root, so the resets and idle keyframes it applies reach the
		 * drawn parts.
		 */
		private final EnemyspawnerRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new EnemyspawnerRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		public void setupBlockEntityAnim(EnemyspawnerBlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			// Base pose code runs last and gets null and zeros, because a block entity has no
			// entity or limb data.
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

			public void setupBlockEntityAnim(EnemyspawnerBlockEntity blockEntity, float ageInTicks) {
				// Every part is reset to its default pose so idle offsets start fresh each frame.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// enemy_spawnerAnimation.idle is sampled from animationState0 at the given age,
				// after the reset above.
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0, enemy_spawnerAnimation.idle, ageInTicks, 1f);
			}
		}
	}
}
