/*
 * Builds and draws a fixed cube model of a wheeled cannon for an entity. createBodyLayer describes
 * every cube as a tree: one bottom_wrapper part holds the base plate, axle bars and boxed tubes,
 * and four tire parts sit under it, each with six extra angled children. The constructor takes the
 * root built from that description and pulls bottom_wrapper and the tires back out by the same
 * names, so the strings in both places must match. Drawing goes through bottom_wrapper alone, and
 * no per-frame code moves any part.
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
 * Generic over any Entity type because nothing here reads entity state.
 */
public class Modeldefender_cannon<T extends Entity> extends EntityModel<T> {
	/**
	 * Pairs the enemy namespace and the modeldefender_cannon path with the layer name main as this
	 * model's layer identifier.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("enemy", "modeldefender_cannon"), "main");

	/**
	 * Root of everything drawn; the four tire fields below are its children, not its siblings.
	 */
	public final ModelPart bottom_wrapper;
	public final ModelPart tire_back_left;
	public final ModelPart tire_front_left;
	public final ModelPart tire_front_right;
	public final ModelPart tire_back_right;

	/**
	 * Expects a root shaped like the tree from createBodyLayer; a root missing any of these names
	 * cannot supply the part.
	 */
	public Modeldefender_cannon(ModelPart root) {
		this.bottom_wrapper = root.m_171324_("bottom_wrapper");
		// The tires are looked up on bottom_wrapper, not on root, because createBodyLayer adds
		// them under bottom_wrapper; that is why bottom_wrapper must be assigned first.
		this.tire_back_left = bottom_wrapper.m_171324_("tire_back_left");
		this.tire_front_left = bottom_wrapper.m_171324_("tire_front_left");
		this.tire_front_right = bottom_wrapper.m_171324_("tire_front_right");
		this.tire_back_right = bottom_wrapper.m_171324_("tire_back_right");
	}

	/**
	 * Describes the whole mesh once as data: each part gets a name, a list of cubes, each preceded
	 * by its texture origin, and a pose relative to its parent. A parent's pose carries into every
	 * child, so moving bottom_wrapper moves the tires with it.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		// This root part gets no cubes of its own; bottom_wrapper is its single child.
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Pose y 19.3846 plus the first cube's y of -1.3846 puts the 1-high base plate between 18
		// and 19. The same .3846 fraction cancels the same way in the other cubes. Between x -9.5
		// and -5.5 and z -22.5 and -15.5, four walls leave a hollow 2 by 2 square tube. Behind it,
		// from z -15.5 to -6.5, a wider tube has a 4 by 4 hollow. An 8 by 8 box follows, closed by
		// the plate at z 3.5.
		PartDefinition bottom_wrapper = partdefinition.m_171599_("bottom_wrapper", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-14.5F, -1.3846F, -17.5F, 14.0F, 1.0F, 22.0F, new CubeDeformation(0.0F))
		.m_171514_(38, 23).m_171488_(-14.5F, -7.3846F, -8.5F, 3.0F, 1.0F, 13.0F, new CubeDeformation(0.0F))
		.m_171514_(72, 10).m_171488_(-11.5F, -10.3846F, 3.5F, 8.0F, 8.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(72, 71).m_171488_(-9.5F, -8.3846F, -22.5F, 1.0F, 4.0F, 7.0F, new CubeDeformation(0.0F))
		.m_171514_(78, 51).m_171488_(-6.5F, -8.3846F, -22.5F, 1.0F, 4.0F, 7.0F, new CubeDeformation(0.0F))
		.m_171514_(78, 62).m_171488_(-8.5F, -8.3846F, -22.5F, 2.0F, 1.0F, 7.0F, new CubeDeformation(0.0F))
		.m_171514_(20, 81).m_171488_(-8.5F, -5.3846F, -22.5F, 2.0F, 1.0F, 7.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 23).m_171488_(-11.5F, -3.3846F, -6.5F, 8.0F, 1.0F, 11.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 35).m_171488_(-11.5F, -10.3846F, -6.5F, 8.0F, 1.0F, 11.0F, new CubeDeformation(0.0F))
		.m_171514_(48, 51).m_171488_(-10.5F, -9.3846F, -15.5F, 6.0F, 1.0F, 9.0F, new CubeDeformation(0.0F))
		.m_171514_(48, 61).m_171488_(-10.5F, -4.3846F, -15.5F, 6.0F, 1.0F, 9.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 47).m_171488_(-11.5F, -10.3846F, -6.5F, 1.0F, 8.0F, 11.0F, new CubeDeformation(0.0F))
		.m_171514_(70, 25).m_171488_(-10.5F, -8.3846F, -15.5F, 1.0F, 4.0F, 9.0F, new CubeDeformation(0.0F))
		.m_171514_(70, 38).m_171488_(-5.5F, -8.3846F, -15.5F, 1.0F, 4.0F, 9.0F, new CubeDeformation(0.0F))
		.m_171514_(24, 51).m_171488_(-4.5F, -10.3846F, -6.5F, 1.0F, 8.0F, 11.0F, new CubeDeformation(0.0F))
		.m_171514_(38, 37).m_171488_(-3.5F, -7.3846F, -8.5F, 3.0F, 1.0F, 13.0F, new CubeDeformation(0.0F))
		.m_171514_(38, 81).m_171488_(-14.5F, -6.3846F, -0.5F, 1.0F, 5.0F, 5.0F, new CubeDeformation(0.0F))
		.m_171514_(50, 81).m_171488_(-14.5F, -6.3846F, -8.5F, 1.0F, 5.0F, 5.0F, new CubeDeformation(0.0F))
		.m_171514_(74, 82).m_171488_(-8.5F, -3.3846F, -15.5F, 2.0F, 2.0F, 5.0F, new CubeDeformation(0.0F))
		.m_171514_(62, 82).m_171488_(-1.5F, -6.3846F, -8.5F, 1.0F, 5.0F, 5.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 82).m_171488_(-1.5F, -6.3846F, -0.5F, 1.0F, 5.0F, 5.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 70).m_171488_(-14.5F, -0.3846F, -13.5F, 15.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(70, 23).m_171488_(-14.5F, -0.3846F, -0.5F, 15.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(7.5F, 19.3846F, 6.5F));

		// Every tire repeats this geometry and differs only in texture origins and pose. The poses
		// inside bottom_wrapper are: back_left (0, 0, 0), front_left (0, 0, -13), front_right
		// (-15, 0, -13) and back_right (-15, 0, 0). The last two bottom_wrapper cubes, centred at
		// z -13 and z 0 and spanning x -14.5 to 0.5, line up with these pivots. Here a 9-high
		// upright from y -4.3846 to 4.6154 crosses a 9-long bar along z, with 3-long caps at both
		// ends of the upright.
		PartDefinition tire_back_left = bottom_wrapper.m_171599_("tire_back_left", CubeListBuilder.m_171558_().m_171514_(90, 25).m_171488_(-0.5F, 3.6154F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(20, 89).m_171488_(-0.5F, -4.3846F, -0.5F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(32, 71).m_171488_(-0.5F, -0.3846F, -4.5F, 1.0F, 1.0F, 9.0F, new CubeDeformation(0.0F))
		.m_171514_(90, 37).m_171488_(-0.5F, -4.6272F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// cube_r1 and cube_r4 sit at the same height and mirror each other in z (2.9142 against
		// -2.9142). Their angles, 3.927 and -0.7854, differ by about 3.1416.
		tire_back_left.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 66).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 2.9083F, 2.9142F, 3.927F, 0.0F, 0.0F));

		// cube_r2 and cube_r3 repeat this at y -2.9201 with mirrored z. An angle change of about
		// 3.1416 also flips a cube's extent, so the upright running -8.5 to 0.5 here covers the
		// same direction as the -0.5 to 8.5 upright in cube_r3.
		tire_back_left.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(12, 82).m_171488_(-0.5F, -8.5F, -0.5F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(90, 45).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -2.9201F, -2.9142F, 3.927F, 0.0F, 0.0F));

		tire_back_left.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(24, 89).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(24, 47).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -2.9201F, 2.9142F, -0.7854F, 0.0F, 0.0F));

		tire_back_left.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(90, 41).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 2.9083F, -2.9142F, -0.7854F, 0.0F, 0.0F));

		// cube_r5 and cube_r6 share the angle -1.5708 and sit at z 3.6213 and -4.6213. Their cubes
		// start at x 0 rather than -0.5, so the pose's x of -0.5 recentres them on the 1-wide
		// tire.
		tire_back_left.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(90, 33).m_171488_(0.0F, -1.0F, -2.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 0.4941F, 3.6213F, -1.5708F, 0.0F, 0.0F));

		tire_back_left.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(90, 29).m_171488_(0.0F, -1.0F, -2.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 0.4941F, -4.6213F, -1.5708F, 0.0F, 0.0F));

		// Same cube layout as tire_back_left with other texture origins and pose, so a geometry
		// edit has to be repeated in all four tire blocks to keep the wheels matching.
		PartDefinition tire_front_left = bottom_wrapper.m_171599_("tire_front_left", CubeListBuilder.m_171558_().m_171514_(86, 90).m_171488_(-0.5F, 3.6154F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(28, 89).m_171488_(-0.5F, -4.3846F, -0.5F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(52, 71).m_171488_(-0.5F, -0.3846F, -4.5F, 1.0F, 1.0F, 9.0F, new CubeDeformation(0.0F))
		.m_171514_(52, 91).m_171488_(-0.5F, -4.6272F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, -13.0F));

		tire_front_left.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(92, 0).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 2.9083F, 2.9142F, 3.927F, 0.0F, 0.0F));

		tire_front_left.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(88, 70).m_171488_(-0.5F, -8.5F, -0.5F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(16, 66).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -2.9201F, -2.9142F, 3.927F, 0.0F, 0.0F));

		tire_front_left.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(32, 89).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 92).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -2.9201F, 2.9142F, -0.7854F, 0.0F, 0.0F));

		tire_front_left.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(8, 66).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 2.9083F, -2.9142F, -0.7854F, 0.0F, 0.0F));

		tire_front_left.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(44, 91).m_171488_(0.0F, -1.0F, -2.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 0.4941F, 3.6213F, -1.5708F, 0.0F, 0.0F));

		tire_front_left.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(36, 91).m_171488_(0.0F, -1.0F, -2.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 0.4941F, -4.6213F, -1.5708F, 0.0F, 0.0F));

		// At x -15 the right-side tires span x -15.5 to -14.5, meeting the axle bars' start at
		// -14.5.
		PartDefinition tire_front_right = bottom_wrapper.m_171599_("tire_front_right", CubeListBuilder.m_171558_().m_171514_(92, 4).m_171488_(-0.5F, 3.6154F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(74, 89).m_171488_(-0.5F, -4.3846F, -0.5F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 72).m_171488_(-0.5F, -0.3846F, -4.5F, 1.0F, 1.0F, 9.0F, new CubeDeformation(0.0F))
		.m_171514_(92, 70).m_171488_(-0.5F, -4.6272F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-15.0F, 0.0F, -13.0F));

		tire_front_right.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(92, 78).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 2.9083F, 2.9142F, 3.927F, 0.0F, 0.0F));

		tire_front_right.m_171599_("cube_r14", CubeListBuilder.m_171558_().m_171514_(88, 80).m_171488_(-0.5F, -8.5F, -0.5F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(20, 72).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -2.9201F, -2.9142F, 3.927F, 0.0F, 0.0F));

		tire_front_right.m_171599_("cube_r15", CubeListBuilder.m_171558_().m_171514_(78, 89).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(92, 74).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -2.9201F, 2.9142F, -0.7854F, 0.0F, 0.0F));

		tire_front_right.m_171599_("cube_r16", CubeListBuilder.m_171558_().m_171514_(72, 19).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 2.9083F, -2.9142F, -0.7854F, 0.0F, 0.0F));

		tire_front_right.m_171599_("cube_r17", CubeListBuilder.m_171558_().m_171514_(60, 92).m_171488_(0.0F, -1.0F, -2.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 0.4941F, 3.6213F, -1.5708F, 0.0F, 0.0F));

		tire_front_right.m_171599_("cube_r18", CubeListBuilder.m_171558_().m_171514_(8, 92).m_171488_(0.0F, -1.0F, -2.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 0.4941F, -4.6213F, -1.5708F, 0.0F, 0.0F));

		PartDefinition tire_back_right = bottom_wrapper.m_171599_("tire_back_right", CubeListBuilder.m_171558_().m_171514_(92, 82).m_171488_(-0.5F, 3.6154F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(82, 89).m_171488_(-0.5F, -4.3846F, -0.5F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(72, 0).m_171488_(-0.5F, -0.3846F, -4.5F, 1.0F, 1.0F, 9.0F, new CubeDeformation(0.0F))
		.m_171514_(94, 12).m_171488_(-0.5F, -4.6272F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-15.0F, 0.0F, 0.0F));

		tire_back_right.m_171599_("cube_r19", CubeListBuilder.m_171558_().m_171514_(80, 19).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 2.9083F, 2.9142F, 3.927F, 0.0F, 0.0F));

		tire_back_right.m_171599_("cube_r20", CubeListBuilder.m_171558_().m_171514_(16, 82).m_171488_(-0.5F, -8.5F, -0.5F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(94, 49).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -2.9201F, -2.9142F, 3.927F, 0.0F, 0.0F));

		tire_back_right.m_171599_("cube_r21", CubeListBuilder.m_171558_().m_171514_(90, 10).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(20, 76).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -2.9201F, 2.9142F, -0.7854F, 0.0F, 0.0F));

		tire_back_right.m_171599_("cube_r22", CubeListBuilder.m_171558_().m_171514_(94, 16).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 2.9083F, -2.9142F, -0.7854F, 0.0F, 0.0F));

		tire_back_right.m_171599_("cube_r23", CubeListBuilder.m_171558_().m_171514_(94, 8).m_171488_(0.0F, -1.0F, -2.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 0.4941F, 3.6213F, -1.5708F, 0.0F, 0.0F));

		tire_back_right.m_171599_("cube_r24", CubeListBuilder.m_171558_().m_171514_(92, 86).m_171488_(0.0F, -1.0F, -2.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 0.4941F, -4.6213F, -1.5708F, 0.0F, 0.0F));

		// The 128 by 128 sheet must hold every cube's texture area. The origins above reach 94 on
		// the first axis and 92 on the second, so larger cubes or new origins must still fit
		// inside it.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}


	/**
	 * Left empty, so every part keeps its createBodyLayer pose every frame and the tires never
	 * turn, whatever limbSwing or ageInTicks carry.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Drawing only bottom_wrapper is enough because the tires and their cube_r children are
		// drawn with it. A part added directly under the root would not appear unless it is drawn
		// here too.
		bottom_wrapper.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
