/*
 * Renders Defenderbomber4Entity with a Modeldefender_bomber4 subclass that plays
 * defender_bomber4Animation.walking. The outer m_6973_ hands its arguments to a private
 * HierarchicalModel over the same ModelPart the constructor received. That model applies m_233569_
 * to each part from m_171331_ and then the walking definition via m_267799_. Only after that does
 * the parent's m_6973_ run. The texture is fixed for every bomber.
 */
package io.major.enemy.client.renderer;

import io.major.enemy.client.model.Modeldefender_bomber4;
import io.major.enemy.client.model.animations.defender_bomber4Animation;
import io.major.enemy.entity.Defenderbomber4Entity;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class Defenderbomber4Renderer extends MobRenderer<Defenderbomber4Entity, Modeldefender_bomber4<Defenderbomber4Entity>> {
    public Defenderbomber4Renderer(EntityRendererProvider.Context context) {
        super(context, new AnimatedModel(context.m_174023_(Modeldefender_bomber4.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(Defenderbomber4Entity entity) {
        return new ResourceLocation("enemy:textures/entities/defender_bomber4.png");
    }

    private final static class AnimatedModel extends Modeldefender_bomber4<Defenderbomber4Entity> {
		private final ModelPart root;
		/**
		 * Returning the root from the enclosing instance at call time is needed. The field
		 * initializer runs after super(root) but before this.root = root, so the value is not yet
		 * set here.
		 */
		private final HierarchicalModel animator = new HierarchicalModel<Defenderbomber4Entity>() {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			@Override
			public void m_6973_(Defenderbomber4Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Both trailing arguments are 1f, and the walk timing comes from limbSwing, with
				// its strength from limbSwingAmount.
				this.m_267799_(defender_bomber4Animation.walking, limbSwing, limbSwingAmount, 1f, 1f);
			}
		};

		public AnimatedModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		public void m_6973_(Defenderbomber4Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			this.animator.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			// Because the parent call follows the animator, its writes to any part also moved by
			// walking win for that frame.
			super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        } }
}
