/*
 * Describes a fixed bow-shaped mesh for an entity model. createBodyLayer declares one root part
 * named "group", gives it boxes and eight rotated children, and returns the result as a
 * LayerDefinition. The constructor later picks that same part out of a baked root, the empty
 * pose-setup override leaves it unmoved, and the render override hands all drawing to it.
 */
package io.major.enemy.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class Modeldark_bow_Converted<T extends Entity> extends EntityModel<T> {
	/**
	 * Layer key made of namespace enemy, path modeldark_bow_converted and layer name main; the
	 * same key has to be used wherever this layer definition is paired with its baked ModelPart.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("enemy", "modeldark_bow_converted"), "main");
	public final ModelPart group;

	public Modeldark_bow_Converted(ModelPart root) {
		// The name must match the string used when the part was declared in createBodyLayer, or
		// this lookup will not reach the bow's boxes.
		this.group = root.m_171324_("group");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The root part holds four boxes directly and is posed with an offset of (1, 8, -8); every
		// child below hangs from it, so changing this pose moves the whole bow.
		PartDefinition group = partdefinition.m_171599_("group", CubeListBuilder.m_171558_().m_171514_(8, 17).m_171488_(-1.0F, -4.0F, 0.0F, 1.0F, 7.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-1.0F, -16.0F, 7.4F, 1.0F, 31.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(4, 7).m_171488_(-1.0F, 2.0F, 0.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(4, 12).m_171488_(-1.0F, -4.0F, 0.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(1.0F, 8.0F, -8.0F));

		// Child rotations are in radians: 0.7854 is about 45 degrees, 0.6109 about 35, 0.0873
		// about 5 and 1.5708 a right angle; cube_r2/cube_r3 and cube_r4/cube_r5 use equal and
		// opposite X angles, so each pair mirrors the other.
		group.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(4, 0).m_171488_(-0.5F, -7.7566F, 8.5817F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(20, 16).m_171488_(-0.5F, 8.5817F, -7.7566F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, -0.5F, 3.2048F, 0.7854F, 0.0F, 0.0F));

		group.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(16, 17).m_171488_(-1.5F, -7.618F, -4.7643F, 1.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5F, -0.5F, 3.2048F, -0.6109F, 0.0F, 0.0F));

		group.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(12, 17).m_171488_(-2.5F, 0.618F, -4.7643F, 1.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.5F, -0.5F, 3.2048F, 0.6109F, 0.0F, 0.0F));

		group.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(4, 17).m_171488_(-0.5F, -11.5598F, -0.4257F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, -0.5F, 3.2048F, -0.0873F, 0.0F, 0.0F));

		group.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(14, 7).m_171488_(-0.5F, 2.5598F, -0.4257F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, -0.5F, 3.2048F, 0.0873F, 0.0F, 0.0F));

		group.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(18, 8).m_171488_(-0.5F, -3.5F, -0.5F, 1.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, -0.5F, 0.5F, -0.0807F, -0.0334F, -0.3914F));

		group.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(18, 0).m_171488_(-0.5F, -3.5F, -0.5F, 1.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, -0.5F, 0.5F, -0.0807F, 0.0334F, 0.3914F));

		group.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(22, 0).m_171488_(-0.5F, -1.5F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, -0.5F, 0.5F, 0.0F, 0.0F, 1.5708F));
		return LayerDefinition.m_171565_(meshdefinition, 32, 32);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Every argument goes unchanged to the single root part, the only route from this model to
		// its child boxes.
		group.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
