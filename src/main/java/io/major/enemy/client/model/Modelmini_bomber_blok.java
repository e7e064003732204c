/*
 * Defines the three-dimensional shape of an entity model: a flat base with corner posts, a box and
 * legs beneath it, plus four short hollow stacks on top. The static layer builder describes every
 * cube, texture offset and part position, and the constructor later pulls those same named parts
 * back out of the baked root. Rendering draws only the root part "bone", which also carries the
 * four stacks because they are attached to it. Nothing moves per frame, so the shape drawn is
 * exactly the one built here.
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

public class Modelmini_bomber_blok<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("enemy", "modelmini_bomber_blok"), "main");
	public final ModelPart bone;
	public final ModelPart bone3;
	public final ModelPart bone4;
	public final ModelPart bone5;
	public final ModelPart bone2;

	/**
	 * The names used here must match those registered in createBodyLayer: "bone" under the root,
	 * and the four stacks under "bone" rather than under the root.
	 */
	public Modelmini_bomber_blok(ModelPart root) {
		this.bone = root.m_171324_("bone");
		this.bone3 = this.bone.m_171324_("bone3");
		this.bone4 = this.bone.m_171324_("bone4");
		this.bone5 = this.bone.m_171324_("bone5");
		this.bone2 = this.bone.m_171324_("bone2");
	}

	/**
	 * Builds one root part, "bone", holding all of the base cubes, then hangs four identical
	 * hollow stacks from it. Each stack differs only in its texture offsets and its pivot.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The pivot (-10, 23, 9) centres the footprint: the 16-wide top slab spans x 2..18 and z
		// -17..-1, which becomes x -8..8 and z -8..8. The bottom plate at y 0..1 lands at y
		// 23..24.
		PartDefinition bone = partdefinition.m_171599_("bone",
				CubeListBuilder.m_171558_().m_171514_(58, 64).m_171488_(4.0F, -4.0F, -14.0F, 2.0F, 4.0F, 2.0F,
						new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(2.0F, -11.0F, -17.0F, 16.0F, 3.0F, 16.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 19).m_171488_(2.0F, 0.0F, -17.0F, 16.0F, 1.0F, 16.0F, new CubeDeformation(0.0F))
						.m_171514_(46, 36).m_171488_(2.0F, -8.0F, -4.0F, 1.0F, 8.0F, 3.0F, new CubeDeformation(0.0F))
						.m_171514_(46, 47).m_171488_(2.0F, -8.0F, -17.0F, 1.0F, 8.0F, 3.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 51).m_171488_(17.0F, -8.0F, -17.0F, 1.0F, 8.0F, 3.0F, new CubeDeformation(0.0F))
						.m_171514_(8, 51).m_171488_(17.0F, -8.0F, -4.0F, 1.0F, 8.0F, 3.0F, new CubeDeformation(0.0F))
						.m_171514_(26, 58).m_171488_(15.0F, -8.0F, -2.0F, 2.0F, 8.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(32, 58).m_171488_(15.0F, -8.0F, -17.0F, 2.0F, 8.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(38, 58).m_171488_(3.0F, -8.0F, -17.0F, 2.0F, 8.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(44, 58).m_171488_(3.0F, -8.0F, -2.0F, 2.0F, 8.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(64, 48).m_171488_(14.0F, -4.0F, -14.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 36).m_171488_(4.0F, -8.0F, -14.0F, 12.0F, 4.0F, 11.0F, new CubeDeformation(0.0F))
						.m_171514_(50, 64).m_171488_(14.0F, -4.0F, -5.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F))
						.m_171514_(64, 54).m_171488_(4.0F, -4.0F, -5.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-10.0F, 23.0F, 9.0F));

		// Each stack is a hollow 4x4 ring made of four walls 6 high: two 4x6x1 walls at z -2 and z
		// 1, and two 1x6x2 walls at x -2 and x 1. Spanning y -6..0 from a pivot at y -11, it
		// occupies y -17..-11 in bone space, so it sits directly on the top slab, which starts at
		// y -11.
		bone.m_171599_("bone3",
				CubeListBuilder.m_171558_().m_171514_(16, 51)
						.m_171488_(-2.0F, -6.0F, -2.0F, 4.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(26, 51).m_171488_(-2.0F, -6.0F, 1.0F, 4.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 62).m_171488_(1.0F, -6.0F, -1.0F, 1.0F, 6.0F, 2.0F, new CubeDeformation(0.0F))
						.m_171514_(6, 62).m_171488_(-2.0F, -6.0F, -1.0F, 1.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(13.0F, -11.0F, -12.0F));

		// The stack pivots form a 2x2 grid on the slab: x 7 or 13 combined with z -12 or -6. This
		// stack takes x 7, z -12.
		bone.m_171599_("bone4",
				CubeListBuilder.m_171558_().m_171514_(64, 0)
						.m_171488_(-2.0F, -6.0F, -1.0F, 1.0F, 6.0F, 2.0F, new CubeDeformation(0.0F))
						.m_171514_(64, 8).m_171488_(1.0F, -6.0F, -1.0F, 1.0F, 6.0F, 2.0F, new CubeDeformation(0.0F))
						.m_171514_(36, 51).m_171488_(-2.0F, -6.0F, 1.0F, 4.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(54, 36).m_171488_(-2.0F, -6.0F, -2.0F, 4.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(7.0F, -11.0F, -12.0F));

		// This stack takes the grid slot at x 7, z -6.
		bone.m_171599_("bone5",
				CubeListBuilder.m_171558_().m_171514_(64, 16)
						.m_171488_(-2.0F, -6.0F, -1.0F, 1.0F, 6.0F, 2.0F, new CubeDeformation(0.0F))
						.m_171514_(64, 24).m_171488_(1.0F, -6.0F, -1.0F, 1.0F, 6.0F, 2.0F, new CubeDeformation(0.0F))
						.m_171514_(54, 43).m_171488_(-2.0F, -6.0F, 1.0F, 4.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(54, 50).m_171488_(-2.0F, -6.0F, -2.0F, 4.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(7.0F, -11.0F, -6.0F));

		// This stack takes the last grid slot, x 13, z -6.
		bone.m_171599_("bone2",
				CubeListBuilder.m_171558_().m_171514_(64, 32)
						.m_171488_(-2.0F, -6.0F, -1.0F, 1.0F, 6.0F, 2.0F, new CubeDeformation(0.0F))
						.m_171514_(64, 40).m_171488_(1.0F, -6.0F, -1.0F, 1.0F, 6.0F, 2.0F, new CubeDeformation(0.0F))
						.m_171514_(54, 57).m_171488_(-2.0F, -6.0F, 1.0F, 4.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(16, 58).m_171488_(-2.0F, -6.0F, -2.0F, 4.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(13.0F, -11.0F, -6.0F));

		// Every texture offset above must leave its cube's unwrapped faces inside this 128x128
		// texture.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	/**
	 * Left empty, so every part keeps the pose it was given in createBodyLayer, whatever the
	 * entity is doing.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {

	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
		// Only the root is drawn here. The four stacks render through it as its children,
		// inheriting its pivot, light, overlay and colour values.
		bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
