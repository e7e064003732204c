/*
 * Renders BlockdestroyerEntity through a Modelblock_destroyer subclass that adds
 * block_destroyerAnimation.walking. On each m_6973_ call, a private HierarchicalModel works on the
 * same ModelPart the constructor got. It first calls m_233569_ on every part from m_171331_, then
 * applies walking via m_267799_. After that the parent model's m_6973_ runs. The texture is one
 * fixed path for every entity.
 */
package io.major.enemy.client.renderer;

import io.major.enemy.client.model.Modelblock_destroyer;
import io.major.enemy.client.model.animations.block_destroyerAnimation;
import io.major.enemy.entity.BlockdestroyerEntity;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class BlockdestroyerRenderer extends MobRenderer<BlockdestroyerEntity, Modelblock_destroyer<BlockdestroyerEntity>> {
    public BlockdestroyerRenderer(EntityRendererProvider.Context context) {
        super(context, new AnimatedModel(context.m_174023_(Modelblock_destroyer.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(BlockdestroyerEntity entity) {
        return new ResourceLocation("enemy:textures/entities/block_destroyer.png");
    }

    private final static class AnimatedModel extends Modelblock_destroyer<BlockdestroyerEntity> {
		private final ModelPart root;
		/**
		 * The root is read when the method is called, not when the animator is made. This field
		 * initializer runs before the constructor body assigns root, so an earlier read would see
		 * null.
		 */
		private final HierarchicalModel animator = new HierarchicalModel<BlockdestroyerEntity>() {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			@Override
			public void m_6973_(BlockdestroyerEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// The walk speed is driven by limbSwing and limbSwingAmount, and both trailing
				// arguments are fixed at 1f.
				this.m_267799_(block_destroyerAnimation.walking, limbSwing, limbSwingAmount, 1f, 1f);
			}
		};

		public AnimatedModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		public void m_6973_(BlockdestroyerEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			this.animator.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			// This runs after the animator, so anything the parent's m_6973_ writes to a part the
			// animator also moved is what stays for this frame.
			super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        } }
}
