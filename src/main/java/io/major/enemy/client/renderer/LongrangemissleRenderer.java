/*
 * Draws LongrangemissleEntity with the long range cannon model and a missile texture. All pose
 * setup goes to a HierarchicalModel helper, built in the constructor around the same root part. On
 * each frame the helper resets every part and applies the walk cycle from the limb swing values.
 * It then adds the shoot animation, timed by the entity's animationState1 at the current age in
 * ticks. The base Modellong_range_cannon pose code is not called here, so these two animations
 * alone shape the model.
 */
package io.major.enemy.client.renderer;

import io.major.enemy.client.model.Modellong_range_cannon;
import io.major.enemy.client.model.animations.long_range_cannonAnimation;
import io.major.enemy.entity.LongrangemissleEntity;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class LongrangemissleRenderer extends MobRenderer<LongrangemissleEntity, Modellong_range_cannon<LongrangemissleEntity>> {
	public LongrangemissleRenderer(EntityRendererProvider.Context context) {
		super(context, new LongrangemissleRenderer.AnimatedModel(context.m_174023_(Modellong_range_cannon.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(LongrangemissleEntity entity) {
		return new ResourceLocation("enemy:textures/entities/long_range_missle.png");
	}

	private static final class AnimatedModel extends Modellong_range_cannon<LongrangemissleEntity> {
		private final ModelPart root;
		private final HierarchicalModel<LongrangemissleEntity> animator;

		public AnimatedModel(ModelPart root) {
			super(root);
			this.root = root;
			// The helper is created in the constructor so the anonymous class can capture the root
			// parameter directly.
			this.animator = new HierarchicalModel<LongrangemissleEntity>() {
				@Override
				public ModelPart m_142109_() {
					return root;
				}

				@Override
				public void m_6973_(LongrangemissleEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
					this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
					this.m_267799_(long_range_cannonAnimation.walk, limbSwing, limbSwingAmount, 1f, 1f);
					// Shoot is applied after walk on the same freshly reset pose, and its timing
					// comes only from animationState1 and ageInTicks.
					this.m_233385_(entity.animationState1, long_range_cannonAnimation.shoot, ageInTicks, 1f);
				}
			};
		}

		@Override
		public void m_6973_(LongrangemissleEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// This delegates only to the helper, so no base-model pose logic runs for this entity.
			this.animator.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		}
	}
}
