/*
 * Builds a fixed mesh for an entity: createBodyLayer creates a tree of named parts, with four
 * wheel assemblies and a top_part at the root, top_part holding bone, and bone holding bone2 and
 * bone3. The constructor then looks up those same names in the root it receives to fill the
 * fields. m_6973_ has an empty body, so nothing from the entity or its float inputs alters the
 * model. m_7695_ hands its stack, consumer, light, overlay and colour arguments unchanged to the
 * five root-level parts, in a fixed order.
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

public class Modellong_range_cannon<T extends Entity> extends EntityModel<T> {
	/**
	 * Combines namespace "enemy" and path "modellong_range_cannon" with layer name "main"; any
	 * registration or lookup of this model's layer has to use this exact triple.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("enemy", "modellong_range_cannon"), "main");
	/**
	 * The four wheel fields are the root-level parts built first in createBodyLayer; each owns six
	 * child parts that get no field of their own.
	 */
	public final ModelPart tire_back_left;
	public final ModelPart tire_back_left2;
	public final ModelPart tire_back_right;
	public final ModelPart tire_back_right2;
	public final ModelPart top_part;
	/**
	 * bone, bone2 and bone3 are held as fields, but m_7695_ passes none of them to m_104306_
	 * directly; they are reachable only through top_part.
	 */
	public final ModelPart bone;
	public final ModelPart bone2;
	public final ModelPart bone3;

	/**
	 * Every string here must match a name given to m_171599_ in createBodyLayer, and the lookup
	 * chain has to follow the same parent path that was used when the tree was built.
	 */
	public Modellong_range_cannon(ModelPart root) {
		this.tire_back_left = root.m_171324_("tire_back_left");
		this.tire_back_left2 = root.m_171324_("tire_back_left2");
		this.tire_back_right = root.m_171324_("tire_back_right");
		this.tire_back_right2 = root.m_171324_("tire_back_right2");
		this.top_part = root.m_171324_("top_part");
		// bone was attached under top_part rather than the root, so it is looked up from top_part;
		// bone2 and bone3 are then looked up from bone for the same reason.
		this.bone = this.top_part.m_171324_("bone");
		this.bone2 = this.bone.m_171324_("bone2");
		this.bone3 = this.bone.m_171324_("bone3");
	}

	/**
	 * Each wheel is built from the same float offsets, sizes and child poses. Only the integer
	 * pairs before each cube and the root position differ, so a change to one wheel's shape has to
	 * be repeated in all four to keep them matching.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Wheel root positions: x is 15 here and -10 for the right wheels, a gap of 25; z is 15.5
		// here and -18.5 for the second wheel, a gap of 34; y is 19.3846 for all four.
		PartDefinition tire_back_left = partdefinition.m_171599_("tire_back_left", CubeListBuilder.m_171558_().m_171514_(102, 125).m_171488_(-1.0F, 3.6154F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(124, 129).m_171488_(-1.0F, -4.3846F, -0.5F, 2.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(112, 109).m_171488_(-1.0F, -0.3846F, -4.5F, 2.0F, 1.0F, 9.0F, new CubeDeformation(0.0F))
		.m_171514_(136, 129).m_171488_(-1.0F, -4.6272F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(15.0F, 19.3846F, 15.5F));

		// The children come in pairs with identical shapes. cube_r1 and cube_r4 differ only in the
		// sign of z (2.9142 vs -2.9142) and in the first of the last three floats (3.927 vs
		// -0.7854). cube_r5 and cube_r6 differ only in z (3.6213 vs -4.6213).
		tire_back_left.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(138, 82).m_171488_(-0.5F, -0.5F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 2.9083F, 2.9142F, 3.927F, 0.0F, 0.0F));

		tire_back_left.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(134, 109).m_171488_(-0.5F, -8.5F, -0.5F, 2.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(138, 78).m_171488_(-0.5F, -0.5F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, -2.9201F, -2.9142F, 3.927F, 0.0F, 0.0F));

		tire_back_left.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(130, 129).m_171488_(-0.5F, -0.5F, -0.5F, 2.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(136, 137).m_171488_(-0.5F, -0.5F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, -2.9201F, 2.9142F, -0.7854F, 0.0F, 0.0F));

		tire_back_left.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(136, 133).m_171488_(-0.5F, -0.5F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 2.9083F, -2.9142F, -0.7854F, 0.0F, 0.0F));

		tire_back_left.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(106, 135).m_171488_(0.0F, -1.0F, -2.0F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 0.4941F, 3.6213F, -1.5708F, 0.0F, 0.0F));

		tire_back_left.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(134, 33).m_171488_(0.0F, -1.0F, -2.0F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 0.4941F, -4.6213F, -1.5708F, 0.0F, 0.0F));

		// Child names keep counting across wheels (cube_r7 to cube_r12 here), so each of the 24
		// wheel children carries a distinct name.
		PartDefinition tire_back_left2 = partdefinition.m_171599_("tire_back_left2", CubeListBuilder.m_171558_().m_171514_(0, 140).m_171488_(-1.0F, 3.6154F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(70, 135).m_171488_(-1.0F, -4.3846F, -0.5F, 2.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(58, 125).m_171488_(-1.0F, -0.3846F, -4.5F, 2.0F, 1.0F, 9.0F, new CubeDeformation(0.0F))
		.m_171514_(30, 140).m_171488_(-1.0F, -4.6272F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(15.0F, 19.3846F, -18.5F));

		tire_back_left2.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(140, 114).m_171488_(-0.5F, -0.5F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 2.9083F, 2.9142F, 3.927F, 0.0F, 0.0F));

		tire_back_left2.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(82, 135).m_171488_(-0.5F, -8.5F, -0.5F, 2.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(140, 110).m_171488_(-0.5F, -0.5F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, -2.9201F, -2.9142F, 3.927F, 0.0F, 0.0F));

		tire_back_left2.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(76, 135).m_171488_(-0.5F, -0.5F, -0.5F, 2.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(140, 106).m_171488_(-0.5F, -0.5F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, -2.9201F, 2.9142F, -0.7854F, 0.0F, 0.0F));

		tire_back_left2.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(40, 140).m_171488_(-0.5F, -0.5F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 2.9083F, -2.9142F, -0.7854F, 0.0F, 0.0F));

		tire_back_left2.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(20, 140).m_171488_(0.0F, -1.0F, -2.0F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 0.4941F, 3.6213F, -1.5708F, 0.0F, 0.0F));

		tire_back_left2.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(10, 140).m_171488_(0.0F, -1.0F, -2.0F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 0.4941F, -4.6213F, -1.5708F, 0.0F, 0.0F));

		// Same geometry as tire_back_left, moved to x = -10 and given its own integer pairs.
		PartDefinition tire_back_right = partdefinition.m_171599_("tire_back_right", CubeListBuilder.m_171558_().m_171514_(138, 86).m_171488_(-1.0F, 3.6154F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(134, 119).m_171488_(-1.0F, -4.3846F, -0.5F, 2.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(112, 119).m_171488_(-1.0F, -0.3846F, -4.5F, 2.0F, 1.0F, 9.0F, new CubeDeformation(0.0F))
		.m_171514_(138, 98).m_171488_(-1.0F, -4.6272F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-10.0F, 19.3846F, 15.5F));

		tire_back_right.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(126, 139).m_171488_(-0.5F, -0.5F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 2.9083F, 2.9142F, 3.927F, 0.0F, 0.0F));

		tire_back_right.m_171599_("cube_r14", CubeListBuilder.m_171558_().m_171514_(64, 135).m_171488_(-0.5F, -8.5F, -0.5F, 2.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(116, 139).m_171488_(-0.5F, -0.5F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, -2.9201F, -2.9142F, 3.927F, 0.0F, 0.0F));

		tire_back_right.m_171599_("cube_r15", CubeListBuilder.m_171558_().m_171514_(58, 135).m_171488_(-0.5F, -0.5F, -0.5F, 2.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(106, 139).m_171488_(-0.5F, -0.5F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, -2.9201F, 2.9142F, -0.7854F, 0.0F, 0.0F));

		tire_back_right.m_171599_("cube_r16", CubeListBuilder.m_171558_().m_171514_(138, 102).m_171488_(-0.5F, -0.5F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 2.9083F, -2.9142F, -0.7854F, 0.0F, 0.0F));

		tire_back_right.m_171599_("cube_r17", CubeListBuilder.m_171558_().m_171514_(138, 94).m_171488_(0.0F, -1.0F, -2.0F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 0.4941F, 3.6213F, -1.5708F, 0.0F, 0.0F));

		tire_back_right.m_171599_("cube_r18", CubeListBuilder.m_171558_().m_171514_(138, 90).m_171488_(0.0F, -1.0F, -2.0F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 0.4941F, -4.6213F, -1.5708F, 0.0F, 0.0F));

		// Last wheel, at x = -10 and z = -18.5, with child names cube_r19 to cube_r24.
		PartDefinition tire_back_right2 = partdefinition.m_171599_("tire_back_right2", CubeListBuilder.m_171558_().m_171514_(140, 118).m_171488_(-1.0F, 3.6154F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(88, 135).m_171488_(-1.0F, -4.3846F, -0.5F, 2.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(80, 125).m_171488_(-1.0F, -0.3846F, -4.5F, 2.0F, 1.0F, 9.0F, new CubeDeformation(0.0F))
		.m_171514_(106, 143).m_171488_(-1.0F, -4.6272F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-10.0F, 19.3846F, -18.5F));

		tire_back_right2.m_171599_("cube_r19", CubeListBuilder.m_171558_().m_171514_(10, 144).m_171488_(-0.5F, -0.5F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 2.9083F, 2.9142F, 3.927F, 0.0F, 0.0F));

		tire_back_right2.m_171599_("cube_r20", CubeListBuilder.m_171558_().m_171514_(100, 135).m_171488_(-0.5F, -8.5F, -0.5F, 2.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 144).m_171488_(-0.5F, -0.5F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, -2.9201F, -2.9142F, 3.927F, 0.0F, 0.0F));

		tire_back_right2.m_171599_("cube_r21", CubeListBuilder.m_171558_().m_171514_(94, 135).m_171488_(-0.5F, -0.5F, -0.5F, 2.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(126, 143).m_171488_(-0.5F, -0.5F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, -2.9201F, 2.9142F, -0.7854F, 0.0F, 0.0F));

		tire_back_right2.m_171599_("cube_r22", CubeListBuilder.m_171558_().m_171514_(116, 143).m_171488_(-0.5F, -0.5F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 2.9083F, -2.9142F, -0.7854F, 0.0F, 0.0F));

		tire_back_right2.m_171599_("cube_r23", CubeListBuilder.m_171558_().m_171514_(136, 141).m_171488_(0.0F, -1.0F, -2.0F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 0.4941F, 3.6213F, -1.5708F, 0.0F, 0.0F));

		tire_back_right2.m_171599_("cube_r24", CubeListBuilder.m_171558_().m_171514_(140, 122).m_171488_(0.0F, -1.0F, -2.0F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 0.4941F, -4.6213F, -1.5708F, 0.0F, 0.0F));

		// In top_part's local numbers, the 21x4x35 slab spans x -10.6154 to 10.3846 (-10.6154 +
		// 21) and z -18.2308 to 16.7692 (-18.2308 + 35). The two 23-long bars sit on its edges:
		// one starts at z -18.2308, and the other ends at 15.7692 + 1 = 16.7692. The side walls
		// start at -10.6154 and end at 7.3846 + 3 = 10.3846, matching the slab's x edges. The
		// 13x4x27 inner box spans x -6.6154 to 6.3846, flanked by 2-wide rails ending at 4.3846 +
		// 2 = 6.3846.
		PartDefinition top_part = partdefinition.m_171599_("top_part", CubeListBuilder.m_171558_().m_171514_(112, 15).m_171488_(-11.6154F, 6.3077F, 15.7692F, 23.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(112, 17).m_171488_(-11.6154F, 6.3077F, -18.2308F, 23.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-10.6154F, 2.3077F, -18.2308F, 21.0F, 4.0F, 35.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 78).m_171488_(-6.6154F, -1.6923F, -14.2308F, 13.0F, 4.0F, 27.0F, new CubeDeformation(0.0F))
		.m_171514_(80, 78).m_171488_(-6.6154F, -5.6923F, -14.2308F, 2.0F, 4.0F, 27.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 109).m_171488_(4.3846F, -5.6923F, -14.2308F, 2.0F, 4.0F, 27.0F, new CubeDeformation(0.0F))
		.m_171514_(112, 33).m_171488_(-4.6154F, -5.6923F, -14.2308F, 9.0F, 4.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(102, 129).m_171488_(-4.6154F, -5.6923F, 10.7692F, 9.0F, 4.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 39).m_171488_(7.3846F, -1.6923F, -18.2308F, 3.0F, 4.0F, 35.0F, new CubeDeformation(0.0F))
		.m_171514_(76, 39).m_171488_(-10.6154F, -1.6923F, -18.2308F, 3.0F, 4.0F, 35.0F, new CubeDeformation(0.0F))
		.m_171514_(112, 19).m_171488_(-8.6154F, -1.6923F, 13.7692F, 16.0F, 4.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(112, 26).m_171488_(-8.6154F, -1.6923F, -18.2308F, 16.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.6154F, 12.6923F, -0.7692F));

		// bone is given an empty cube list, so it adds no geometry of its own; it only carries a
		// pose that bone2 and bone3 inherit as their parent.
		PartDefinition bone = top_part.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171419_(2.3846F, -4.6923F, 8.7692F));

		// bone2's 13x2x14 cube spans z 0 to 14 locally, and its pose puts z at -23.
		bone.m_171599_("bone2", CubeListBuilder.m_171558_().m_171514_(58, 109).m_171488_(-6.5F, -1.0F, 0.0F, 13.0F, 2.0F, 14.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.5F, -2.0F, -23.0F));

		// bone3's 13x2x13 cube spans z -13.5 to -0.5 locally, mirroring bone2 around its own
		// origin, and its pose puts z at 4.5.
		bone.m_171599_("bone3", CubeListBuilder.m_171558_().m_171514_(112, 0).m_171488_(-6.5F, -1.0F, -13.5F, 13.0F, 2.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.5F, -2.0F, 4.5F));
		// Every integer pair used in createBodyLayer has to fall within the 256 by 256 size passed
		// here.
		return LayerDefinition.m_171565_(meshdefinition, 256, 256);
	}

	/**
	 * Left empty, so limbSwing, ageInTicks, netHeadYaw, headPitch and the entity itself have no
	 * effect on any part.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	/**
	 * All five calls receive identical arguments, so the colour and alpha given here reach every
	 * root part alike.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		tire_back_left.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		tire_back_left2.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		tire_back_right.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		tire_back_right2.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		// top_part goes last; bone, bone2 and bone3 get no call of their own.
		top_part.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
