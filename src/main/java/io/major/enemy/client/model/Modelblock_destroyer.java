/*
 * Builds and draws a static cube model of a flat-topped body on four identical groups of small
 * cubes, one near each corner. createBodyLayer builds a named part tree: an empty root part called
 * wrapper holds the four corner groups and top_part, and top_part holds an empty chain bone, bone2
 * and bone3. The constructor takes the baked tree and fetches parts by the same names, so the two
 * methods must agree on every name and parent. Rendering starts at wrapper, and the empty pose
 * hook means nothing moves between frames.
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

public class Modelblock_destroyer<T extends Entity> extends EntityModel<T> {
	/**
	 * Identifies this model's layer by namespace enemy, path modelblock_destroyer and layer name
	 * main.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("enemy", "modelblock_destroyer"), "main");
	/**
	 * Root of every other part here; render draws only this one, so anything not under it would
	 * never appear.
	 */
	public final ModelPart wrapper;
	public final ModelPart tire_back_left;
	public final ModelPart tire_back_left2;
	public final ModelPart tire_back_right;
	public final ModelPart tire_back_right2;
	public final ModelPart top_part;
	/**
	 * Holds no cubes, only an offset inside top_part; bone2 and bone3 are its children and also
	 * hold no cubes, so these three draw nothing.
	 */
	public final ModelPart bone;
	public final ModelPart bone2;
	public final ModelPart bone3;

	/**
	 * Each lookup goes through the parent that createBodyLayer attached the part to, so bone must
	 * be read from top_part before bone2 and bone3 can be read from bone. Renaming or re-parenting
	 * a part in createBodyLayer without changing the matching line here breaks that lookup.
	 */
	public Modelblock_destroyer(ModelPart root) {
		this.wrapper = root.m_171324_("wrapper");
		this.tire_back_left = wrapper.m_171324_("tire_back_left");
		this.tire_back_left2 = wrapper.m_171324_("tire_back_left2");
		this.tire_back_right = wrapper.m_171324_("tire_back_right");
		this.tire_back_right2 = wrapper.m_171324_("tire_back_right2");
		this.top_part = wrapper.m_171324_("top_part");
		this.bone = top_part.m_171324_("bone");
		this.bone2 = bone.m_171324_("bone2");
		this.bone3 = bone.m_171324_("bone3");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		// Parts added to this definition become the children of the root part that the constructor
		// receives.
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// wrapper has no cubes of its own; its offset of (15, 19.3846, 15.5) shifts every part
		// below it, so moving the whole model only needs this one pose.
		PartDefinition wrapper = partdefinition.m_171599_("wrapper", CubeListBuilder.m_171558_(), PartPose.m_171419_(15.0F, 19.3846F, 15.5F));

		// The four cubes sit at zero offset from wrapper, each 2 units wide in x. For example the
		// 9-tall bar starting at y -4.3846 ends at 4.6154, the 1-tall bar at y 3.6154 reaches the
		// same 4.6154, and the top bar at y -4.6272 ends at -3.6272, so they form a vertical cross
		// with caps.
		PartDefinition tire_back_left = wrapper.m_171599_("tire_back_left", CubeListBuilder.m_171558_().m_171514_(110, 80).m_171488_(-1.0F, 3.6154F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(112, 10).m_171488_(-1.0F, -4.3846F, -0.5F, 2.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(76, 108).m_171488_(-1.0F, -0.3846F, -4.5F, 2.0F, 1.0F, 9.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 117).m_171488_(-1.0F, -4.6272F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// cube_r1 to cube_r6 each get a pose of their own, so their cubes are placed and turned
		// relative to tire_back_left rather than to wrapper; the four groups repeat these six
		// poses exactly.
		tire_back_left.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(118, 14).m_171488_(-0.5F, -0.5F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 2.9083F, 2.9142F, 3.927F, 0.0F, 0.0F));

		tire_back_left.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(98, 113).m_171488_(-0.5F, -8.5F, -0.5F, 2.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(118, 10).m_171488_(-0.5F, -0.5F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, -2.9201F, -2.9142F, 3.927F, 0.0F, 0.0F));

		tire_back_left.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(112, 20).m_171488_(-0.5F, -0.5F, -0.5F, 2.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(20, 117).m_171488_(-0.5F, -0.5F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, -2.9201F, 2.9142F, -0.7854F, 0.0F, 0.0F));

		tire_back_left.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(10, 117).m_171488_(-0.5F, -0.5F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 2.9083F, -2.9142F, -0.7854F, 0.0F, 0.0F));

		tire_back_left.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(112, 34).m_171488_(0.0F, -1.0F, -2.0F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 0.4941F, 3.6213F, -1.5708F, 0.0F, 0.0F));

		tire_back_left.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(112, 30).m_171488_(0.0F, -1.0F, -2.0F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 0.4941F, -4.6213F, -1.5708F, 0.0F, 0.0F));

		// Same cubes and child poses as tire_back_left, but with its own texture coordinates and
		// placed 34 units back along z.
		PartDefinition tire_back_left2 = wrapper.m_171599_("tire_back_left2", CubeListBuilder.m_171558_().m_171514_(118, 18).m_171488_(-1.0F, 3.6154F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(104, 113).m_171488_(-1.0F, -4.3846F, -0.5F, 2.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(110, 60).m_171488_(-1.0F, -0.3846F, -4.5F, 2.0F, 1.0F, 9.0F, new CubeDeformation(0.0F))
		.m_171514_(118, 43).m_171488_(-1.0F, -4.6272F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, -34.0F));

		// Child names only need to differ from their siblings; cube_r7 to cube_r12 mirror cube_r1
		// to cube_r6 one for one.
		tire_back_left2.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(74, 118).m_171488_(-0.5F, -0.5F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 2.9083F, 2.9142F, 3.927F, 0.0F, 0.0F));

		tire_back_left2.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(38, 114).m_171488_(-0.5F, -8.5F, -0.5F, 2.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(118, 55).m_171488_(-0.5F, -0.5F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, -2.9201F, -2.9142F, 3.927F, 0.0F, 0.0F));

		tire_back_left2.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(110, 113).m_171488_(-0.5F, -0.5F, -0.5F, 2.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(118, 51).m_171488_(-0.5F, -0.5F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, -2.9201F, 2.9142F, -0.7854F, 0.0F, 0.0F));

		tire_back_left2.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(118, 47).m_171488_(-0.5F, -0.5F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 2.9083F, -2.9142F, -0.7854F, 0.0F, 0.0F));

		tire_back_left2.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(118, 26).m_171488_(0.0F, -1.0F, -2.0F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 0.4941F, 3.6213F, -1.5708F, 0.0F, 0.0F));

		tire_back_left2.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(118, 22).m_171488_(0.0F, -1.0F, -2.0F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 0.4941F, -4.6213F, -1.5708F, 0.0F, 0.0F));

		// Same geometry again, shifted 25 units along negative x, giving the other side of the
		// model.
		PartDefinition tire_back_right = wrapper.m_171599_("tire_back_right", CubeListBuilder.m_171558_().m_171514_(84, 118).m_171488_(-1.0F, 3.6154F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(44, 114).m_171488_(-1.0F, -4.3846F, -0.5F, 2.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(110, 70).m_171488_(-1.0F, -0.3846F, -4.5F, 2.0F, 1.0F, 9.0F, new CubeDeformation(0.0F))
		.m_171514_(10, 121).m_171488_(-1.0F, -4.6272F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-25.0F, 0.0F, 0.0F));

		tire_back_right.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(74, 122).m_171488_(-0.5F, -0.5F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 2.9083F, 2.9142F, 3.927F, 0.0F, 0.0F));

		tire_back_right.m_171599_("cube_r14", CubeListBuilder.m_171558_().m_171514_(56, 114).m_171488_(-0.5F, -8.5F, -0.5F, 2.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(122, 34).m_171488_(-0.5F, -0.5F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, -2.9201F, -2.9142F, 3.927F, 0.0F, 0.0F));

		tire_back_right.m_171599_("cube_r15", CubeListBuilder.m_171558_().m_171514_(50, 114).m_171488_(-0.5F, -0.5F, -0.5F, 2.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(122, 30).m_171488_(-0.5F, -0.5F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, -2.9201F, 2.9142F, -0.7854F, 0.0F, 0.0F));

		tire_back_right.m_171599_("cube_r16", CubeListBuilder.m_171558_().m_171514_(20, 121).m_171488_(-0.5F, -0.5F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 2.9083F, -2.9142F, -0.7854F, 0.0F, 0.0F));

		tire_back_right.m_171599_("cube_r17", CubeListBuilder.m_171558_().m_171514_(0, 121).m_171488_(0.0F, -1.0F, -2.0F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 0.4941F, 3.6213F, -1.5708F, 0.0F, 0.0F));

		tire_back_right.m_171599_("cube_r18", CubeListBuilder.m_171558_().m_171514_(120, 80).m_171488_(0.0F, -1.0F, -2.0F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 0.4941F, -4.6213F, -1.5708F, 0.0F, 0.0F));

		// Combines both shifts, (-25, 0, -34), so the four groups sit at the corners of a 25 by 34
		// rectangle.
		PartDefinition tire_back_right2 = wrapper.m_171599_("tire_back_right2", CubeListBuilder.m_171558_().m_171514_(84, 122).m_171488_(-1.0F, 3.6154F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(62, 114).m_171488_(-1.0F, -4.3846F, -0.5F, 2.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(112, 0).m_171488_(-1.0F, -0.3846F, -4.5F, 2.0F, 1.0F, 9.0F, new CubeDeformation(0.0F))
		.m_171514_(122, 121).m_171488_(-1.0F, -4.6272F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-25.0F, 0.0F, -34.0F));

		// cube_r19 to cube_r24 mirror cube_r1 to cube_r6 with new texture coordinates only.
		tire_back_right2.m_171599_("cube_r19", CubeListBuilder.m_171558_().m_171514_(40, 124).m_171488_(-0.5F, -0.5F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 2.9083F, 2.9142F, 3.927F, 0.0F, 0.0F));

		tire_back_right2.m_171599_("cube_r20", CubeListBuilder.m_171558_().m_171514_(116, 113).m_171488_(-0.5F, -8.5F, -0.5F, 2.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(30, 124).m_171488_(-0.5F, -0.5F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, -2.9201F, -2.9142F, 3.927F, 0.0F, 0.0F));

		tire_back_right2.m_171599_("cube_r21", CubeListBuilder.m_171558_().m_171514_(68, 114).m_171488_(-0.5F, -0.5F, -0.5F, 2.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(104, 123).m_171488_(-0.5F, -0.5F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, -2.9201F, 2.9142F, -0.7854F, 0.0F, 0.0F));

		tire_back_right2.m_171599_("cube_r22", CubeListBuilder.m_171558_().m_171514_(94, 123).m_171488_(-0.5F, -0.5F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 2.9083F, -2.9142F, -0.7854F, 0.0F, 0.0F));

		tire_back_right2.m_171599_("cube_r23", CubeListBuilder.m_171558_().m_171514_(122, 117).m_171488_(0.0F, -1.0F, -2.0F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 0.4941F, 3.6213F, -1.5708F, 0.0F, 0.0F));

		tire_back_right2.m_171599_("cube_r24", CubeListBuilder.m_171558_().m_171514_(122, 113).m_171488_(0.0F, -1.0F, -2.0F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 0.4941F, -4.6213F, -1.5708F, 0.0F, 0.0F));

		// Eighteen cubes form the body. The large 21 by 4 by 35 slab runs x -10.6154 to 10.3846
		// and z -18.2308 to 16.7692; adding this part's offset (-12.3846, -16.2692) gives x -23 to
		// -2 and z -34.5 to 0.5 relative to wrapper. That fits between the corner groups at x 0
		// and -25 and spans their z rows at 0 and -34, so changing this offset or the corner
		// offsets separately misaligns them.
		PartDefinition top_part = wrapper.m_171599_("top_part", CubeListBuilder.m_171558_().m_171514_(80, 39).m_171488_(-11.6154F, 6.3077F, 15.7692F, 23.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(80, 41).m_171488_(-11.6154F, 6.3077F, -18.2308F, 23.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-10.6154F, 2.3077F, -18.2308F, 21.0F, 4.0F, 35.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 61).m_171488_(-10.6154F, -1.6923F, -0.2308F, 2.0F, 4.0F, 17.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 39).m_171488_(-10.6154F, -1.6923F, -18.2308F, 2.0F, 4.0F, 18.0F, new CubeDeformation(0.0F))
		.m_171514_(38, 61).m_171488_(8.3846F, -1.6923F, -0.2308F, 2.0F, 4.0F, 17.0F, new CubeDeformation(0.0F))
		.m_171514_(34, 82).m_171488_(4.3846F, -6.6923F, 0.7692F, 2.0F, 9.0F, 14.0F, new CubeDeformation(0.0F))
		.m_171514_(66, 85).m_171488_(-6.6154F, -6.6923F, 0.7692F, 2.0F, 9.0F, 14.0F, new CubeDeformation(0.0F))
		.m_171514_(40, 39).m_171488_(8.3846F, -1.6923F, -18.2308F, 2.0F, 4.0F, 18.0F, new CubeDeformation(0.0F))
		.m_171514_(80, 54).m_171488_(-8.6154F, -1.6923F, 14.7692F, 17.0F, 4.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(38, 108).m_171488_(-8.6154F, -1.6923F, -1.2308F, 17.0F, 4.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(80, 43).m_171488_(-8.6154F, -6.6923F, 2.7692F, 17.0F, 9.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(98, 85).m_171488_(-8.6154F, -6.6923F, 10.7692F, 17.0F, 9.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 106).m_171488_(-8.6154F, -6.6923F, -14.2308F, 17.0F, 9.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 82).m_171488_(-6.6154F, -6.6923F, -16.2308F, 2.0F, 9.0F, 15.0F, new CubeDeformation(0.0F))
		.m_171514_(98, 96).m_171488_(-8.6154F, -6.6923F, -5.2308F, 17.0F, 9.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(76, 61).m_171488_(4.3846F, -6.6923F, -16.2308F, 2.0F, 9.0F, 15.0F, new CubeDeformation(0.0F))
		.m_171514_(98, 107).m_171488_(-8.6154F, -1.6923F, -18.2308F, 17.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-12.3846F, -6.6923F, -16.2692F));

		// bone's offset puts it at z -7.5 relative to wrapper (-16.2692 plus 8.7692); it only
		// carries bone2 and bone3.
		PartDefinition bone = top_part.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171419_(2.3846F, -4.6923F, 8.7692F));

		// bone2 ends up at z -30.5 relative to wrapper, toward the back row of corner groups.
		bone.m_171599_("bone2", CubeListBuilder.m_171558_(), PartPose.m_171419_(-2.5F, -2.0F, -23.0F));

		// bone3 ends up at z -3 relative to wrapper, toward the front row.
		bone.m_171599_("bone3", CubeListBuilder.m_171558_(), PartPose.m_171419_(-2.5F, -2.0F, 4.5F));

		// The 256 by 256 size is the texture space the texture coordinates above are read against;
		// the highest coordinates used, such as (122, 121) plus small cube sizes, stay well inside
		// it.
		return LayerDefinition.m_171565_(meshdefinition, 256, 256);
	}

	/**
	 * Left empty, so every part keeps the pose from createBodyLayer and entity state never changes
	 * the model.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Drawing wrapper also draws its descendants, each with its pose applied on top of its
		// parent's through the pose stack; light, overlay and colour pass through unchanged.
		wrapper.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
