/*
 * Defines the geometry of a static entity model, namely a base platform, three identical spoked
 * assemblies, a tilted bow, a reloader with a nested frame, two long bars under ip and a small
 * toggler block, and draws it. createBodyLayer builds a tree of part definitions whose only
 * top-level part is wrapper, and returns it with a 128 by 128 texture size. The part tree baked
 * from that layer is passed to the constructor, which fetches each part by the same names and
 * nesting. Rendering draws wrapper alone, which carries every other part beneath it. The animation
 * hook changes nothing, so each part keeps its defined pose.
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

public class Modelx_bow<T extends Entity> extends EntityModel<T> {
	/**
	 * Layer key made of the namespace enemy, the path modelx_bow and the layer name main.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("enemy", "modelx_bow"), "main");
	/**
	 * Every part defined in createBodyLayer is a descendant of wrapper, so this field alone is
	 * what the render method draws.
	 */
	public final ModelPart wrapper;
	/**
	 * The remaining fields reference parts inside the wrapper tree. The shown code reads none of
	 * them after construction.
	 */
	public final ModelPart tire_front_right;
	public final ModelPart tire_front_left;
	public final ModelPart tire_back_main;
	public final ModelPart under_support_platform;
	public final ModelPart bow;
	public final ModelPart reloader;
	public final ModelPart rotetable;
	public final ModelPart ip;
	public final ModelPart ip_left;
	public final ModelPart ip_right;
	public final ModelPart toggler;

	/**
	 * Expects the root of a tree baked from createBodyLayer. Each string here has to match a name
	 * given there, under the same parent.
	 */
	public Modelx_bow(ModelPart root) {
		this.wrapper = root.m_171324_("wrapper");
		this.tire_front_right = this.wrapper.m_171324_("tire_front_right");
		this.tire_front_left = this.wrapper.m_171324_("tire_front_left");
		this.tire_back_main = this.wrapper.m_171324_("tire_back_main");
		this.under_support_platform = this.wrapper.m_171324_("under_support_platform");
		this.bow = this.wrapper.m_171324_("bow");
		this.reloader = this.wrapper.m_171324_("reloader");
		// rotetable is looked up on reloader rather than wrapper because createBodyLayer defines
		// it as reloader's child. Its pose is therefore relative to reloader.
		this.rotetable = this.reloader.m_171324_("rotetable");
		this.ip = this.wrapper.m_171324_("ip");
		// ip_left and ip_right are children of ip, so moving ip moves both bars together.
		this.ip_left = this.ip.m_171324_("ip_left");
		this.ip_right = this.ip.m_171324_("ip_right");
		this.toggler = this.wrapper.m_171324_("toggler");
	}

	/**
	 * Builds the full part tree. Parts with an empty cube list act only as pivots. Any cube that
	 * needs its own tilt sits in a child named cube_rN carrying that rotation, because a part's
	 * pose applies to all of its cubes. Rotations are in radians. For example, -0.3927 tilts about
	 * x by one eighth of pi, and -1.5708 by a half.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The wrapper's offset is cancelled by several children. under_support_platform adds
		// (1.5625, -1.7452, -0.9139), which puts its pivot at (2.0, 20.0, 0.0) in root space. bow
		// adds (-0.4375, 7.2548, -0.9139), giving (0.0, 29.0, 0.0). ip lands on (0.0, 24.0, 0.0).
		PartDefinition wrapper = partdefinition.m_171599_("wrapper", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.4375F, 21.7452F, 0.9139F));

		// Each spoked assembly is a vertical bar and a horizontal bar, both 9 long, plus short
		// crosspieces. Relative to root, this pivot is at y 21.7452 - 2.3606 = 19.3846. The
		// vertical bar runs from -4.3846 to 4.6154, so its bottom reaches y 24.0.
		PartDefinition tire_front_right = wrapper.m_171599_("tire_front_right", CubeListBuilder.m_171558_().m_171514_(80, 55).m_171488_(-0.5F, 3.6154F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(62, 76).m_171488_(-0.5F, -4.3846F, -0.5F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(56, 11).m_171488_(-0.5F, -0.3846F, -4.5F, 1.0F, 1.0F, 9.0F, new CubeDeformation(0.0F))
		.m_171514_(74, 81).m_171488_(-0.5F, -4.6272F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-7.9375F, -2.3606F, -7.4139F));

		// cube_r1 to cube_r6 place the diagonal spokes and end caps. A rotation of 3.927 or
		// -0.7854 about x sets the diagonals, and -1.5708 turns the caps upright.
		tire_front_right.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(82, 63).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 2.9083F, 2.9142F, 3.927F, 0.0F, 0.0F));

		tire_front_right.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(26, 73).m_171488_(-0.5F, -8.5F, -0.5F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 80).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -2.9201F, -2.9142F, 3.927F, 0.0F, 0.0F));

		tire_front_right.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(66, 76).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(82, 59).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -2.9201F, 2.9142F, -0.7854F, 0.0F, 0.0F));

		tire_front_right.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(46, 79).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 2.9083F, -2.9142F, -0.7854F, 0.0F, 0.0F));

		tire_front_right.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(82, 81).m_171488_(0.0F, -1.0F, -2.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 0.4941F, 3.6213F, -1.5708F, 0.0F, 0.0F));

		tire_front_right.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(82, 21).m_171488_(0.0F, -1.0F, -2.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 0.4941F, -4.6213F, -1.5708F, 0.0F, 0.0F));

		// Same shapes and child poses as tire_front_right, with only the texture offsets changed.
		// In root space the pivot x is 0.4375 + 8.0625 = 8.5, against -7.5 for the right side, and
		// both sit at z 0.9139 - 7.4139 = -6.5.
		PartDefinition tire_front_left = wrapper.m_171599_("tire_front_left", CubeListBuilder.m_171558_().m_171514_(46, 83).m_171488_(-0.5F, 3.6154F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(70, 76).m_171488_(-0.5F, -4.3846F, -0.5F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(42, 59).m_171488_(-0.5F, -0.3846F, -4.5F, 1.0F, 1.0F, 9.0F, new CubeDeformation(0.0F))
		.m_171514_(84, 12).m_171488_(-0.5F, -4.6272F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(8.0625F, -2.3606F, -7.4139F));

		tire_front_left.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(34, 85).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 2.9083F, 2.9142F, 3.927F, 0.0F, 0.0F));

		tire_front_left.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(54, 76).m_171488_(-0.5F, -8.5F, -0.5F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(80, 51).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -2.9201F, -2.9142F, 3.927F, 0.0F, 0.0F));

		tire_front_left.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(14, 79).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(26, 85).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -2.9201F, 2.9142F, -0.7854F, 0.0F, 0.0F));

		tire_front_left.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(80, 4).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 2.9083F, -2.9142F, -0.7854F, 0.0F, 0.0F));

		tire_front_left.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(84, 8).m_171488_(0.0F, -1.0F, -2.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 0.4941F, 3.6213F, -1.5708F, 0.0F, 0.0F));

		tire_front_left.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(0, 84).m_171488_(0.0F, -1.0F, -2.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 0.4941F, -4.6213F, -1.5708F, 0.0F, 0.0F));

		// Third copy of the spoked assembly, centred at root x 0.5 and pushed back to root z
		// 0.9139 + 11.5861 = 12.5.
		PartDefinition tire_back_main = wrapper.m_171599_("tire_back_main", CubeListBuilder.m_171558_().m_171514_(74, 85).m_171488_(-0.5F, 3.6154F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(18, 79).m_171488_(-0.5F, -4.3846F, -0.5F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(62, 59).m_171488_(-0.5F, -0.3846F, -4.5F, 1.0F, 1.0F, 9.0F, new CubeDeformation(0.0F))
		.m_171514_(54, 86).m_171488_(-0.5F, -4.6272F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0625F, -2.3606F, 11.5861F));

		tire_back_main.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(86, 75).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 2.9083F, 2.9142F, 3.927F, 0.0F, 0.0F));

		tire_back_main.m_171599_("cube_r14", CubeListBuilder.m_171558_().m_171514_(58, 76).m_171488_(-0.5F, -8.5F, -0.5F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(86, 71).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -2.9201F, -2.9142F, 3.927F, 0.0F, 0.0F));

		tire_back_main.m_171599_("cube_r15", CubeListBuilder.m_171558_().m_171514_(22, 79).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(86, 67).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -2.9201F, 2.9142F, -0.7854F, 0.0F, 0.0F));

		tire_back_main.m_171599_("cube_r16", CubeListBuilder.m_171558_().m_171514_(62, 86).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 2.9083F, -2.9142F, -0.7854F, 0.0F, 0.0F));

		tire_back_main.m_171599_("cube_r17", CubeListBuilder.m_171558_().m_171514_(82, 85).m_171488_(0.0F, -1.0F, -2.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 0.4941F, 3.6213F, -1.5708F, 0.0F, 0.0F));

		tire_back_main.m_171599_("cube_r18", CubeListBuilder.m_171558_().m_171514_(0, 88).m_171488_(0.0F, -1.0F, -2.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 0.4941F, -4.6213F, -1.5708F, 0.0F, 0.0F));

		// The first cube is the 5 by 1 by 16 base slab. The 16 by 1 by 1 cube spans x -10 to 6
		// across the slab. The two 4 by 3 by 4 blocks sit side by side at the front edge, z -9 to
		// -5.
		PartDefinition under_support_platform = wrapper.m_171599_("under_support_platform", CubeListBuilder.m_171558_().m_171514_(0, 49).m_171488_(-4.0F, -1.0F, -9.0F, 5.0F, 1.0F, 16.0F, new CubeDeformation(0.0F))
		.m_171514_(76, 11).m_171488_(-2.0F, -4.0F, 4.0F, 1.0F, 4.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(32, 66).m_171488_(-2.0F, -9.0F, -9.0F, 1.0F, 9.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(56, 2).m_171488_(-10.0F, -1.0F, -7.0F, 16.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(42, 69).m_171488_(-6.0F, -3.0F, -9.0F, 4.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(58, 69).m_171488_(-1.0F, -3.0F, -9.0F, 4.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 66).m_171488_(-4.0F, -1.0F, 7.0F, 2.0F, 1.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(16, 66).m_171488_(-1.0F, -1.0F, 7.0F, 2.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(1.5625F, -1.7452F, -0.9139F));

		// These two cubes use the same -0.3927 x tilt as the bow, reloader, rotetable and toggler
		// cubes, which keeps the upper pieces on one incline.
		under_support_platform.m_171599_("cube_r19", CubeListBuilder.m_171558_().m_171514_(56, 4).m_171488_(-3.5F, -1.5F, -2.5F, 7.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.5F, -8.5F, -7.5F, -0.3927F, 0.0F, 0.0F));

		under_support_platform.m_171599_("cube_r20", CubeListBuilder.m_171558_().m_171514_(14, 73).m_171488_(-0.5F, -0.5F, 5.0F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.5F, -6.5F, -2.0F, -0.3927F, 0.0F, 0.0F));

		// bow holds no cubes of its own. Its offset returns the children to root-space coordinates
		// before their own offsets apply.
		PartDefinition bow = wrapper.m_171599_("bow", CubeListBuilder.m_171558_(), PartPose.m_171419_(-0.4375F, 7.2548F, -0.9139F));

		// cube_r21 and cube_r22 share the x tilt, but their y rotations are opposite (+0.6109 and
		// -0.6109), so the two 17-long arms angle out symmetrically.
		bow.m_171599_("cube_r21", CubeListBuilder.m_171558_().m_171514_(42, 55).m_171488_(-8.5F, -1.0F, -1.0F, 17.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-11.4329F, -22.7022F, -10.9585F, -0.3927F, 0.6109F, 0.0F));

		bow.m_171599_("cube_r22", CubeListBuilder.m_171558_().m_171514_(42, 51).m_171488_(-5.5F, -1.5F, -16.0F, 17.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.1364F, -16.5F, -1.484F, -0.3927F, -0.6109F, 0.0F));

		// The two 4-wide cubes sit at x -5.5 and -12.5 in this child's space. Shifted by the 7.5
		// pivot, they flank the centreline.
		bow.m_171599_("cube_r23", CubeListBuilder.m_171558_().m_171514_(42, 76).m_171488_(-5.5F, -0.5F, -16.0F, 4.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(76, 18).m_171488_(-12.5F, -0.5F, -16.0F, 4.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(7.5F, -17.4239F, -1.6173F, -0.3927F, 0.0F, 0.0F));

		bow.m_171599_("cube_r24", CubeListBuilder.m_171558_().m_171514_(56, 21).m_171488_(-5.5F, -0.5F, -16.0F, 11.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(46, 26).m_171488_(0.5F, -1.5F, -14.0F, 1.0F, 1.0F, 22.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-1.5F, -0.5F, -14.0F, 3.0F, 1.0F, 25.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 26).m_171488_(-1.5F, -1.5F, -14.0F, 1.0F, 1.0F, 22.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5F, -16.5F, -2.0F, -0.3927F, 0.0F, 0.0F));

		// Pivot only. Its cubes hang in cube_r25, and rotetable's position is measured from this
		// point.
		PartDefinition reloader = wrapper.m_171599_("reloader", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0625F, -7.5531F, 6.3973F));

		reloader.m_171599_("cube_r25", CubeListBuilder.m_171558_().m_171514_(30, 79).m_171488_(0.5F, -3.5F, 8.0F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(38, 79).m_171488_(-1.5F, -3.5F, 8.0F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(72, 24).m_171488_(-1.5F, -2.5F, 7.0F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -1.6921F, -9.3113F, -0.3927F, 0.0F, 0.0F));

		// Offset by only (0.0, 0.0957, 0.231) from reloader, so rotating this part turns its frame
		// of cubes about nearly the same pivot as the reloader.
		PartDefinition rotetable = reloader.m_171599_("rotetable", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0957F, 0.231F));

		// The five cubes form two upright posts, x -3.5 and -9.5, joined by a 7-long crossbar and
		// each with a 5-long bar along z. The pivot's x of 6.0 centres them near x 0.
		rotetable.m_171599_("cube_r26", CubeListBuilder.m_171558_().m_171514_(8, 86).m_171488_(-3.5F, -4.5F, 9.0F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(74, 75).m_171488_(-3.5F, -2.5F, 7.0F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
		.m_171514_(56, 24).m_171488_(-9.5F, -2.5F, 9.0F, 7.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(8, 80).m_171488_(-9.5F, -4.5F, 9.0F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(74, 69).m_171488_(-9.5F, -2.5F, 7.0F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(6.0F, -1.7877F, -9.5422F, -0.3927F, 0.0F, 0.0F));

		PartDefinition ip = wrapper.m_171599_("ip", CubeListBuilder.m_171558_(), PartPose.m_171419_(-0.4375F, 2.2548F, -0.9139F));

		// The left bar's cube starts just below its pivot x (-0.6994) and runs 20 units toward +x.
		// The right bar's cube instead ends near its pivot and runs 19 units toward -x, so the two
		// bars point inward from x -17.78 and x 18.76.
		PartDefinition ip_left = ip.m_171599_("ip_left", CubeListBuilder.m_171558_(), PartPose.m_171419_(-17.7846F, -17.1491F, -6.939F));

		ip_left.m_171599_("cube_r27", CubeListBuilder.m_171558_().m_171514_(42, 49).m_171488_(-0.6994F, -0.683F, -0.4988F, 20.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.4152F, -0.3215F, 0.1384F));

		PartDefinition ip_right = ip.m_171599_("ip_right", CubeListBuilder.m_171558_(), PartPose.m_171419_(18.7577F, -17.7807F, -6.6255F));

		ip_right.m_171599_("cube_r28", CubeListBuilder.m_171558_().m_171514_(56, 0).m_171488_(-19.2092F, -1.487F, -0.7304F, 19.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.3394F, 1.651F, 0.1803F, -0.2818F, 0.2892F, -0.1459F));

		// Pivot only, for a single rotated child holding a 3 by 3 by 4 block and a 1 by 1 by 3
		// stub.
		PartDefinition toggler = wrapper.m_171599_("toggler", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0625F, -11.5713F, -3.3034F));

		toggler.m_171599_("cube_r29", CubeListBuilder.m_171558_().m_171514_(0, 73).m_171488_(-3.5F, -4.5F, -3.0F, 3.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(42, 87).m_171488_(-2.5F, -1.5F, -3.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0F, 2.3261F, 0.3895F, -0.3927F, 0.0F, 0.0F));
		// Every texture offset pair used above, up to (86, 75) and (0, 88), falls inside this 128
		// by 128 texture size.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	/**
	 * Reads none of its arguments and sets no rotations, so every part keeps the pose given in
	 * createBodyLayer on every frame.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Drawing wrapper walks down its children, so all parts are drawn with the same light,
		// overlay and colour values passed in here.
		wrapper.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

}
