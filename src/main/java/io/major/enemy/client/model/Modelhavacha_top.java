/*
 * Builds a fixed, unposed entity model as a tree of named parts and hands drawing to the single
 * part at its top. createBodyLayer describes the tree once: wrapper holds gun_top_part and
 * gun_bottom_part, gun_top_part holds two matching gun branches plus gun_support, and each gun
 * branch nests a kub part that in turn holds barrels. The constructor takes a built root and reads
 * the same names along the same parent chain into final fields. m_6973_ changes nothing, and
 * m_7695_ passes its arguments on to wrapper alone.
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

/**
 * Nothing in the class reads the entity, so the type parameter only has to be some Entity.
 */
public class Modelhavacha_top<T extends Entity> extends EntityModel<T> {
	// This layer location should be baked with EntityRendererProvider.Context in
	// the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("enemy", "modelhavacha_top"), "main");
	/**
	 * Every part field is public and final and is set once in the constructor, and no code in this
	 * class alters any of them afterwards.
	 */
	public final ModelPart wrapper;
	public final ModelPart gun_top_part;
	public final ModelPart left_gun;
	public final ModelPart left_gun_kub;
	public final ModelPart left_barrels;
	public final ModelPart gun_support;
	public final ModelPart right_gun;
	public final ModelPart right_gun_kub;
	public final ModelPart right_barrels;
	public final ModelPart gun_bottom_part;

	/**
	 * Each lookup is made on the part that createBodyLayer attached that name to, so the root
	 * passed in must carry the tree built there.
	 */
	public Modelhavacha_top(ModelPart root) {
		this.wrapper = root.m_171324_("wrapper");
		// gun_top_part and gun_bottom_part are both read from wrapper, because both were added to
		// wrapper rather than to the root.
		this.gun_top_part = this.wrapper.m_171324_("gun_top_part");
		this.left_gun = this.gun_top_part.m_171324_("left_gun");
		this.left_gun_kub = this.left_gun.m_171324_("left_gun_kub");
		// left_barrels sits four levels below wrapper: gun_top_part, left_gun, left_gun_kub, then
		// left_barrels, and the right side below follows the same chain.
		this.left_barrels = this.left_gun_kub.m_171324_("left_barrels");
		this.gun_support = this.gun_top_part.m_171324_("gun_support");
		this.right_gun = this.gun_top_part.m_171324_("right_gun");
		this.right_gun_kub = this.right_gun.m_171324_("right_gun_kub");
		this.right_barrels = this.right_gun_kub.m_171324_("right_barrels");
		this.gun_bottom_part = this.wrapper.m_171324_("gun_bottom_part");
	}

	/**
	 * The string names given here are the ones the constructor reads back, so renaming or moving a
	 * part here needs the same change there. The finished MeshDefinition is wrapped together with
	 * the pair 128, 128.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// wrapper gets a builder with nothing chained onto it, unlike the parts below that chain
		// m_171514_ and m_171488_ calls, so it only acts as the parent of the rest.
		PartDefinition wrapper = partdefinition.m_171599_("wrapper", CubeListBuilder.m_171558_(),
			PartPose.m_171419_(-3.6667F, 9.0F, -13.3333F));

		// gun_top_part also has nothing chained, and all three pose values are zero.
		PartDefinition gun_top_part = wrapper.m_171599_("gun_top_part", CubeListBuilder.m_171558_(),
			PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// left_gun and right_gun share the same m_171488_ values and the same first two pose
		// values (9.9167, -5.0). Only the third differs, 3.8333 here against 22.8333, which puts
		// them 19 apart. Their m_171514_ pairs are (30, 42) and (0, 42).
		PartDefinition left_gun = gun_top_part.m_171599_("left_gun",
			CubeListBuilder.m_171558_().m_171514_(30, 42)
					.m_171488_(-3.25F, -4.0F, -5.5F, 4.0F, 9.0F, 11.0F, new CubeDeformation(0.0F)),
			PartPose.m_171419_(9.9167F, -5.0F, 3.8333F));

		// Each m_171488_ call is preceded by its own m_171514_ pair, so adding an entry means
		// adding both. Six entries end in (1, 1, 11) with second values -4, -3, -1, 1, 3, 4. Seven
		// end in (1, 9, 1) with third values 4.5, -5.5, -4.5, -2.5, -0.5, 1.5, 3.5.
		PartDefinition left_gun_kub = left_gun.m_171599_("left_gun_kub",
			CubeListBuilder.m_171558_().m_171514_(48, 17)
					.m_171488_(-0.5F, -4.0F, -5.5F, 1.0F, 1.0F, 11.0F, new CubeDeformation(0.0F)).m_171514_(48, 29)
					.m_171488_(-0.5F, -3.0F, -5.5F, 1.0F, 1.0F, 11.0F, new CubeDeformation(0.0F)).m_171514_(60, 41)
					.m_171488_(-0.5F, -1.0F, -5.5F, 1.0F, 1.0F, 11.0F, new CubeDeformation(0.0F)).m_171514_(60, 53)
					.m_171488_(-0.5F, 1.0F, -5.5F, 1.0F, 1.0F, 11.0F, new CubeDeformation(0.0F)).m_171514_(0, 62)
					.m_171488_(-0.5F, 3.0F, -5.5F, 1.0F, 1.0F, 11.0F, new CubeDeformation(0.0F)).m_171514_(24, 62)
					.m_171488_(-0.5F, 4.0F, -5.5F, 1.0F, 1.0F, 11.0F, new CubeDeformation(0.0F)).m_171514_(84, 50)
					.m_171488_(-0.5F, -4.0F, 4.5F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(0, 86)
					.m_171488_(-0.5F, -4.0F, -5.5F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(4, 86)
					.m_171488_(-0.5F, -4.0F, -4.5F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(88, 88)
					.m_171488_(-0.5F, -4.0F, -2.5F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(8, 86)
					.m_171488_(-0.5F, -4.0F, -0.5F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(12, 86)
					.m_171488_(-0.5F, -4.0F, 1.5F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(16, 86)
					.m_171488_(-0.5F, -4.0F, 3.5F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F)),
			PartPose.m_171419_(1.25F, 0.0F, 0.0F));

		// The twelve entries fix the first value at 6 and step the second through -4, -2, 0 and
		// the third through 12, 14, 16, 18. That gives a 3 by 4 grid with spacing 2, under the
		// pose (-7.5, 2, -15.5).
		left_gun_kub.m_171599_("left_barrels",
			CubeListBuilder.m_171558_().m_171514_(48, 62)
					.m_171488_(6.0F, -4.0F, 12.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(52, 62)
					.m_171488_(6.0F, -4.0F, 14.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(56, 62)
					.m_171488_(6.0F, -4.0F, 16.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(64, 12)
					.m_171488_(6.0F, -4.0F, 18.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(64, 14)
					.m_171488_(6.0F, -2.0F, 12.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(68, 12)
					.m_171488_(6.0F, -2.0F, 14.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(68, 14)
					.m_171488_(6.0F, -2.0F, 16.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(84, 60)
					.m_171488_(6.0F, -2.0F, 18.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(84, 62)
					.m_171488_(6.0F, 0.0F, 12.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(88, 10)
					.m_171488_(6.0F, 0.0F, 14.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(88, 60)
					.m_171488_(6.0F, 0.0F, 16.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(88, 62)
					.m_171488_(6.0F, 0.0F, 18.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
			PartPose.m_171419_(-7.5F, 2.0F, -15.5F));

		// gun_support is a leaf hung directly on gun_top_part, so the constructor reads it from
		// gun_top_part. It has no per-side copy.
		gun_top_part.m_171599_("gun_support",
			CubeListBuilder.m_171558_().m_171514_(84, 45)
					.m_171488_(6.0F, -6.0F, 15.0F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(72, 36)
					.m_171488_(1.0F, 0.0F, 6.0F, 8.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(0, 17)
					.m_171488_(4.0F, -1.0F, -4.0F, 2.0F, 3.0F, 22.0F, new CubeDeformation(0.0F)).m_171514_(72, 77)
					.m_171488_(4.0F, -9.0F, 15.0F, 2.0F, 8.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(82, 77)
					.m_171488_(4.0F, -9.0F, -4.0F, 2.0F, 8.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(84, 40)
					.m_171488_(6.0F, -6.0F, -4.0F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)),
			PartPose.m_171419_(-1.3333F, 0.0F, 6.3333F));

		// right_gun reuses left_gun's numbers except for the third pose value, 22.8333, and its
		// m_171514_ pair (0, 42).
		PartDefinition right_gun = gun_top_part.m_171599_("right_gun",
			CubeListBuilder.m_171558_().m_171514_(0, 42)
					.m_171488_(-3.25F, -4.0F, -5.5F, 4.0F, 9.0F, 11.0F, new CubeDeformation(0.0F)),
			PartPose.m_171419_(9.9167F, -5.0F, 22.8333F));

		// right_gun_kub has the same thirteen m_171488_ value sets as left_gun_kub, with the -2.5
		// and -4.5 entries in swapped order, which leaves the set unchanged. Only the m_171514_
		// pairs differ.
		PartDefinition right_gun_kub = right_gun.m_171599_("right_gun_kub",
			CubeListBuilder.m_171558_().m_171514_(64, 0)
					.m_171488_(-0.5F, -4.0F, -5.5F, 1.0F, 1.0F, 11.0F, new CubeDeformation(0.0F)).m_171514_(48, 65)
					.m_171488_(-0.5F, -3.0F, -5.5F, 1.0F, 1.0F, 11.0F, new CubeDeformation(0.0F)).m_171514_(72, 12)
					.m_171488_(-0.5F, -1.0F, -5.5F, 1.0F, 1.0F, 11.0F, new CubeDeformation(0.0F)).m_171514_(72, 24)
					.m_171488_(-0.5F, 1.0F, -5.5F, 1.0F, 1.0F, 11.0F, new CubeDeformation(0.0F)).m_171514_(72, 65)
					.m_171488_(-0.5F, 3.0F, -5.5F, 1.0F, 1.0F, 11.0F, new CubeDeformation(0.0F)).m_171514_(0, 74)
					.m_171488_(-0.5F, 4.0F, -5.5F, 1.0F, 1.0F, 11.0F, new CubeDeformation(0.0F)).m_171514_(20, 86)
					.m_171488_(-0.5F, -4.0F, 4.5F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(88, 0)
					.m_171488_(-0.5F, -4.0F, -5.5F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(88, 50)
					.m_171488_(-0.5F, -4.0F, -2.5F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(72, 88)
					.m_171488_(-0.5F, -4.0F, -4.5F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(76, 88)
					.m_171488_(-0.5F, -4.0F, -0.5F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(80, 88)
					.m_171488_(-0.5F, -4.0F, 1.5F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(84, 88)
					.m_171488_(-0.5F, -4.0F, 3.5F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F)),
			PartPose.m_171419_(1.25F, 0.0F, 0.0F));

		// right_barrels repeats left_barrels' numbers and pose exactly, with only the m_171514_
		// pairs changed.
		right_gun_kub.m_171599_("right_barrels",
			CubeListBuilder.m_171558_().m_171514_(92, 0)
					.m_171488_(6.0F, -4.0F, 12.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(92, 2)
					.m_171488_(6.0F, -4.0F, 14.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(92, 38)
					.m_171488_(6.0F, -4.0F, 16.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(92, 4)
					.m_171488_(6.0F, -4.0F, 18.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(92, 36)
					.m_171488_(6.0F, -2.0F, 12.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(36, 92)
					.m_171488_(6.0F, -2.0F, 14.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(92, 6)
					.m_171488_(6.0F, -2.0F, 16.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(92, 8)
					.m_171488_(6.0F, -2.0F, 18.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(92, 10)
					.m_171488_(6.0F, 0.0F, 12.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(24, 92)
					.m_171488_(6.0F, 0.0F, 14.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(28, 92)
					.m_171488_(6.0F, 0.0F, 16.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(32, 92)
					.m_171488_(6.0F, 0.0F, 18.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
			PartPose.m_171419_(-7.5F, 2.0F, -15.5F));

		// The pose values cancel wrapper's: -3.6667 + 3.6667 = 0, 9 + 15 = 24, -13.3333 + 13.3333
		// = 0, giving (0, 24, 0) along the chain. Changing either pose moves that sum. One entry
		// ends in (16, 1, 16), and four end in (3, 15, 3) at the first and third value
		// combinations of -4 and 1.
		wrapper.m_171599_("gun_bottom_part",
			CubeListBuilder.m_171558_().m_171514_(0, 0)
					.m_171488_(-8.0F, -1.0F, -8.0F, 16.0F, 1.0F, 16.0F, new CubeDeformation(0.0F)).m_171514_(24, 74)
					.m_171488_(-4.0F, -16.0F, 1.0F, 3.0F, 15.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(36, 74)
					.m_171488_(-4.0F, -16.0F, -4.0F, 3.0F, 15.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(48, 77)
					.m_171488_(1.0F, -16.0F, 1.0F, 3.0F, 15.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(60, 77)
					.m_171488_(1.0F, -16.0F, -4.0F, 3.0F, 15.0F, 3.0F, new CubeDeformation(0.0F)),
			PartPose.m_171419_(3.6667F, 15.0F, 13.3333F));

		// The mesh built above, with every part added, is returned together with the pair 128,
		// 128.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	/**
	 * The body is empty, so none of the entity, limb, age or head values move any part. Every part
	 * keeps the pose set in createBodyLayer.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
		// Every other part hangs below wrapper in the tree, so wrapper is the only part given the
		// pose stack, vertex consumer, light, overlay and colour values.
		wrapper.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
