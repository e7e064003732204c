/*
 * Draws the Hvacha mob using a model baked from Modelhvacha_entity.LAYER_LOCATION and one fixed
 * texture. AnimatedModel gives the walk animation to a HierarchicalModel helper that shares its
 * root part. On every pose setup the helper resets all parts under that root and plays
 * hvacha_entityAnimation.walk from the limb swing values. The Modelhvacha_entity pose code then
 * runs on top of that result.
 */
package io.major.enemy.client.renderer;

import io.major.enemy.client.model.Modelhvacha_entity;
import io.major.enemy.client.model.animations.hvacha_entityAnimation;
import io.major.enemy.entity.HvachaEntity;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class HvachaRenderer extends MobRenderer<HvachaEntity, Modelhvacha_entity<HvachaEntity>> {
	public HvachaRenderer(EntityRendererProvider.Context context) {
		// The trailing 0.5f is the shadow radius that MobRenderer receives.
		super(context, new HvachaRenderer.AnimatedModel(context.m_174023_(Modelhvacha_entity.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(HvachaEntity entity) {
		return new ResourceLocation("enemy:textures/entities/hvacha.png");
	}

	private static final class AnimatedModel extends Modelhvacha_entity<HvachaEntity> {
		private final ModelPart root;
		/**
		 * The helper returns this model's own root, so every pose it writes lands on the parts
		 * that are drawn.
		 */
		private final HierarchicalModel animator = new HierarchicalModel<HvachaEntity>() {
			@Override
			public ModelPart m_142109_() {
				return AnimatedModel.this.root;
			}

			@Override
			public void m_6973_(HvachaEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// Resetting every part first stops keyframe offsets from one frame adding onto
				// those of the next.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				this.m_267799_(hvacha_entityAnimation.walk, limbSwing, limbSwingAmount, 1f, 1f);
			}
		};

		public AnimatedModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		@Override
		public void m_6973_(HvachaEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			this.animator.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			// This runs after the helper, so whatever the base model sets is applied on top of the
			// walk pose.
			super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		}
	}
}
