/*
 * Describes and draws a fixed block mesh built from one top part, bone. Under bone sit a cubeless
 * group, bottom_wrapper, and six arrow-like parts. bottom_wrapper holds a large body part, bone2,
 * and four tire groups that share one cube layout. createBodyLayer defines the whole part tree
 * with cube sizes, texture offsets and poses on a 256 by 256 texture. The constructor receives the
 * root of that tree and looks up the named parts along the same parent chain. Rendering hands the
 * pose stack and buffer to bone alone, and no pose is changed per frame.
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
 * The type parameter only bounds the entity type; no code in this class reads the entity, so the
 * same model fits any Entity subtype.
 */
public class Modeldefender_archer3<T extends Entity> extends EntityModel<T> {
	/**
	 * Key for this mesh: namespace "enemy", path "modeldefender_archer_3" and layer name "main".
	 * The path has an underscore before the 3 and the class name does not, so anything keyed to
	 * this layer must use the string exactly as written.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("enemy", "modeldefender_archer_3"), "main");
	/**
	 * Top of the stored tree, posed at (7.5, 19.3846, 6.5) from the root with no rotation; the
	 * render method passes the buffer to this part alone.
	 */
	public final ModelPart bone;
	/**
	 * Has no cubes and a zero offset, so its children sit in bone's frame unchanged; it only
	 * groups bone2 and the four tire parts under one parent.
	 */
	public final ModelPart bottom_wrapper;
	public final ModelPart bone2;
	/**
	 * The four tire fields point at groups with identical cubes and child poses that differ only
	 * in texture offsets and in their offset from bottom_wrapper: back_left (0, 0, 0), front_left
	 * (0, 0, -13), front_right (-15, 0, -13), back_right (-15, 0, 0), the corners of a 15 by 13
	 * rectangle.
	 */
	public final ModelPart tire_back_left;
	public final ModelPart tire_front_left;
	public final ModelPart tire_front_right;
	public final ModelPart tire_back_right;
	/**
	 * The six arrow fields hang directly from bone, not from bottom_wrapper. Each arrow has one
	 * rotated child (cube_r25 to cube_r30) that is kept in no field and is reached only through
	 * its arrow.
	 */
	public final ModelPart arrow;
	public final ModelPart arrow3;
	public final ModelPart arrow2;
	public final ModelPart arrow5;
	public final ModelPart arrow6;
	public final ModelPart arrow4;

	/**
	 * root must carry the tree that createBodyLayer defines. Each lookup string has to match a
	 * name registered under the same parent: bone under the root, bottom_wrapper under bone, bone2
	 * and the tires under bottom_wrapper, the arrows under bone. Each parent field is assigned
	 * before its children are fetched through it.
	 */
	public Modeldefender_archer3(ModelPart root) {
		this.bone = root.m_171324_("bone");
		this.bottom_wrapper = this.bone.m_171324_("bottom_wrapper");
		// bone2 and the tires are fetched through bottom_wrapper because createBodyLayer adds them
		// there, not to bone.
		this.bone2 = this.bottom_wrapper.m_171324_("bone2");
		this.tire_back_left = this.bottom_wrapper.m_171324_("tire_back_left");
		this.tire_front_left = this.bottom_wrapper.m_171324_("tire_front_left");
		this.tire_front_right = this.bottom_wrapper.m_171324_("tire_front_right");
		this.tire_back_right = this.bottom_wrapper.m_171324_("tire_back_right");
		// The arrows are fetched from bone itself, matching where createBodyLayer registers them;
		// a lookup through bottom_wrapper would not match.
		this.arrow = this.bone.m_171324_("arrow");
		this.arrow3 = this.bone.m_171324_("arrow3");
		this.arrow2 = this.bone.m_171324_("arrow2");
		this.arrow5 = this.bone.m_171324_("arrow5");
		this.arrow6 = this.bone.m_171324_("arrow6");
		this.arrow4 = this.bone.m_171324_("arrow4");
	}

	/**
	 * Builds the tree top-down, and each child is created by a call on its parent's
	 * PartDefinition, so the nesting of the calls is the nesting of the parts. It reads no
	 * instance state. The cube_rN children are created here but never looked up by the
	 * constructor, so their names only need to be distinct under each parent.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		// Root of the mesh; every other part is attached below it through bone.
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// bone gets an empty cube list and only an offset, so it places its subtree without
		// drawing anything itself.
		PartDefinition bone = partdefinition.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171419_(7.5F, 19.3846F, 6.5F));

		PartDefinition bottom_wrapper = bone.m_171599_("bottom_wrapper", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Worked number: bone2's offset (-22.5, -9.3846, -10.5), added to bone's (7.5, 19.3846,
		// 6.5) through the zero-offset bottom_wrapper, gives (-15, 10, -4). The 0.3846 fraction in
		// bone's y cancels, so these cubes sit on whole-number coordinates. The 14 by 1 by 22 box
		// at (8, 8, -7) is the widest plate. Boxes with 0 as one of their three sizes are flat
		// sheets. Each box uses the texture offset set just before it.
		bottom_wrapper.m_171599_("bone2", CubeListBuilder.m_171558_().m_171514_(52, 93).m_171488_(12.0F, -2.0F, 2.0F, 0.0F, 2.0F, 13.0F, new CubeDeformation(0.0F))
		.m_171514_(134, 67).m_171488_(12.0F, 0.0F, 12.0F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(128, 133).m_171488_(12.0F, -2.0F, 14.0F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 46).m_171488_(8.0F, 5.0F, -7.0F, 1.0F, 3.0F, 13.0F, new CubeDeformation(0.0F))
		.m_171514_(46, 23).m_171488_(21.0F, 5.0F, -7.0F, 1.0F, 3.0F, 13.0F, new CubeDeformation(0.0F))
		.m_171514_(28, 61).m_171488_(9.0F, 5.0F, -7.0F, 12.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(108, 84).m_171488_(8.0F, 9.0F, -3.0F, 15.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(108, 86).m_171488_(8.0F, 9.0F, 10.0F, 15.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(64, 134).m_171488_(15.0F, 0.0F, 12.0F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 90).m_171488_(15.0F, -2.0F, 2.0F, 0.0F, 2.0F, 13.0F, new CubeDeformation(0.0F))
		.m_171514_(84, 56).m_171488_(16.0F, -2.0F, 2.0F, 0.0F, 2.0F, 13.0F, new CubeDeformation(0.0F))
		.m_171514_(82, 43).m_171488_(15.0F, -2.0F, 2.0F, 1.0F, 0.0F, 13.0F, new CubeDeformation(0.0F))
		.m_171514_(80, 80).m_171488_(15.0F, 0.0F, 2.0F, 1.0F, 0.0F, 13.0F, new CubeDeformation(0.0F))
		.m_171514_(52, 80).m_171488_(15.0F, 0.0F, 2.0F, 1.0F, 0.0F, 13.0F, new CubeDeformation(0.0F))
		.m_171514_(80, 30).m_171488_(15.0F, -2.0F, 2.0F, 1.0F, 0.0F, 13.0F, new CubeDeformation(0.0F))
		.m_171514_(26, 80).m_171488_(16.0F, -2.0F, 2.0F, 0.0F, 2.0F, 13.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 75).m_171488_(15.0F, -2.0F, 2.0F, 0.0F, 2.0F, 13.0F, new CubeDeformation(0.0F))
		.m_171514_(134, 36).m_171488_(15.0F, 0.0F, 12.0F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(98, 132).m_171488_(15.0F, -2.0F, 14.0F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(82, 128).m_171488_(13.0F, 0.0F, 12.0F, 0.0F, 4.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(102, 71).m_171488_(12.0F, 0.0F, 12.0F, 0.0F, 4.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(132, 133).m_171488_(12.0F, -2.0F, 14.0F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(68, 134).m_171488_(12.0F, 0.0F, 12.0F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(108, 26).m_171488_(12.0F, -2.0F, 2.0F, 0.0F, 2.0F, 13.0F, new CubeDeformation(0.0F))
		.m_171514_(104, 106).m_171488_(13.0F, -2.0F, 2.0F, 0.0F, 2.0F, 13.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 105).m_171488_(12.0F, -2.0F, 2.0F, 1.0F, 0.0F, 13.0F, new CubeDeformation(0.0F))
		.m_171514_(104, 93).m_171488_(12.0F, 0.0F, 2.0F, 1.0F, 0.0F, 13.0F, new CubeDeformation(0.0F))
		.m_171514_(100, 13).m_171488_(12.0F, 0.0F, 2.0F, 1.0F, 0.0F, 13.0F, new CubeDeformation(0.0F))
		.m_171514_(98, 0).m_171488_(12.0F, -2.0F, 2.0F, 1.0F, 0.0F, 13.0F, new CubeDeformation(0.0F))
		.m_171514_(78, 93).m_171488_(13.0F, -2.0F, 2.0F, 0.0F, 2.0F, 13.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(8.0F, 8.0F, -7.0F, 14.0F, 1.0F, 22.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 23).m_171488_(8.0F, 4.0F, 6.0F, 14.0F, 4.0F, 9.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 36).m_171488_(8.0F, -5.0F, 6.0F, 14.0F, 1.0F, 9.0F, new CubeDeformation(0.0F))
		.m_171514_(46, 121).m_171488_(21.0F, -4.0F, 12.0F, 1.0F, 8.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(74, 30).m_171488_(19.0F, 0.0F, 12.0F, 0.0F, 4.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(84, 71).m_171488_(18.0F, 0.0F, 12.0F, 0.0F, 4.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(28, 46).m_171488_(18.0F, -2.0F, 2.0F, 0.0F, 2.0F, 13.0F, new CubeDeformation(0.0F))
		.m_171514_(54, 54).m_171488_(18.0F, -2.0F, 2.0F, 1.0F, 0.0F, 13.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 62).m_171488_(18.0F, 0.0F, 2.0F, 1.0F, 0.0F, 13.0F, new CubeDeformation(0.0F))
		.m_171514_(54, 39).m_171488_(19.0F, -2.0F, 2.0F, 0.0F, 2.0F, 13.0F, new CubeDeformation(0.0F))
		.m_171514_(74, 132).m_171488_(18.0F, -2.0F, 14.0F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(134, 26).m_171488_(18.0F, 0.0F, 12.0F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(54, 121).m_171488_(8.0F, -4.0F, 12.0F, 1.0F, 8.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(62, 121).m_171488_(8.0F, -4.0F, 6.0F, 1.0F, 8.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(70, 121).m_171488_(21.0F, -4.0F, 6.0F, 1.0F, 8.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(46, 39).m_171488_(21.0F, 0.0F, 6.0F, 1.0F, 4.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(132, 92).m_171488_(18.0F, -2.0F, 14.0F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(134, 31).m_171488_(18.0F, 0.0F, 12.0F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(74, 15).m_171488_(18.0F, -2.0F, 2.0F, 0.0F, 2.0F, 13.0F, new CubeDeformation(0.0F))
		.m_171514_(72, 0).m_171488_(19.0F, -2.0F, 2.0F, 0.0F, 2.0F, 13.0F, new CubeDeformation(0.0F))
		.m_171514_(56, 67).m_171488_(18.0F, -2.0F, 2.0F, 1.0F, 0.0F, 13.0F, new CubeDeformation(0.0F))
		.m_171514_(28, 67).m_171488_(18.0F, 0.0F, 2.0F, 1.0F, 0.0F, 13.0F, new CubeDeformation(0.0F))
		.m_171514_(96, 71).m_171488_(16.0F, 0.0F, 12.0F, 0.0F, 4.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(90, 71).m_171488_(15.0F, 0.0F, 12.0F, 0.0F, 4.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(132, 99).m_171488_(15.0F, -2.0F, 14.0F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-22.5F, -9.3846F, -10.5F));

		// Core of the tire: a vertical 1 by 9 by 1 bar from y -4.3846 to 4.6154, a 1 by 1 by 9 bar
		// along z from -4.5 to 4.5, and two 1 by 1 by 3 caps. The lower cap starts at 3.6154 and
		// ends at 4.6154, flush with the vertical bar's end. A zero offset puts this group at
		// bottom_wrapper's origin.
		PartDefinition tire_back_left = bottom_wrapper.m_171599_("tire_back_left", CubeListBuilder.m_171558_().m_171514_(88, 128).m_171488_(-0.5F, 3.6154F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(108, 121).m_171488_(-0.5F, -4.3846F, -0.5F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(26, 95).m_171488_(-0.5F, -0.3846F, -4.5F, 1.0F, 1.0F, 9.0F, new CubeDeformation(0.0F))
		.m_171514_(128, 125).m_171488_(-0.5F, -4.6272F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// cube_r1 to cube_r4 share the same 1 by 1 by 3 block shape, placed at z ±2.9142 with y
		// 2.9083 or -2.9201. Their rotations are 3.927 or -0.7854 on the first rotation value,
		// which differ by 4.7124. cube_r1 and cube_r4 mirror each other in z, as do cube_r2 and
		// cube_r3.
		tire_back_left.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(108, 88).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 2.9083F, 2.9142F, 3.927F, 0.0F, 0.0F));

		// The 9-long bar here runs from its pivot toward y -8.5, while cube_r3's runs toward 8.5.
		// The two bars start at diagonally opposite pivots and carry different rotations.
		tire_back_left.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(46, 95).m_171488_(-0.5F, -8.5F, -0.5F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(130, 0).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -2.9201F, -2.9142F, 3.927F, 0.0F, 0.0F));

		tire_back_left.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(112, 121).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(100, 26).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -2.9201F, 2.9142F, -0.7854F, 0.0F, 0.0F));

		// Same y as cube_r1 with z negated and the -0.7854 rotation, completing the four diagonal
		// caps.
		tire_back_left.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(128, 129).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 2.9083F, -2.9142F, -0.7854F, 0.0F, 0.0F));

		// The pivot's x is -0.5 and the box starts at x 0 with width 1, so it spans x -0.5 to 0.5
		// like the core cubes. Its pivot at z 3.6213 pairs with cube_r6's at -4.6213.
		tire_back_left.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(128, 121).m_171488_(0.0F, -1.0F, -2.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 0.4941F, 3.6213F, -1.5708F, 0.0F, 0.0F));

		tire_back_left.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(96, 128).m_171488_(0.0F, -1.0F, -2.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 0.4941F, -4.6213F, -1.5708F, 0.0F, 0.0F));

		// Copies tire_back_left's four core cubes and six child poses exactly; only texture
		// offsets and the z offset of -13 change. Any shape edit to one tire must be repeated in
		// all four groups to keep them matching.
		PartDefinition tire_front_left = bottom_wrapper.m_171599_("tire_front_left", CubeListBuilder.m_171558_().m_171514_(130, 4).m_171488_(-0.5F, 3.6154F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(116, 121).m_171488_(-0.5F, -4.3846F, -0.5F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(80, 108).m_171488_(-0.5F, -0.3846F, -4.5F, 1.0F, 1.0F, 9.0F, new CubeDeformation(0.0F))
		.m_171514_(130, 114).m_171488_(-0.5F, -4.6272F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, -13.0F));

		// Child numbering continues from the previous group (cube_r7 onward). These names are
		// never looked up, so renumbering them has no effect elsewhere in this class.
		tire_front_left.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(8, 131).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 2.9083F, 2.9142F, 3.927F, 0.0F, 0.0F));

		tire_front_left.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(100, 118).m_171488_(-0.5F, -8.5F, -0.5F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(116, 88).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -2.9201F, -2.9142F, 3.927F, 0.0F, 0.0F));

		tire_front_left.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(120, 121).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 131).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -2.9201F, 2.9142F, -0.7854F, 0.0F, 0.0F));

		tire_front_left.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(110, 67).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 2.9083F, -2.9142F, -0.7854F, 0.0F, 0.0F));

		tire_front_left.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(130, 110).m_171488_(0.0F, -1.0F, -2.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 0.4941F, 3.6213F, -1.5708F, 0.0F, 0.0F));

		tire_front_left.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(130, 106).m_171488_(0.0F, -1.0F, -2.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 0.4941F, -4.6213F, -1.5708F, 0.0F, 0.0F));

		// Same layout again at x -15, z -13, the corner diagonal from tire_back_left.
		PartDefinition tire_front_right = bottom_wrapper.m_171599_("tire_front_right", CubeListBuilder.m_171558_().m_171514_(16, 131).m_171488_(-0.5F, 3.6154F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(124, 121).m_171488_(-0.5F, -4.3846F, -0.5F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(80, 118).m_171488_(-0.5F, -0.3846F, -4.5F, 1.0F, 1.0F, 9.0F, new CubeDeformation(0.0F))
		.m_171514_(104, 131).m_171488_(-0.5F, -4.6272F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-15.0F, 0.0F, -13.0F));

		tire_front_right.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(120, 131).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 2.9083F, 2.9142F, 3.927F, 0.0F, 0.0F));

		tire_front_right.m_171599_("cube_r14", CubeListBuilder.m_171558_().m_171514_(104, 121).m_171488_(-0.5F, -8.5F, -0.5F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(124, 88).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -2.9201F, -2.9142F, 3.927F, 0.0F, 0.0F));

		tire_front_right.m_171599_("cube_r15", CubeListBuilder.m_171558_().m_171514_(126, 0).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(112, 131).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -2.9201F, 2.9142F, -0.7854F, 0.0F, 0.0F));

		tire_front_right.m_171599_("cube_r16", CubeListBuilder.m_171558_().m_171514_(118, 67).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 2.9083F, -2.9142F, -0.7854F, 0.0F, 0.0F));

		tire_front_right.m_171599_("cube_r17", CubeListBuilder.m_171558_().m_171514_(32, 131).m_171488_(0.0F, -1.0F, -2.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 0.4941F, 3.6213F, -1.5708F, 0.0F, 0.0F));

		tire_front_right.m_171599_("cube_r18", CubeListBuilder.m_171558_().m_171514_(24, 131).m_171488_(0.0F, -1.0F, -2.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 0.4941F, -4.6213F, -1.5708F, 0.0F, 0.0F));

		// Last copy at x -15, z 0, closing the 15 by 13 rectangle of tire offsets.
		PartDefinition tire_back_right = bottom_wrapper.m_171599_("tire_back_right", CubeListBuilder.m_171558_().m_171514_(132, 8).m_171488_(-0.5F, 3.6154F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(128, 10).m_171488_(-0.5F, -4.3846F, -0.5F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(26, 121).m_171488_(-0.5F, -0.3846F, -4.5F, 1.0F, 1.0F, 9.0F, new CubeDeformation(0.0F))
		.m_171514_(40, 132).m_171488_(-0.5F, -4.6272F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-15.0F, 0.0F, 0.0F));

		tire_back_right.m_171599_("cube_r19", CubeListBuilder.m_171558_().m_171514_(128, 20).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 2.9083F, 2.9142F, 3.927F, 0.0F, 0.0F));

		tire_back_right.m_171599_("cube_r20", CubeListBuilder.m_171558_().m_171514_(100, 108).m_171488_(-0.5F, -8.5F, -0.5F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(56, 132).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -2.9201F, -2.9142F, 3.927F, 0.0F, 0.0F));

		tire_back_right.m_171599_("cube_r21", CubeListBuilder.m_171558_().m_171514_(78, 128).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(126, 67).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -2.9201F, 2.9142F, -0.7854F, 0.0F, 0.0F));

		tire_back_right.m_171599_("cube_r22", CubeListBuilder.m_171558_().m_171514_(48, 132).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 2.9083F, -2.9142F, -0.7854F, 0.0F, 0.0F));

		tire_back_right.m_171599_("cube_r23", CubeListBuilder.m_171558_().m_171514_(132, 16).m_171488_(0.0F, -1.0F, -2.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 0.4941F, 3.6213F, -1.5708F, 0.0F, 0.0F));

		tire_back_right.m_171599_("cube_r24", CubeListBuilder.m_171558_().m_171514_(132, 12).m_171488_(0.0F, -1.0F, -2.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 0.4941F, -4.6213F, -1.5708F, 0.0F, 0.0F));

		// Each arrow has a 1 by 1 by 12 shaft from z -5.6 to 6.4. At its back end sit two 2-long
		// sheets from z 4.4 to 6.4, one flat and 3 wide and one upright and 3 tall, forming
		// crossed fins. This arrow turns -0.5672 on its second rotation value. Its y of -1.8846
		// plus bone's 19.3846 gives 17.5.
		PartDefinition arrow = bone.m_171599_("arrow", CubeListBuilder.m_171558_().m_171514_(28, 108).m_171488_(-0.5F, -0.5F, -5.6F, 1.0F, 1.0F, 12.0F, new CubeDeformation(0.0F))
		.m_171514_(28, 65).m_171488_(-1.5F, 0.0F, 4.4F, 3.0F, 0.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(134, 72).m_171488_(0.0F, -1.5F, 4.4F, 0.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-8.0F, -1.8846F, -10.9F, 0.0F, -0.5672F, 0.0F));

		// The child's pivot is at z -5.6, the shaft's front end. It repeats the crossed 2-long
		// sheet pair and turns it -0.7854 on the third rotation value, so this pair sits at an
		// angle to the fins.
		arrow.m_171599_("cube_r25", CubeListBuilder.m_171558_().m_171514_(134, 77).m_171488_(0.0F, -1.5F, -1.0F, 0.0F, 3.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(38, 65).m_171488_(-1.5F, 0.0F, -1.0F, 3.0F, 0.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, -5.6F, 0.0F, 0.0F, -0.7854F));

		// Mirrors arrow's turn with +0.5672 and sits at x -10 and y -2.8846, which gives 16.5 once
		// bone's y is added.
		PartDefinition arrow3 = bone.m_171599_("arrow3", CubeListBuilder.m_171558_().m_171514_(108, 71).m_171488_(-0.5F, -0.5F, -5.6F, 1.0F, 1.0F, 12.0F, new CubeDeformation(0.0F))
		.m_171514_(28, 105).m_171488_(-1.5F, 0.0F, 4.4F, 3.0F, 0.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 135).m_171488_(0.0F, -1.5F, 4.4F, 0.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-10.0F, -2.8846F, -10.9F, 0.0F, 0.5672F, 0.0F));

		arrow3.m_171599_("cube_r26", CubeListBuilder.m_171558_().m_171514_(4, 135).m_171488_(0.0F, -1.5F, -1.0F, 0.0F, 3.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(38, 105).m_171488_(-1.5F, 0.0F, -1.0F, 3.0F, 0.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, -5.6F, 0.0F, 0.0F, -0.7854F));

		// arrow2, arrow5, arrow6 and arrow4 use an offset only, with no rotation, and sit at z
		// -9.9, one unit behind arrow and arrow3 at -10.9. arrow2's y of -2.8846 matches arrow3's
		// height; the other three share -3.8846 (15.5 with bone) at x -12, -9 and -5.
		PartDefinition arrow2 = bone.m_171599_("arrow2", CubeListBuilder.m_171558_().m_171514_(54, 108).m_171488_(-0.5F, -0.5F, -5.6F, 1.0F, 1.0F, 12.0F, new CubeDeformation(0.0F))
		.m_171514_(84, 78).m_171488_(-1.5F, 0.0F, 4.4F, 3.0F, 0.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(88, 134).m_171488_(0.0F, -1.5F, 4.4F, 0.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-3.0F, -2.8846F, -9.9F));

		// Same front-end child as every other arrow: pivot at the shaft tip and the same -0.7854
		// turn, so all six tips match.
		arrow2.m_171599_("cube_r27", CubeListBuilder.m_171558_().m_171514_(92, 134).m_171488_(0.0F, -1.5F, -1.0F, 0.0F, 3.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(94, 78).m_171488_(-1.5F, 0.0F, -1.0F, 3.0F, 0.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, -5.6F, 0.0F, 0.0F, -0.7854F));

		PartDefinition arrow5 = bone.m_171599_("arrow5", CubeListBuilder.m_171558_().m_171514_(110, 54).m_171488_(-0.5F, -0.5F, -5.6F, 1.0F, 1.0F, 12.0F, new CubeDeformation(0.0F))
		.m_171514_(64, 132).m_171488_(-1.5F, 0.0F, 4.4F, 3.0F, 0.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(16, 135).m_171488_(0.0F, -1.5F, 4.4F, 0.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-12.0F, -3.8846F, -9.9F));

		arrow5.m_171599_("cube_r28", CubeListBuilder.m_171558_().m_171514_(20, 135).m_171488_(0.0F, -1.5F, -1.0F, 0.0F, 3.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(88, 132).m_171488_(-1.5F, 0.0F, -1.0F, 3.0F, 0.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, -5.6F, 0.0F, 0.0F, -0.7854F));

		PartDefinition arrow6 = bone.m_171599_("arrow6", CubeListBuilder.m_171558_().m_171514_(0, 118).m_171488_(-0.5F, -0.5F, -5.6F, 1.0F, 1.0F, 12.0F, new CubeDeformation(0.0F))
		.m_171514_(132, 88).m_171488_(-1.5F, 0.0F, 4.4F, 3.0F, 0.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(24, 135).m_171488_(0.0F, -1.5F, 4.4F, 0.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-9.0F, -3.8846F, -9.9F));

		arrow6.m_171599_("cube_r29", CubeListBuilder.m_171558_().m_171514_(28, 135).m_171488_(0.0F, -1.5F, -1.0F, 0.0F, 3.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(132, 90).m_171488_(-1.5F, 0.0F, -1.0F, 3.0F, 0.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, -5.6F, 0.0F, 0.0F, -0.7854F));

		PartDefinition arrow4 = bone.m_171599_("arrow4", CubeListBuilder.m_171558_().m_171514_(110, 41).m_171488_(-0.5F, -0.5F, -5.6F, 1.0F, 1.0F, 12.0F, new CubeDeformation(0.0F))
		.m_171514_(128, 24).m_171488_(-1.5F, 0.0F, 4.4F, 3.0F, 0.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(8, 135).m_171488_(0.0F, -1.5F, 4.4F, 0.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-5.0F, -3.8846F, -9.9F));

		arrow4.m_171599_("cube_r30", CubeListBuilder.m_171558_().m_171514_(12, 135).m_171488_(0.0F, -1.5F, -1.0F, 0.0F, 3.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(130, 118).m_171488_(-1.5F, 0.0F, -1.0F, 3.0F, 0.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, -5.6F, 0.0F, 0.0F, -0.7854F));
		// Texture offsets throughout are measured against this 256 by 256 size. Changing these two
		// numbers moves where every box samples its texture, even though no offset value changes.
		return LayerDefinition.m_171565_(meshdefinition, 256, 256);
	}

	/**
	 * Leaves every part's pose untouched, so limb swing, age, yaw and pitch have no effect here.
	 * Each frame draws the poses set in createBodyLayer.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	/**
	 * Light, overlay and the colour and alpha values go unchanged to bone, so one tint applies to
	 * the whole tree.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only bone is handed the buffer. The other fields are reached only as descendants of bone
		// in the tree createBodyLayer builds.
		bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
