/*
 * Builds and draws a textured box model: a flat deck on two cross bars, four spoked wheels, and a
 * turret holding two gun blocks with grilles, barrels and a support frame. createBodyLayer
 * describes the part tree by name on a 128 by 128 texture, and that tree, baked into a ModelPart,
 * is what the constructor receives and walks by the same names to keep handles on thirteen parts.
 * Drawing starts at the wrapper part, and every other part is one of its descendants, so the whole
 * tree is drawn from that one call. The child names in the constructor and in createBodyLayer must
 * stay identical, because a lookup by a name the layer never defined throws when the model is
 * created.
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

public class Modelhvacha_entity<T extends Entity> extends EntityModel<T> {
	/**
	 * Key made of namespace, path and layer name under which this mesh is registered and looked
	 * up; the root handed to the constructor should be the one baked from createBodyLayer under
	 * this key, or the name lookups below will not match.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("enemy", "modelhvacha_entity"), "main");
	/**
	 * Root of everything drawn; its own boxes are the deck and the two cross bars, and the turret
	 * and the four wheels hang beneath it.
	 */
	public final ModelPart Hvacha_entity_wrapper;
	/**
	 * Turret pivot carrying both guns and the support frame; turning it turns all of them
	 * together, since their poses are relative to it.
	 */
	public final ModelPart gun_top_part;
	public final ModelPart left_gun;
	/**
	 * Grille on the left gun's front face, parent of that gun's barrels; the right side repeats
	 * the same chain of gun, grille and barrels.
	 */
	public final ModelPart left_gun_kub;
	public final ModelPart left_barrels;
	public final ModelPart gun_support;
	public final ModelPart right_gun;
	public final ModelPart right_gun_kub;
	public final ModelPart right_barrels;
	/**
	 * Wheel handles keep their rotated spoke children (cube_r1 to cube_r24) with them, so spinning
	 * a wheel part carries its spokes along even though those children get no fields.
	 */
	public final ModelPart tire_front_right;
	public final ModelPart tire_front_left;
	public final ModelPart tire_back_left;
	public final ModelPart tire_back_right;

	/**
	 * Each lookup goes one level at a time from an already found parent, so the order matters: a
	 * part must be fetched before any of its children can be.
	 */
	public Modelhvacha_entity(ModelPart root) {
		// Only the wrapper is a direct child of root; every other part is found beneath it.
		this.Hvacha_entity_wrapper = root.m_171324_("Hvacha_entity_wrapper");
		// The guns and the support are children of the turret, not of the wrapper, so they are
		// fetched through gun_top_part.
		this.gun_top_part = this.Hvacha_entity_wrapper.m_171324_("gun_top_part");
		this.left_gun = this.gun_top_part.m_171324_("left_gun");
		this.left_gun_kub = this.left_gun.m_171324_("left_gun_kub");
		this.left_barrels = this.left_gun_kub.m_171324_("left_barrels");
		this.gun_support = this.gun_top_part.m_171324_("gun_support");
		this.right_gun = this.gun_top_part.m_171324_("right_gun");
		this.right_gun_kub = this.right_gun.m_171324_("right_gun_kub");
		this.right_barrels = this.right_gun_kub.m_171324_("right_barrels");
		// The wheels are direct children of the wrapper, siblings of the turret, so turning the
		// turret leaves them in place.
		this.tire_front_right = this.Hvacha_entity_wrapper.m_171324_("tire_front_right");
		this.tire_front_left = this.Hvacha_entity_wrapper.m_171324_("tire_front_left");
		this.tire_back_left = this.Hvacha_entity_wrapper.m_171324_("tire_back_left");
		this.tire_back_right = this.Hvacha_entity_wrapper.m_171324_("tire_back_right");
	}

	/**
	 * Returns a mesh description, not live parts; each child call names a part, lists its boxes as
	 * texture offset followed by origin and size, and gives a pose relative to the parent. Every
	 * CubeDeformation is 0, so no box is grown or shrunk.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		// Root of the mesh; only the wrapper is added directly to it.
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Deck is 15 by 1 by 14 at y 11.3333; the two 15 by 1 by 1 bars sit one unit lower at y
		// 12.3333, at z −4.6667 and 8.3333, 13 units apart, along the deck's front and back edges.
		PartDefinition Hvacha_entity_wrapper = partdefinition.m_171599_("Hvacha_entity_wrapper", CubeListBuilder.m_171558_().m_171514_(78, 12).m_171488_(-4.5F, 12.3333F, 8.3333F, 15.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(78, 14).m_171488_(-4.5F, 12.3333F, -4.6667F, 15.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 30).m_171488_(-4.5F, 11.3333F, -4.6667F, 15.0F, 1.0F, 14.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.5F, 6.6667F, -2.3333F));

		// Empty box list, so the turret is only a pivot; 1.5708 radians is a 90 degree yaw, which
		// turns the turret's local z axis to run along the deck's x axis.
		PartDefinition gun_top_part = Hvacha_entity_wrapper.m_171599_("gun_top_part", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 1.5708F, 0.0F));

		// Gun block is 4 by 9 by 11 and spans x −3.25 to 0.75 in its own space; the right gun uses
		// the same box at z 11.8333 instead of −7.1667, 19 units further along.
		PartDefinition left_gun = gun_top_part.m_171599_("left_gun", CubeListBuilder.m_171558_().m_171514_(48, 0).m_171488_(-3.25F, -4.0F, -5.5F, 4.0F, 9.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(3.75F, -1.6667F, -7.1667F));

		// Six 1 by 1 by 11 bars at y −4, −3, −1, 1, 3, 4 and seven 1 by 9 by 1 posts at z −5.5,
		// −4.5, −2.5, −0.5, 1.5, 3.5, 4.5 form a grille. The 1.25 x offset with boxes starting at
		// −0.5 puts the grille's inner face at 0.75, flush with the gun block's outer face.
		PartDefinition left_gun_kub = left_gun.m_171599_("left_gun_kub", CubeListBuilder.m_171558_().m_171514_(58, 20).m_171488_(-0.5F, -4.0F, -5.5F, 1.0F, 1.0F, 11.0F, new CubeDeformation(0.0F))
		.m_171514_(58, 32).m_171488_(-0.5F, -3.0F, -5.5F, 1.0F, 1.0F, 11.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 60).m_171488_(-0.5F, -1.0F, -5.5F, 1.0F, 1.0F, 11.0F, new CubeDeformation(0.0F))
		.m_171514_(24, 65).m_171488_(-0.5F, 1.0F, -5.5F, 1.0F, 1.0F, 11.0F, new CubeDeformation(0.0F))
		.m_171514_(48, 65).m_171488_(-0.5F, 3.0F, -5.5F, 1.0F, 1.0F, 11.0F, new CubeDeformation(0.0F))
		.m_171514_(66, 44).m_171488_(-0.5F, 4.0F, -5.5F, 1.0F, 1.0F, 11.0F, new CubeDeformation(0.0F))
		.m_171514_(80, 90).m_171488_(-0.5F, -4.0F, 4.5F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(84, 90).m_171488_(-0.5F, -4.0F, -5.5F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(88, 90).m_171488_(-0.5F, -4.0F, -4.5F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(96, 66).m_171488_(-0.5F, -4.0F, -2.5F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(92, 80).m_171488_(-0.5F, -4.0F, -0.5F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(92, 90).m_171488_(-0.5F, -4.0F, 1.5F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 94).m_171488_(-0.5F, -4.0F, 3.5F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(1.25F, 0.0F, 0.0F));

		// Twelve 1 by 1 by 1 boxes in three rows and four columns, spaced 2 apart. With the −15.5
		// z offset, the columns land at z 12 − 15.5 = −3.5, −1.5, 0.5 and 2.5, between the grille
		// posts. With the 2.0 y offset, the rows land at −2, 0 and 2, in the gaps between the
		// grille bars.
		left_gun_kub.m_171599_("left_barrels", CubeListBuilder.m_171558_().m_171514_(32, 60).m_171488_(6.0F, -4.0F, 12.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(32, 62).m_171488_(6.0F, -4.0F, 14.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(66, 56).m_171488_(6.0F, -4.0F, 16.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(66, 58).m_171488_(6.0F, -4.0F, 18.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(66, 60).m_171488_(6.0F, -2.0F, 12.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(66, 62).m_171488_(6.0F, -2.0F, 14.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(78, 16).m_171488_(6.0F, -2.0F, 16.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(78, 18).m_171488_(6.0F, -2.0F, 18.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(20, 84).m_171488_(6.0F, 0.0F, 12.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(20, 86).m_171488_(6.0F, 0.0F, 14.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(102, 24).m_171488_(6.0F, 0.0F, 16.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(102, 26).m_171488_(6.0F, 0.0F, 18.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-7.5F, 2.0F, -15.5F));

		// Frame of two 2 by 15 by 3 uprights at z −4 and 15 joined by a 2 by 8 by 22 beam spanning
		// z −4 to 18, which is exactly from the front of one upright to the back of the other. It
		// also has an 8 by 5 by 10 base and a small 2 by 2 by 3 lug on each upright.
		gun_top_part.m_171599_("gun_support", CubeListBuilder.m_171558_().m_171514_(48, 25).m_171488_(6.0F, -6.0F, 15.0F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 45).m_171488_(1.0F, 3.0F, 2.0F, 8.0F, 5.0F, 10.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(4.0F, 0.0F, -4.0F, 2.0F, 8.0F, 22.0F, new CubeDeformation(0.0F))
		.m_171514_(20, 89).m_171488_(4.0F, -9.0F, 15.0F, 2.0F, 15.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(30, 89).m_171488_(4.0F, -9.0F, -4.0F, 2.0F, 15.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(48, 20).m_171488_(6.0F, -6.0F, -4.0F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-7.5F, 3.3333F, -4.6667F));

		// Same box and grille layout as the left gun but with its own texture offsets, so both
		// guns can be painted separately on the one texture.
		PartDefinition right_gun = gun_top_part.m_171599_("right_gun", CubeListBuilder.m_171558_().m_171514_(36, 45).m_171488_(-3.25F, -4.0F, -5.5F, 4.0F, 9.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(3.75F, -1.6667F, 11.8333F));

		// Grille identical in geometry to the left one; only the texture offsets differ.
		PartDefinition right_gun_kub = right_gun.m_171599_("right_gun_kub", CubeListBuilder.m_171558_().m_171514_(0, 72).m_171488_(-0.5F, -4.0F, -5.5F, 1.0F, 1.0F, 11.0F, new CubeDeformation(0.0F))
		.m_171514_(72, 56).m_171488_(-0.5F, -3.0F, -5.5F, 1.0F, 1.0F, 11.0F, new CubeDeformation(0.0F))
		.m_171514_(72, 68).m_171488_(-0.5F, -1.0F, -5.5F, 1.0F, 1.0F, 11.0F, new CubeDeformation(0.0F))
		.m_171514_(24, 77).m_171488_(-0.5F, 1.0F, -5.5F, 1.0F, 1.0F, 11.0F, new CubeDeformation(0.0F))
		.m_171514_(48, 77).m_171488_(-0.5F, 3.0F, -5.5F, 1.0F, 1.0F, 11.0F, new CubeDeformation(0.0F))
		.m_171514_(78, 0).m_171488_(-0.5F, 4.0F, -5.5F, 1.0F, 1.0F, 11.0F, new CubeDeformation(0.0F))
		.m_171514_(4, 94).m_171488_(-0.5F, -4.0F, 4.5F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(8, 94).m_171488_(-0.5F, -4.0F, -5.5F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(12, 94).m_171488_(-0.5F, -4.0F, -2.5F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(16, 94).m_171488_(-0.5F, -4.0F, -4.5F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(94, 36).m_171488_(-0.5F, -4.0F, -0.5F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(94, 46).m_171488_(-0.5F, -4.0F, 1.5F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(96, 56).m_171488_(-0.5F, -4.0F, 3.5F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(1.25F, 0.0F, 0.0F));

		// Barrel grid identical to the left gun's, at the same offset, so the barrels fill the
		// grille gaps the same way.
		right_gun_kub.m_171599_("right_barrels", CubeListBuilder.m_171558_().m_171514_(102, 28).m_171488_(6.0F, -4.0F, 12.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(102, 30).m_171488_(6.0F, -4.0F, 14.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(68, 103).m_171488_(6.0F, -4.0F, 16.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(102, 32).m_171488_(6.0F, -4.0F, 18.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(64, 103).m_171488_(6.0F, -2.0F, 12.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(60, 103).m_171488_(6.0F, -2.0F, 14.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(102, 34).m_171488_(6.0F, -2.0F, 16.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(40, 103).m_171488_(6.0F, -2.0F, 18.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(44, 103).m_171488_(6.0F, 0.0F, 12.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(48, 103).m_171488_(6.0F, 0.0F, 14.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(52, 103).m_171488_(6.0F, 0.0F, 16.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(56, 103).m_171488_(6.0F, 0.0F, 18.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-7.5F, 2.0F, -15.5F));

		// Wheel hub is a 9 by 1 by 1 cross in y and z, with 1 by 1 by 3 rim pieces above and
		// below. Its pivot x of −5 and the left wheels' 10 are 15 apart, the length of the cross
		// bars. Its pivot z of −4.1667 is the front bar's z plus half its 1 unit depth.
		PartDefinition tire_front_right = Hvacha_entity_wrapper.m_171599_("tire_front_right", CubeListBuilder.m_171558_().m_171514_(24, 60).m_171488_(-0.5F, 3.6154F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(56, 89).m_171488_(-0.5F, -4.3846F, -0.5F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(72, 80).m_171488_(-0.5F, -0.3846F, -4.5F, 1.0F, 1.0F, 9.0F, new CubeDeformation(0.0F))
		.m_171514_(96, 76).m_171488_(-0.5F, -4.6272F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-5.0F, 12.7179F, -4.1667F));

		// Rim and spoke pieces here are turned about x by 3.927 radians, which is 225 degrees, or
		// by −0.7854, which is −45 degrees. Together with the upright and flat pieces above, they
		// fill in the diagonal parts of an eight-sided rim.
		tire_front_right.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(96, 92).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 2.9083F, 2.9142F, 3.927F, 0.0F, 0.0F));

		tire_front_right.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(40, 89).m_171488_(-0.5F, -8.5F, -0.5F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(96, 88).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -2.9201F, -2.9142F, 3.927F, 0.0F, 0.0F));

		tire_front_right.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(60, 89).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(96, 84).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -2.9201F, 2.9142F, -0.7854F, 0.0F, 0.0F));

		tire_front_right.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(96, 80).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 2.9083F, -2.9142F, -0.7854F, 0.0F, 0.0F));

		// The two pieces at −1.5708 radians, a quarter turn, sit at z 3.6213 and −4.6213, closing
		// the rim at the front and back edges.
		tire_front_right.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(82, 40).m_171488_(0.0F, -1.0F, -2.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 0.4941F, 3.6213F, -1.5708F, 0.0F, 0.0F));

		tire_front_right.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(82, 36).m_171488_(0.0F, -1.0F, -2.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 0.4941F, -4.6213F, -1.5708F, 0.0F, 0.0F));

		// The same wheel geometry and child poses as tire_front_right, moved to x 10; only the
		// texture offsets and child names differ.
		PartDefinition tire_front_left = Hvacha_entity_wrapper.m_171599_("tire_front_left", CubeListBuilder.m_171558_().m_171514_(96, 96).m_171488_(-0.5F, 3.6154F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(64, 89).m_171488_(-0.5F, -4.3846F, -0.5F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(82, 16).m_171488_(-0.5F, -0.3846F, -4.5F, 1.0F, 1.0F, 9.0F, new CubeDeformation(0.0F))
		.m_171514_(98, 44).m_171488_(-0.5F, -4.6272F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(10.0F, 12.7179F, -4.1667F));

		tire_front_left.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(48, 99).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 2.9083F, 2.9142F, 3.927F, 0.0F, 0.0F));

		tire_front_left.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(44, 89).m_171488_(-0.5F, -8.5F, -0.5F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(40, 99).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -2.9201F, -2.9142F, 3.927F, 0.0F, 0.0F));

		tire_front_left.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(68, 89).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(98, 52).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -2.9201F, 2.9142F, -0.7854F, 0.0F, 0.0F));

		tire_front_left.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(98, 48).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 2.9083F, -2.9142F, -0.7854F, 0.0F, 0.0F));

		tire_front_left.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(98, 40).m_171488_(0.0F, -1.0F, -2.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 0.4941F, 3.6213F, -1.5708F, 0.0F, 0.0F));

		tire_front_left.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(98, 36).m_171488_(0.0F, -1.0F, -2.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 0.4941F, -4.6213F, -1.5708F, 0.0F, 0.0F));

		// Back wheels use the same pivot x values as the front ones, but z 8.8333, which is the
		// back bar's z of 8.3333 plus half its depth, 13 units behind the front wheels.
		PartDefinition tire_back_left = Hvacha_entity_wrapper.m_171599_("tire_back_left", CubeListBuilder.m_171558_().m_171514_(56, 99).m_171488_(-0.5F, 3.6154F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(90, 36).m_171488_(-0.5F, -4.3846F, -0.5F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(82, 26).m_171488_(-0.5F, -0.3846F, -4.5F, 1.0F, 1.0F, 9.0F, new CubeDeformation(0.0F))
		.m_171514_(100, 60).m_171488_(-0.5F, -4.6272F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(10.0F, 12.7179F, 8.8333F));

		tire_back_left.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(100, 72).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 2.9083F, 2.9142F, 3.927F, 0.0F, 0.0F));

		tire_back_left.m_171599_("cube_r14", CubeListBuilder.m_171558_().m_171514_(48, 89).m_171488_(-0.5F, -8.5F, -0.5F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(72, 100).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -2.9201F, -2.9142F, 3.927F, 0.0F, 0.0F));

		tire_back_left.m_171599_("cube_r15", CubeListBuilder.m_171558_().m_171514_(90, 46).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(100, 68).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -2.9201F, 2.9142F, -0.7854F, 0.0F, 0.0F));

		tire_back_left.m_171599_("cube_r16", CubeListBuilder.m_171558_().m_171514_(100, 64).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 2.9083F, -2.9142F, -0.7854F, 0.0F, 0.0F));

		tire_back_left.m_171599_("cube_r17", CubeListBuilder.m_171558_().m_171514_(100, 56).m_171488_(0.0F, -1.0F, -2.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 0.4941F, 3.6213F, -1.5708F, 0.0F, 0.0F));

		tire_back_left.m_171599_("cube_r18", CubeListBuilder.m_171558_().m_171514_(64, 99).m_171488_(0.0F, -1.0F, -2.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 0.4941F, -4.6213F, -1.5708F, 0.0F, 0.0F));

		// Last wheel, at x −5 and z 8.8333; its children cube_r19 to cube_r24 repeat the spoke
		// poses used by the other three wheels.
		PartDefinition tire_back_right = Hvacha_entity_wrapper.m_171599_("tire_back_right", CubeListBuilder.m_171558_().m_171514_(80, 100).m_171488_(-0.5F, 3.6154F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(72, 90).m_171488_(-0.5F, -4.3846F, -0.5F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 84).m_171488_(-0.5F, -0.3846F, -4.5F, 1.0F, 1.0F, 9.0F, new CubeDeformation(0.0F))
		.m_171514_(102, 0).m_171488_(-0.5F, -4.6272F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-5.0F, 12.7179F, 8.8333F));

		tire_back_right.m_171599_("cube_r19", CubeListBuilder.m_171558_().m_171514_(102, 20).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 2.9083F, 2.9142F, 3.927F, 0.0F, 0.0F));

		tire_back_right.m_171599_("cube_r20", CubeListBuilder.m_171558_().m_171514_(52, 89).m_171488_(-0.5F, -8.5F, -0.5F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(102, 16).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -2.9201F, -2.9142F, 3.927F, 0.0F, 0.0F));

		tire_back_right.m_171599_("cube_r21", CubeListBuilder.m_171558_().m_171514_(76, 90).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(102, 8).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -2.9201F, 2.9142F, -0.7854F, 0.0F, 0.0F));

		tire_back_right.m_171599_("cube_r22", CubeListBuilder.m_171558_().m_171514_(102, 4).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 2.9083F, -2.9142F, -0.7854F, 0.0F, 0.0F));

		tire_back_right.m_171599_("cube_r23", CubeListBuilder.m_171558_().m_171514_(96, 100).m_171488_(0.0F, -1.0F, -2.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 0.4941F, 3.6213F, -1.5708F, 0.0F, 0.0F));

		tire_back_right.m_171599_("cube_r24", CubeListBuilder.m_171558_().m_171514_(88, 100).m_171488_(0.0F, -1.0F, -2.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 0.4941F, -4.6213F, -1.5708F, 0.0F, 0.0F));
		// 128 by 128 is the texture size the offsets are laid out on; the largest offset used,
		// 102, plus a piece's few pixels of width still fits inside it.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	/**
	 * Changes no part pose, so each frame draws every part at the pose given in createBodyLayer.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	/**
	 * Color and alpha arguments are passed through unchanged, so the caller's tint and
	 * transparency apply to every box alike.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// A single call from the wrapper draws the whole tree, since each other part is a
		// descendant of it and inherits its pose.
		Hvacha_entity_wrapper.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
