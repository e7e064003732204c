/*
 * Renders Defenderarcher3Entity with a Modeldefender_archer3 subclass that layers
 * defender_archer3Animation.walking under the parent's pose logic. Each m_6973_ call goes first to
 * an inner HierarchicalModel, which shares the constructor's ModelPart. That model calls m_233569_
 * on every part from m_171331_ and then runs walking through m_267799_. The parent m_6973_ runs
 * only afterward. Every archer uses defender_archer.png.
 */
package io.major.enemy.client.renderer;

import io.major.enemy.client.model.Modeldefender_archer3;
import io.major.enemy.client.model.animations.defender_archer3Animation;
import io.major.enemy.entity.Defenderarcher3Entity;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class Defenderarcher3Renderer extends MobRenderer<Defenderarcher3Entity, Modeldefender_archer3<Defenderarcher3Entity>> {
    public Defenderarcher3Renderer(EntityRendererProvider.Context context) {
        super(context, new AnimatedModel(context.m_174023_(Modeldefender_archer3.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(Defenderarcher3Entity entity) {
        return new ResourceLocation("enemy:textures/entities/defender_archer.png");
    }

    private final static class AnimatedModel extends Modeldefender_archer3<Defenderarcher3Entity> {
		private final ModelPart root;
		/**
		 * The anonymous model keeps no part of its own. It returns the outer root at call time,
		 * which matters because this field is set up before the constructor body stores root.
		 */
		private final HierarchicalModel animator = new HierarchicalModel<Defenderarcher3Entity>() {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			@Override
			public void m_6973_(Defenderarcher3Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Walking advances with limbSwing and is scaled by limbSwingAmount. The last two
				// arguments are both the constant 1f.
				this.m_267799_(defender_archer3Animation.walking, limbSwing, limbSwingAmount, 1f, 1f);
			}
		};

		public AnimatedModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		public void m_6973_(Defenderarcher3Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			this.animator.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			// This goes last on purpose: if the parent sets a part the animation also touched, the
			// parent's value is the one rendered.
			super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        } }
}
