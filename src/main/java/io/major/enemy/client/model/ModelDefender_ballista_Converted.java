/*
 * Defines a client-side entity model for a ballista, built from named, nested parts with textured
 * cubes on a 128 by 128 texture. createBodyLayer builds the part tree, and the constructor takes
 * the baked root and looks up each part by the same string names. Every part hangs under "group",
 * and rendering goes through that one part. The animation hook is empty, so the parts keep the
 * poses set when the tree was built.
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

public class ModelDefender_ballista_Converted<T extends Entity> extends EntityModel<T> {
	/**
	 * Identifies this model's layer in the "enemy" namespace with the "main" layer name; the layer
	 * built by createBodyLayer is meant to be paired with it.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("enemy","model_defender_ballista_converted"), "main");
	/**
	 * group is the root of every other part; the fields below keep handles to inner parts.
	 */
	public final ModelPart group;
	public final ModelPart Defender_ballista_bottom;
	public final ModelPart defender_ballista_top;
	public final ModelPart bow;
	public final ModelPart reloader;
	public final ModelPart rotetable;
	public final ModelPart ip;
	public final ModelPart ip_left;
	public final ModelPart ip_right;
	public final ModelPart toggler;

	/**
	 * Each lookup uses the same string as createBodyLayer, so renaming a part on one side only
	 * breaks the lookup. Parents are fetched before children because each child lookup starts from
	 * its parent's field.
	 */
	public ModelDefender_ballista_Converted(ModelPart root) {
		this.group = root.m_171324_("group");
		this.Defender_ballista_bottom = this.group.m_171324_("Defender_ballista_bottom");
		this.defender_ballista_top = this.group.m_171324_("defender_ballista_top");
		this.bow = this.defender_ballista_top.m_171324_("bow");
		this.reloader = this.defender_ballista_top.m_171324_("reloader");
		this.rotetable = this.reloader.m_171324_("rotetable");
		this.ip = this.defender_ballista_top.m_171324_("ip");
		this.ip_left = this.ip.m_171324_("ip_left");
		this.ip_right = this.ip.m_171324_("ip_right");
		this.toggler = this.defender_ballista_top.m_171324_("toggler");
	}

	/**
	 * Builds the tree: bottom and top under group; bow, reloader, ip and toggler under top;
	 * rotetable under reloader; ip_left and ip_right under ip.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// group has no cubes and only sets a pivot offset of 16 on Y, which shifts everything
		// beneath it.
		PartDefinition group = partdefinition.m_171599_("group", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 16.0F, 0.0F));

		// Each cube is a texture offset followed by an origin and a size. The base slab is 16 by 1
		// by 16 at Y 7, so it sits at 16 + 7 = 23 in the model's frame.
		group.m_171599_("Defender_ballista_bottom", CubeListBuilder.m_171558_().m_171514_(72, 67).m_171488_(-8.0F, 7.0F, -8.0F, 16.0F, 1.0F, 16.0F, new CubeDeformation(0.0F))
				.m_171514_(34, 69).m_171488_(-2.0F, -4.0F, 2.0F, 3.0F, 11.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(38, 27).m_171488_(-4.0F, -4.0F, -3.0F, 7.0F, 11.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Children of top place their cubes relative to this pivot, so a bow cube at X -10 ends up
		// at 8 - 10 = -2 in group's frame.
		PartDefinition defender_ballista_top = group.m_171599_("defender_ballista_top", CubeListBuilder.m_171558_(), PartPose.m_171419_(8.0F, 13.0F, -8.0F));

		// bow uses a zero pose, so its cubes sit directly in top's frame.
		PartDefinition bow = defender_ballista_top.m_171599_("bow", CubeListBuilder.m_171558_().m_171514_(0, 31).m_171488_(-10.0F, -18.6403F, -6.2493F, 1.0F, 1.0F, 29.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 0).m_171488_(-10.0F, -17.6403F, -4.2493F, 3.0F, 1.0F, 30.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 63).m_171488_(-17.0F, -15.6403F, -6.2493F, 17.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(36, 63).m_171488_(-17.0F, -20.6403F, -6.2493F, 17.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(60, 31).m_171488_(-8.0F, -18.6403F, -6.2493F, 1.0F, 1.0F, 29.0F, new CubeDeformation(0.0F))
				.m_171514_(66, 23).m_171488_(-11.0F, -17.6403F, -6.2493F, 5.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 67).m_171488_(-7.0F, -21.6403F, -6.2493F, 1.0F, 8.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(28, 67).m_171488_(-1.0F, -20.6403F, -6.2493F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(32, 67).m_171488_(9.0F, -20.6403F, 3.7507F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(36, 67).m_171488_(-27.0F, -20.6403F, 3.7507F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(40, 67).m_171488_(-17.0F, -20.6403F, -6.2493F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(6, 67).m_171488_(-11.0F, -21.6403F, -6.2493F, 1.0F, 8.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Rotated 0.7854 rad (45°) about Y. cube_r2 uses -45°, while cube_r3 and cube_r4 use
		// ∓0.5236 rad (30°), so each pair mirrors the other.
		bow.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(66, 0).m_171488_(-5.5F, -0.5F, -0.5F, 14.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(60, 65).m_171488_(-5.5F, -5.5F, -0.5F, 14.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-22.6568F, -15.1403F, 0.1147F, 0.0F, 0.7854F, 0.0F));

		bow.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(30, 65).m_171488_(-5.5F, -0.5F, -0.5F, 14.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 65).m_171488_(-5.5F, 4.5F, -0.5F, 14.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.5355F, -20.1403F, -2.0066F, 0.0F, -0.7854F, 0.0F));

		bow.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(42, 61).m_171488_(-10.5F, -0.5F, -0.5F, 20.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-17.4239F, -20.1403F, 9.6334F, 0.0F, -0.5236F, 0.0F));

		bow.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(0, 61).m_171488_(-10.5F, -0.5F, -0.5F, 20.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.5761F, -20.1403F, 8.6334F, 0.0F, 0.5236F, 0.0F));

		// reloader's pivot is offset from top. Its cubes and its child rotetable move with it if
		// it is posed.
		PartDefinition reloader = defender_ballista_top.m_171599_("reloader", CubeListBuilder.m_171558_().m_171514_(52, 67).m_171488_(-10.5F, -4.8323F, 14.4395F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(12, 67).m_171488_(-10.5F, -5.8323F, 15.4395F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(20, 67).m_171488_(-8.5F, -5.8323F, 15.4395F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.5F, -14.8079F, 7.3113F));

		// rotetable gets only a small offset from reloader, so its cubes stay close to reloader's
		// cubes.
		reloader.m_171599_("rotetable", CubeListBuilder.m_171558_().m_171514_(66, 9).m_171488_(-12.5F, -4.928F, 14.2085F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
				.m_171514_(44, 67).m_171488_(-12.5F, -6.928F, 16.2085F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(66, 15).m_171488_(-12.5F, -4.928F, 16.2085F, 7.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(66, 17).m_171488_(-6.5F, -4.928F, 14.2085F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
				.m_171514_(48, 67).m_171488_(-6.5F, -6.928F, 16.2085F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0957F, 0.231F));

		// ip and its two children have no cubes, so they draw nothing and act only as positioned
		// points reachable through the fields.
		PartDefinition ip = defender_ballista_top.m_171599_("ip", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -5.0F, 0.0F));

		ip.m_171599_("ip_left", CubeListBuilder.m_171558_(), PartPose.m_171419_(-17.7846F, -17.1491F, -6.939F));

		ip.m_171599_("ip_right", CubeListBuilder.m_171558_(), PartPose.m_171419_(18.7577F, -17.7807F, -6.6255F));

		// toggler is a direct child of top with its own pivot, separate from reloader.
		defender_ballista_top.m_171599_("toggler", CubeListBuilder.m_171558_().m_171514_(66, 26).m_171488_(-9.5F, 0.1858F, 15.1402F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(66, 2).m_171488_(-10.5F, -2.8142F, 15.1402F, 3.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.5F, -18.8261F, -2.3895F));
		// Texture size 128 by 128; the largest offsets used (72 on X, 69 on Y) fall inside it.
		return LayerDefinition.m_171565_(meshdefinition,128,128);
	}


	/**
	 * Left empty: no part is posed per frame, so the model stays static whatever entity values are
	 * passed.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	/**
	 * Only group receives the render call; every part built in createBodyLayer is one of its
	 * descendants.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		group.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
