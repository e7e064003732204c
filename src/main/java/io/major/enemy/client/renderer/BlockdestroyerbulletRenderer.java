package io.major.enemy.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import io.major.enemy.client.model.Modelcannon_bullet;
import io.major.enemy.entity.BlockdestroyerbulletEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws the projectile with the model and texture of its item, as BlokcdestroyerItemRenderer does.
 */
public class BlockdestroyerbulletRenderer extends EntityRenderer<BlockdestroyerbulletEntity> {
	private static final ResourceLocation texture = new ResourceLocation("enemy:textures/item/bullet_cannon.png");
	private final Modelcannon_bullet<BlockdestroyerbulletEntity> model;

	public BlockdestroyerbulletRenderer(EntityRendererProvider.Context context) {
		super(context);
		this.model = new Modelcannon_bullet<>(context.m_174023_(Modelcannon_bullet.LAYER_LOCATION));
	}

	@Override
	public void m_7392_(BlockdestroyerbulletEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		VertexConsumer vertexConsumer = buffer.m_6299_(this.model.m_103119_(this.m_5478_(entity)));
		poseStack.m_85836_();
		// Turned to the entity's yaw. The model is built upside down with its base at 24 pixels,
		// so the flip and the 1.5 lift put that base on the entity's position.
		poseStack.m_252781_(Axis.f_252436_.m_252961_((float) Math.toRadians(-entityYaw)));
		poseStack.m_85837_(0.0, 1.5, 0.0);
		poseStack.m_85841_(1.0F, -1.0F, 1.0F);
		this.model.m_7695_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
		poseStack.m_85849_();
		super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
	}

	@Override
	public ResourceLocation m_5478_(BlockdestroyerbulletEntity entity) {
		return texture;
	}
}
