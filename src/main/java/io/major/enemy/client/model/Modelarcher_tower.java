/*
 * Defines a static entity model: a central tower body and four x_bow assemblies, all hung under
 * one main_wrapper part. createBodyLayer builds the mesh as a tree of named parts with a 256×256
 * texture. The constructor takes the root that comes from that mesh and fetches the same parts by
 * name. The per-frame pose method is empty, so nothing moves. Rendering draws only main_wrapper,
 * and every other part follows because it is a descendant of main_wrapper.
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

public class Modelarcher_tower<T extends Entity> extends EntityModel<T> {
	/**
	 * Identifies this model's layer as resource "enemy:modelarcher_tower" with layer name "main";
	 * it carries no geometry itself, so it must be paired with createBodyLayer wherever layers are
	 * set up.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("enemy", "modelarcher_tower"), "main");
	/**
	 * References to the built parts, kept so the constructor's lookups happen once; the cube_r
	 * parts are not stored because they render through their x_bow parents.
	 */
	public final ModelPart main_wrapper;
	public final ModelPart other_wrapper;
	public final ModelPart x_bow_2;
	public final ModelPart x_bow_0;
	public final ModelPart x_bow_3;
	public final ModelPart x_bow_1;

	/**
	 * The root must come from createBodyLayer's mesh, because each lookup string must match a name
	 * registered there. other_wrapper and the x_bow parts are looked up on main_wrapper, not on
	 * root, since they were added as its children.
	 */
	public Modelarcher_tower(ModelPart root) {
		this.main_wrapper = root.m_171324_("main_wrapper");
		this.other_wrapper = this.main_wrapper.m_171324_("other_wrapper");
		this.x_bow_2 = this.main_wrapper.m_171324_("x_bow_2");
		this.x_bow_0 = this.main_wrapper.m_171324_("x_bow_0");
		this.x_bow_3 = this.main_wrapper.m_171324_("x_bow_3");
		this.x_bow_1 = this.main_wrapper.m_171324_("x_bow_1");
	}

	/**
	 * The whole mesh is built on each call and returned as a fresh layer definition. Offsets chain
	 * down the tree, so a child's position is its own offset plus every ancestor's.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// main_wrapper gets an empty cube list and only an offset, so it serves as the shared
		// origin that moves the body and all four x_bow parts together.
		PartDefinition main_wrapper = partdefinition.m_171599_("main_wrapper", CubeListBuilder.m_171558_(), PartPose.m_171419_(-2.4333F, -29.9333F, 0.0F));

		// Every tower cube lives on this one part. Its cubes span x from -3 to 29, which is 32
		// wide and centred on 13. Its offset of -10.5667 plus main_wrapper's -2.4333 gives -13,
		// which centres the body on x = 0. Vertically the offsets sum to -29, so the lowest cubes,
		// ending at 47 + 6 = 53, reach 24 in model space.
		PartDefinition other_wrapper = main_wrapper.m_171599_("other_wrapper", CubeListBuilder.m_171558_().m_171514_(30, 133).m_171488_(19.0F, 0.0F, -16.0F, 10.0F, 10.0F, 10.0F, new CubeDeformation(0.0F))
		.m_171514_(128, 51).m_171488_(7.0F, 8.0F, -16.0F, 12.0F, 2.0F, 10.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 35).m_171488_(-3.0F, -7.0F, -16.0F, 32.0F, 2.0F, 32.0F, new CubeDeformation(0.0F))
		.m_171514_(84, 170).m_171488_(7.0F, 8.0F, 6.0F, 12.0F, 2.0F, 10.0F, new CubeDeformation(0.0F))
		.m_171514_(70, 147).m_171488_(8.0F, 3.0F, 15.0F, 10.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(100, 133).m_171488_(18.0F, 2.0F, 15.0F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(166, 41).m_171488_(14.0F, 4.0F, 15.0F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(166, 46).m_171488_(11.0F, 4.0F, 15.0F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(100, 140).m_171488_(7.0F, 2.0F, 15.0F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(64, 153).m_171488_(7.0F, 2.0F, -16.0F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(158, 100).m_171488_(8.0F, 3.0F, -16.0F, 10.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(170, 63).m_171488_(11.0F, 4.0F, -16.0F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(166, 63).m_171488_(14.0F, 4.0F, -16.0F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(60, 153).m_171488_(18.0F, 2.0F, -16.0F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(104, 105).m_171488_(-3.0F, 8.0F, -6.0F, 32.0F, 2.0F, 12.0F, new CubeDeformation(0.0F))
		.m_171514_(158, 41).m_171488_(28.0F, 2.0F, -6.0F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(60, 160).m_171488_(28.0F, 2.0F, 5.0F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 203).m_171488_(28.0F, 3.0F, -5.0F, 1.0F, 1.0F, 10.0F, new CubeDeformation(0.0F))
		.m_171514_(24, 171).m_171488_(28.0F, 4.0F, 1.0F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(174, 59).m_171488_(28.0F, 4.0F, -2.0F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(48, 204).m_171488_(-3.0F, 3.0F, -5.0F, 1.0F, 1.0F, 10.0F, new CubeDeformation(0.0F))
		.m_171514_(162, 41).m_171488_(-3.0F, 2.0F, 5.0F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(24, 176).m_171488_(-3.0F, 4.0F, 1.0F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(174, 64).m_171488_(-3.0F, 4.0F, -2.0F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(64, 160).m_171488_(-3.0F, 2.0F, -6.0F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(158, 12).m_171488_(7.0F, 10.0F, -9.0F, 12.0F, 26.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(30, 153).m_171488_(7.0F, 10.0F, 6.0F, 12.0F, 27.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 69).m_171488_(-2.0F, 38.0F, -15.0F, 30.0F, 6.0F, 30.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-3.0F, 44.0F, -16.0F, 32.0F, 3.0F, 32.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 105).m_171488_(0.0F, 36.0F, -13.0F, 26.0F, 2.0F, 26.0F, new CubeDeformation(0.0F))
		.m_171514_(192, 105).m_171488_(-3.0F, 47.0F, 10.0F, 6.0F, 6.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(194, 0).m_171488_(23.0F, 47.0F, 10.0F, 6.0F, 6.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(84, 200).m_171488_(23.0F, 47.0F, -16.0F, 6.0F, 6.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(128, 170).m_171488_(19.0F, 10.0F, -12.0F, 6.0F, 26.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(152, 170).m_171488_(1.0F, 10.0F, -12.0F, 6.0F, 26.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 171).m_171488_(1.0F, 10.0F, 6.0F, 6.0F, 26.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(60, 170).m_171488_(19.0F, 9.0F, 6.0F, 6.0F, 28.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(24, 201).m_171488_(-3.0F, 47.0F, -16.0F, 6.0F, 6.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(70, 150).m_171488_(-3.0F, 0.0F, -16.0F, 10.0F, 10.0F, 10.0F, new CubeDeformation(0.0F))
		.m_171514_(170, 137).m_171488_(0.0F, -5.0F, -13.0F, 4.0F, 5.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(206, 188).m_171488_(0.0F, -5.0F, 9.0F, 4.0F, 5.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(108, 207).m_171488_(22.0F, -5.0F, 9.0F, 4.0F, 5.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(208, 117).m_171488_(22.0F, -5.0F, -13.0F, 4.0F, 5.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 133).m_171488_(4.0F, 10.0F, -6.0F, 3.0F, 26.0F, 12.0F, new CubeDeformation(0.0F))
		.m_171514_(128, 12).m_171488_(19.0F, 10.0F, -6.0F, 3.0F, 27.0F, 12.0F, new CubeDeformation(0.0F))
		.m_171514_(110, 150).m_171488_(-3.0F, 0.0F, 6.0F, 10.0F, 10.0F, 10.0F, new CubeDeformation(0.0F))
		.m_171514_(150, 150).m_171488_(19.0F, 0.0F, 6.0F, 10.0F, 10.0F, 10.0F, new CubeDeformation(0.0F))
		.m_171514_(190, 137).m_171488_(10.0F, -5.0F, -3.0F, 6.0F, 13.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(138, 202).m_171488_(11.0F, 0.0F, 8.0F, 4.0F, 8.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(158, 202).m_171488_(11.0F, 0.0F, -15.0F, 4.0F, 8.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(178, 202).m_171488_(24.0F, 0.0F, -3.0F, 4.0F, 8.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(198, 202).m_171488_(-2.0F, 0.0F, -3.0F, 4.0F, 8.0F, 6.0F, new CubeDeformation(0.0F))
		, PartPose.m_171419_(-10.5667F, 0.9333F, 0.0F));

		// The long 4×2×29 arm runs z from -5.8092 to 23.1908. Adding the offset -24.1908 places it
		// at -30 to -1, and the 2.4333 offset cancels main_wrapper's -2.4333, so the arm lies on x
		// = 0.
		PartDefinition x_bow_2 = main_wrapper.m_171599_("x_bow_2", CubeListBuilder.m_171558_().m_171514_(104, 119).m_171488_(-2.0F, -0.8333F, -5.8092F, 4.0F, 2.0F, 29.0F, new CubeDeformation(0.0F))
		.m_171514_(128, 63).m_171488_(-8.0F, -0.8333F, -8.8092F, 16.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
		, PartPose.m_171419_(2.4333F, -0.2333F, -24.1908F));

		// cube_r1 and cube_r2 are a mirrored pair at x = ±9.0235 with opposite turns of 0.4363
		// rad, about 25 degrees, about the vertical axis.
		PartDefinition cube_r1 = x_bow_2.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(190, 162).m_171488_(-9.0F, -0.5F, -0.5F, 17.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(9.0235F, -0.3333F, 2.6038F, 0.0F, 0.4363F, 0.0F));

		PartDefinition cube_r2 = x_bow_2.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(190, 160).m_171488_(-8.0F, -0.5F, -0.5F, 17.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(-9.0235F, -0.3333F, 2.6038F, 0.0F, -0.4363F, 0.0F));

		// cube_r3 and cube_r4 mirror each other at x = ±11.182, turned ±0.7854 rad, a quarter of
		// pi or 45 degrees.
		PartDefinition cube_r3 = x_bow_2.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(176, 188).m_171488_(-1.5F, -1.0F, -6.0F, 3.0F, 2.0F, 12.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(-11.182F, 0.1667F, -3.5059F, 0.0F, -0.7854F, 0.0F));

		PartDefinition cube_r4 = x_bow_2.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(188, 26).m_171488_(-1.5F, -1.0F, -6.0F, 3.0F, 2.0F, 12.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(11.182F, 0.1667F, -3.5059F, 0.0F, 0.7854F, 0.0F));

		// Mirror of x_bow_2 across z. The arm box runs z from -23.1908 to 5.8092, and with the
		// offset +24.1908 it spans 1 to 30. The 1-unit gap at each side of z = 0 is kept free
		// between the two arms.
		PartDefinition x_bow_0 = main_wrapper.m_171599_("x_bow_0", CubeListBuilder.m_171558_().m_171514_(120, 69).m_171488_(-2.0F, -0.8333F, -23.1908F, 4.0F, 2.0F, 29.0F, new CubeDeformation(0.0F))
		.m_171514_(120, 100).m_171488_(-8.0F, -0.8333F, 5.8092F, 16.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
		, PartPose.m_171419_(2.4333F, -0.2333F, 24.1908F));

		// Placed at z = -2.6038, the negative of x_bow_2's 2.6038, with the same ±0.4363 rad turns
		// swapped between the two sides.
		PartDefinition cube_r5 = x_bow_0.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(190, 158).m_171488_(-8.0F, -0.5F, -0.5F, 17.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(-9.0235F, -0.3333F, -2.6038F, 0.0F, 0.4363F, 0.0F));

		PartDefinition cube_r6 = x_bow_0.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(190, 156).m_171488_(-9.0F, -0.5F, -0.5F, 17.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(9.0235F, -0.3333F, -2.6038F, 0.0F, -0.4363F, 0.0F));

		// Blocks at x = ±11.182 turned ±45 degrees, as on x_bow_2, but sized 12 along x and 3
		// along z instead of 3 by 12.
		PartDefinition cube_r7 = x_bow_0.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(108, 202).m_171488_(-6.0F, -1.0F, -1.5F, 12.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(11.182F, 0.1667F, 3.5059F, 0.0F, 0.7854F, 0.0F));

		PartDefinition cube_r8 = x_bow_0.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(190, 164).m_171488_(-6.0F, -1.0F, -1.5F, 12.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(-11.182F, 0.1667F, 3.5059F, 0.0F, -0.7854F, 0.0F));

		// Same arm turned to lie along x. The box runs x from -6.6426 to 22.3574. Adding this
		// offset and main_wrapper's gives -20.9241 - 2.4333 = -23.3574, which places the arm at
		// -30 to -1 in model space.
		PartDefinition x_bow_3 = main_wrapper.m_171599_("x_bow_3", CubeListBuilder.m_171558_().m_171514_(128, 0).m_171488_(-6.6426F, -0.8333F, -2.0F, 29.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(172, 41).m_171488_(-8.6426F, -0.8333F, -8.0F, 3.0F, 2.0F, 16.0F, new CubeDeformation(0.0F))
		, PartPose.m_171419_(-20.9241F, -0.2333F, 0.0F));

		// cube_r9 and cube_r10 sit at opposite z sides with opposite 0.4363 rad turns, though
		// their box origins and offsets are not exact mirrors of each other.
		PartDefinition cube_r9 = x_bow_3.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(186, 59).m_171488_(-1.0F, -2.0F, -8.0F, 1.0F, 1.0F, 17.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(3.2237F, 1.1667F, -9.2348F, 0.0F, 0.4363F, 0.0F));

		PartDefinition cube_r10 = x_bow_3.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(24, 183).m_171488_(-0.5F, -0.5F, -9.0F, 1.0F, 1.0F, 17.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(2.7705F, -0.3333F, 9.0235F, 0.0F, -0.4363F, 0.0F));

		// 3×2×12 blocks at z = ±11.182 turned ±45 degrees, matching the pattern of the z-facing
		// assemblies.
		PartDefinition cube_r11 = x_bow_3.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(188, 12).m_171488_(-1.5F, -1.0F, -6.0F, 3.0F, 2.0F, 12.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(-3.3393F, 0.1667F, 11.182F, 0.0F, 0.7854F, 0.0F));

		PartDefinition cube_r12 = x_bow_3.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(186, 91).m_171488_(-1.5F, -1.0F, -6.0F, 3.0F, 2.0F, 12.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(-3.3393F, 0.1667F, -11.182F, 0.0F, -0.7854F, 0.0F));

		// Mirror of x_bow_3. The box runs x from -23.1908 to 5.8092. Adding 26.6241 - 2.4333 gives
		// 24.1908, which places the arm at 1 to 30, so all four arms reach 30 units from the
		// centre.
		PartDefinition x_bow_1 = main_wrapper.m_171599_("x_bow_1", CubeListBuilder.m_171558_().m_171514_(128, 6).m_171488_(-23.1908F, -0.8333F, -2.0F, 29.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(170, 119).m_171488_(5.8092F, -0.8333F, -8.0F, 3.0F, 2.0F, 16.0F, new CubeDeformation(0.0F))
		, PartPose.m_171419_(26.6241F, -0.2333F, 0.0F));

		// Mirrored pair at z = ±9.0235 with opposite 0.4363 rad turns.
		PartDefinition cube_r13 = x_bow_1.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(84, 182).m_171488_(-0.5F, -0.5F, -9.0F, 1.0F, 1.0F, 17.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(-2.6038F, -0.3333F, 9.0235F, 0.0F, 0.4363F, 0.0F));

		PartDefinition cube_r14 = x_bow_1.m_171599_("cube_r14", CubeListBuilder.m_171558_().m_171514_(176, 170).m_171488_(-0.5F, -0.5F, -8.0F, 1.0F, 1.0F, 17.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(-2.6038F, -0.3333F, -9.0235F, 0.0F, -0.4363F, 0.0F));

		// cube_r15 and cube_r16 mirror each other across z. Their boxes run -7..5 and -5..7, so
		// each block is shifted 1 unit the same way its offset points.
		PartDefinition cube_r15 = x_bow_1.m_171599_("cube_r15", CubeListBuilder.m_171558_().m_171514_(186, 77).m_171488_(-1.5F, -1.0F, -7.0F, 3.0F, 2.0F, 12.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(4.213F, 0.1667F, -10.4749F, 0.0F, 0.7854F, 0.0F));

		PartDefinition cube_r16 = x_bow_1.m_171599_("cube_r16", CubeListBuilder.m_171558_().m_171514_(70, 133).m_171488_(-1.5F, -1.0F, -5.0F, 3.0F, 2.0F, 12.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(4.213F, 0.1667F, 10.4749F, 0.0F, -0.7854F, 0.0F));
		// The 256×256 size is the texture space that every UV offset given above must fit in;
		// changing it rescales how all those offsets map onto the image.
		return LayerDefinition.m_171565_(meshdefinition, 256, 256);
	}

	/**
	 * Left empty, so entity state, limb swing, age and head angles never change any part pose, and
	 * the model always renders as built.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	/**
	 * Only main_wrapper is drawn, which renders its whole subtree under the current pose stack.
	 * Any part added at root level instead of under main_wrapper would not appear. Light, overlay
	 * and colour values pass through unchanged.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		this.main_wrapper.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
