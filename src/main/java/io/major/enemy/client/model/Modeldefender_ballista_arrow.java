/*
 * Describes a fixed arrow mesh for an entity model. createBodyLayer declares one root part,
 * defender_ballista_wrapper, with a long shaft box, flat fin boxes and five rotated children, and
 * returns it as a LayerDefinition. The constructor pulls that part from a baked root by the same
 * name, the empty pose-setup override leaves it unmoved, and the render override passes all
 * drawing to it.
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

public class Modeldefender_ballista_arrow<T extends Entity> extends EntityModel<T> {
	/**
	 * Layer key of namespace enemy, path modeldefender_ballista_arrow and layer name main.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("enemy", "modeldefender_ballista_arrow"), "main");
	public final ModelPart defender_ballista_wrapper;

	public Modeldefender_ballista_arrow(ModelPart root) {
		// Must match the part name declared in createBodyLayer.
		this.defender_ballista_wrapper = root.m_171324_("defender_ballista_wrapper");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Boxes with a size of 0 on one axis are flat planes, used for the fins; the shaft spans
		// local x from -17.0307 to -0.0307, which the 8.0307 offset shifts to -9 through 8.
		PartDefinition defender_ballista_wrapper = partdefinition.m_171599_("defender_ballista_wrapper", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-17.0307F, -0.5F, -0.4944F, 17.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 4).m_171488_(-3.0307F, 0.0F, -0.4944F, 3.0F, 0.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 6).m_171488_(-3.0307F, 0.0F, -1.4944F, 3.0F, 0.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(10, 4).m_171488_(-3.0307F, -1.5F, 0.0056F, 3.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(10, 6).m_171488_(-3.0307F, -0.5F, 0.0056F, 3.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(8.0307F, 23.5F, -0.5056F));

		// cube_r1 repeats the 17-long shaft centred at x -8.5307, the midpoint of that span,
		// turned 0.7854 radians (45 degrees) about X so the two shafts cross.
		defender_ballista_wrapper.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 2).m_171488_(-8.5F, -0.5F, -0.5F, 17.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-8.5307F, 0.0F, 0.0056F, -0.7854F, 0.0F, 0.0F));

		// cube_r2 to cube_r5 sit at x -16.5307, near the shaft's far end, each tilted by 0.48
		// radians (about 27.5 degrees) with signs paired so the planes splay symmetrically.
		defender_ballista_wrapper.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(0, 10).m_171488_(-1.5F, 0.0F, -1.0F, 3.0F, 0.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-16.5307F, 0.0F, -0.4944F, 0.0F, 0.48F, 0.0F));

		defender_ballista_wrapper.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(10, 10).m_171488_(-1.5F, -1.5F, 0.0F, 3.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-16.5307F, 0.0F, 0.0056F, 0.0F, 0.0F, -0.48F));

		defender_ballista_wrapper.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(10, 8).m_171488_(-1.5F, -0.5F, 0.0F, 3.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-16.5307F, 0.0F, 0.0056F, 0.0F, 0.0F, 0.48F));

		defender_ballista_wrapper.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(0, 8).m_171488_(-1.5F, 0.0F, -0.5F, 3.0F, 0.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-16.5307F, 0.0F, 0.0056F, 0.0F, -0.48F, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// All arguments go unchanged to the root part, which carries the shaft, fins and every
		// rotated child.
		defender_ballista_wrapper.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
