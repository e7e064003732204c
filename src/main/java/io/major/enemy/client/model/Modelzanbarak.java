/*
 * Describes a fixed, unanimated model for any Entity subtype as a tree of textured boxes.
 * createBodyLayer builds the tree: a root child named "wrapper" that carries no boxes itself, five
 * named parts under it, and forty-five rotated sub-parts named cube_r1 to cube_r45 under those.
 * The constructor receives the built root and keeps wrapper and its five named parts in final
 * fields. It looks them up by the same string names createBodyLayer used, so the two methods must
 * stay in step. The per-frame hook is empty, and the draw call hands all its arguments to wrapper
 * alone.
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
 * T is only bounded by Entity and no method here reads it, so the same geometry serves whatever
 * entity type the model is created for.
 */
public class Modelzanbarak<T extends Entity> extends EntityModel<T> {
    /**
     * Combines the namespace "enemy", the path "modelzanbarak" and the layer name "main" into one
     * static identifier shared by every user of this class.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("enemy", "modelzanbarak"), "main");
	
    /**
     * Holds the only part attached to the root; the five fields below all hold parts created
     * beneath it in createBodyLayer, so it is the single entry point the draw method uses.
     */
    public final ModelPart wrapper;
    /**
     * A part with six boxes of its own plus seventeen rotated sub-parts, cube_r1 to cube_r17,
     * which have no fields and are reached only through it.
     */
    public final ModelPart otatirjoy;
    /**
     * This part and tire_front_left are built from identical box and sub-part numbers; only the
     * first pose value (-16 against 14) and their coordinate pairs differ, so a geometry edit to
     * one must be copied to the other.
     */
    public final ModelPart tire_front_right;
    public final ModelPart tire_front_left;
    /**
     * Built on the same pattern as the two parts above, but with smaller boxes and its own
     * sub-parts cube_r34 to cube_r39.
     */
    public final ModelPart tire_back;
    /**
     * Holds five boxes, the first with sizes 26, 1 and 31, and the sub-parts cube_r40 to cube_r45.
     */
    public final ModelPart asos;

    /**
     * Expects the root of a tree built from createBodyLayer's definition; the lookups use the same
     * strings, so a name changed in only one of the two methods leaves this constructor asking for
     * a name the tree does not contain.
     */
    public Modelzanbarak(ModelPart root) {
        // wrapper must be assigned first: the five lookups below read this field, and Java rejects
        // reading a blank final field before it is assigned.
        this.wrapper = root.m_171324_("wrapper");
        // Each of these is looked up under wrapper rather than root, matching where
        // createBodyLayer attached them; none of the cube_r sub-parts is stored in a field.
        this.otatirjoy = wrapper.m_171324_("otatirjoy");
        this.tire_front_right = wrapper.m_171324_("tire_front_right");
        this.tire_front_left = wrapper.m_171324_("tire_front_left");
        this.tire_back = wrapper.m_171324_("tire_back");
        this.asos = wrapper.m_171324_("asos");
    }

    /**
     * Builds the whole definition in one pass. Each named part is kept in a local so its rotated
     * sub-parts can be attached to it, then the mesh is returned with the two 512 values. Nothing
     * is cached, so each call creates a new MeshDefinition.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        // Every part in this method descends from this root handle; only wrapper is attached to it
        // directly.
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // wrapper gets a builder with no box calls chained, so it adds no geometry of its own; its
        // pose (0.5, 8.5, -16.5) sits above all five parts in the tree.
        PartDefinition wrapper = partdefinition.m_171599_("wrapper", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.5F, 8.5F, -16.5F));

        // The six boxes come in three shapes, each listed twice with different coordinate pairs.
        // In each shape the first two numbers are minus half the matching size (-5.5 with 11, -4.5
        // with 9, -3.5 with 7). The third numbers chain end to end: -5.5 + 11 = 5.5, 5.5 + 11 =
        // 16.5, 16.5 + 11 = 27.5.
        PartDefinition otatirjoy = wrapper.m_171599_("otatirjoy", CubeListBuilder.m_171558_().m_171514_(74, 91).m_171488_(-5.5F, -5.5F, 16.5F, 11.0F, 11.0F, 11.0F, new CubeDeformation(0.0F))
                .m_171514_(118, 91).m_171488_(-5.5F, -5.5F, 16.5F, 11.0F, 11.0F, 11.0F, new CubeDeformation(0.0F))
                .m_171514_(204, 188).m_171488_(-4.5F, -4.5F, 5.5F, 9.0F, 9.0F, 11.0F, new CubeDeformation(0.0F))
                .m_171514_(202, 0).m_171488_(-4.5F, -4.5F, 5.5F, 9.0F, 9.0F, 11.0F, new CubeDeformation(0.0F))
                .m_171514_(108, 237).m_171488_(-3.5F, -3.5F, -5.5F, 7.0F, 7.0F, 11.0F, new CubeDeformation(0.0F))
                .m_171514_(232, 208).m_171488_(-3.5F, -3.5F, -5.5F, 7.0F, 7.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // cube_r1 to cube_r16 reuse the same three shapes at the part's origin and differ only in
        // the last pose value and their coordinate pairs. Across the sixteen, that value runs from
        // -0.0873 to 1.3963, mostly in steps of about 0.0873.
        otatirjoy.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(196, 208).m_171488_(-3.5F, -3.5F, -5.5F, 7.0F, 7.0F, 11.0F, new CubeDeformation(0.0F))
                .m_171514_(176, 108).m_171488_(-4.5F, -4.5F, 5.5F, 9.0F, 9.0F, 11.0F, new CubeDeformation(0.0F))
                .m_171514_(138, 22).m_171488_(-5.5F, -5.5F, 16.5F, 11.0F, 11.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.4363F));

        otatirjoy.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(216, 102).m_171488_(-3.5F, -3.5F, -5.5F, 7.0F, 7.0F, 11.0F, new CubeDeformation(0.0F))
                .m_171514_(176, 128).m_171488_(-4.5F, -4.5F, 5.5F, 9.0F, 9.0F, 11.0F, new CubeDeformation(0.0F))
                .m_171514_(138, 44).m_171488_(-5.5F, -5.5F, 16.5F, 11.0F, 11.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.6109F));

        otatirjoy.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(216, 120).m_171488_(-3.5F, -3.5F, -5.5F, 7.0F, 7.0F, 11.0F, new CubeDeformation(0.0F))
                .m_171514_(176, 148).m_171488_(-4.5F, -4.5F, 5.5F, 9.0F, 9.0F, 11.0F, new CubeDeformation(0.0F))
                .m_171514_(138, 66).m_171488_(-5.5F, -5.5F, 16.5F, 11.0F, 11.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.7854F));

        otatirjoy.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(216, 138).m_171488_(-3.5F, -3.5F, -5.5F, 7.0F, 7.0F, 11.0F, new CubeDeformation(0.0F))
                .m_171514_(176, 168).m_171488_(-4.5F, -4.5F, 5.5F, 9.0F, 9.0F, 11.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 140).m_171488_(-5.5F, -5.5F, 16.5F, 11.0F, 11.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.9599F));

        // Unlike its neighbours, cube_r5 lists each of the three shapes twice with different
        // coordinate pairs, as the otatirjoy part itself does; its value -0.0873 is the only
        // negative one in the series.
        otatirjoy.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(216, 156).m_171488_(-3.5F, -3.5F, -5.5F, 7.0F, 7.0F, 11.0F, new CubeDeformation(0.0F))
                .m_171514_(112, 219).m_171488_(-3.5F, -3.5F, -5.5F, 7.0F, 7.0F, 11.0F, new CubeDeformation(0.0F))
                .m_171514_(44, 179).m_171488_(-4.5F, -4.5F, 5.5F, 9.0F, 9.0F, 11.0F, new CubeDeformation(0.0F))
                .m_171514_(182, 22).m_171488_(-4.5F, -4.5F, 5.5F, 9.0F, 9.0F, 11.0F, new CubeDeformation(0.0F))
                .m_171514_(44, 157).m_171488_(-5.5F, -5.5F, 16.5F, 11.0F, 11.0F, 11.0F, new CubeDeformation(0.0F))
                .m_171514_(158, 0).m_171488_(-5.5F, -5.5F, 16.5F, 11.0F, 11.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.0873F));

        otatirjoy.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(40, 219).m_171488_(-3.5F, -3.5F, -5.5F, 7.0F, 7.0F, 11.0F, new CubeDeformation(0.0F))
                .m_171514_(84, 179).m_171488_(-4.5F, -4.5F, 5.5F, 9.0F, 9.0F, 11.0F, new CubeDeformation(0.0F))
                .m_171514_(88, 157).m_171488_(-5.5F, -5.5F, 16.5F, 11.0F, 11.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.1345F));

        otatirjoy.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(76, 219).m_171488_(-3.5F, -3.5F, -5.5F, 7.0F, 7.0F, 11.0F, new CubeDeformation(0.0F))
                .m_171514_(124, 179).m_171488_(-4.5F, -4.5F, 5.5F, 9.0F, 9.0F, 11.0F, new CubeDeformation(0.0F))
                .m_171514_(132, 157).m_171488_(-5.5F, -5.5F, 16.5F, 11.0F, 11.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.309F));

        // cube_r8 and cube_r5 carry the same magnitude, 0.0873, with opposite signs.
        otatirjoy.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(222, 20).m_171488_(-3.5F, -3.5F, -5.5F, 7.0F, 7.0F, 11.0F, new CubeDeformation(0.0F))
                .m_171514_(182, 42).m_171488_(-4.5F, -4.5F, 5.5F, 9.0F, 9.0F, 11.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 162).m_171488_(-5.5F, -5.5F, 16.5F, 11.0F, 11.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0873F));

        otatirjoy.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(222, 38).m_171488_(-3.5F, -3.5F, -5.5F, 7.0F, 7.0F, 11.0F, new CubeDeformation(0.0F))
                .m_171514_(182, 62).m_171488_(-4.5F, -4.5F, 5.5F, 9.0F, 9.0F, 11.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 96).m_171488_(-5.5F, -5.5F, 16.5F, 11.0F, 11.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.1745F));

        otatirjoy.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(222, 56).m_171488_(-3.5F, -3.5F, -5.5F, 7.0F, 7.0F, 11.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 184).m_171488_(-4.5F, -4.5F, 5.5F, 9.0F, 9.0F, 11.0F, new CubeDeformation(0.0F))
                .m_171514_(44, 113).m_171488_(-5.5F, -5.5F, 16.5F, 11.0F, 11.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.3491F));

        otatirjoy.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(0, 224).m_171488_(-3.5F, -3.5F, -5.5F, 7.0F, 7.0F, 11.0F, new CubeDeformation(0.0F))
                .m_171514_(164, 188).m_171488_(-4.5F, -4.5F, 5.5F, 9.0F, 9.0F, 11.0F, new CubeDeformation(0.0F))
                .m_171514_(88, 113).m_171488_(-5.5F, -5.5F, 16.5F, 11.0F, 11.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.5236F));

        otatirjoy.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(148, 226).m_171488_(-3.5F, -3.5F, -5.5F, 7.0F, 7.0F, 11.0F, new CubeDeformation(0.0F))
                .m_171514_(40, 199).m_171488_(-4.5F, -4.5F, 5.5F, 9.0F, 9.0F, 11.0F, new CubeDeformation(0.0F))
                .m_171514_(114, 0).m_171488_(-5.5F, -5.5F, 16.5F, 11.0F, 11.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.6981F));

        otatirjoy.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(184, 226).m_171488_(-3.5F, -3.5F, -5.5F, 7.0F, 7.0F, 11.0F, new CubeDeformation(0.0F))
                .m_171514_(80, 199).m_171488_(-4.5F, -4.5F, 5.5F, 9.0F, 9.0F, 11.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 118).m_171488_(-5.5F, -5.5F, 16.5F, 11.0F, 11.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.8727F));

        otatirjoy.m_171599_("cube_r14", CubeListBuilder.m_171558_().m_171514_(220, 226).m_171488_(-3.5F, -3.5F, -5.5F, 7.0F, 7.0F, 11.0F, new CubeDeformation(0.0F))
                .m_171514_(120, 199).m_171488_(-4.5F, -4.5F, 5.5F, 9.0F, 9.0F, 11.0F, new CubeDeformation(0.0F))
                .m_171514_(132, 113).m_171488_(-5.5F, -5.5F, 16.5F, 11.0F, 11.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0472F));

        otatirjoy.m_171599_("cube_r15", CubeListBuilder.m_171558_().m_171514_(36, 237).m_171488_(-3.5F, -3.5F, -5.5F, 7.0F, 7.0F, 11.0F, new CubeDeformation(0.0F))
                .m_171514_(202, 82).m_171488_(-4.5F, -4.5F, 5.5F, 9.0F, 9.0F, 11.0F, new CubeDeformation(0.0F))
                .m_171514_(44, 135).m_171488_(-5.5F, -5.5F, 16.5F, 11.0F, 11.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.2217F));

        otatirjoy.m_171599_("cube_r16", CubeListBuilder.m_171558_().m_171514_(72, 237).m_171488_(-3.5F, -3.5F, -5.5F, 7.0F, 7.0F, 11.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 204).m_171488_(-4.5F, -4.5F, 5.5F, 9.0F, 9.0F, 11.0F, new CubeDeformation(0.0F))
                .m_171514_(88, 135).m_171488_(-5.5F, -5.5F, 16.5F, 11.0F, 11.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.3963F));

        // cube_r17 is the only otatirjoy sub-part with a non-zero offset, 11 in the third pose
        // value, and its boxes are shifted to match. With that offset, -16.5 + 11 = -5.5, -5.5 +
        // 11 = 5.5 and 5.5 + 11 = 16.5, the same starting values the base part uses for the 7, 9
        // and 11 shapes. Its last value, 0.2618, fills the gap between cube_r9's 0.1745 and
        // cube_r10's 0.3491.
        otatirjoy.m_171599_("cube_r17", CubeListBuilder.m_171558_().m_171514_(162, 88).m_171488_(-4.5F, -4.5F, -5.5F, 9.0F, 9.0F, 11.0F, new CubeDeformation(0.0F))
                .m_171514_(132, 135).m_171488_(-5.5F, -5.5F, 5.5F, 11.0F, 11.0F, 11.0F, new CubeDeformation(0.0F))
                .m_171514_(160, 208).m_171488_(-3.5F, -3.5F, -16.5F, 7.0F, 7.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 11.0F, 0.0F, 0.0F, 0.2618F));

        // The box values pair with this part's pose (-16, 7.8846, 13). Adding the pose's 7.8846 to
        // each box's second number gives a round value: 6.6154 becomes 14.5, -0.3846 becomes 7.5
        // and -7.3846 becomes 0.5.
        PartDefinition tire_front_right = wrapper.m_171599_("tire_front_right", CubeListBuilder.m_171558_().m_171514_(182, 82).m_171488_(-0.5F, 6.6154F, -2.5F, 2.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
                .m_171514_(144, 244).m_171488_(-0.5F, -7.3846F, -0.5F, 2.0F, 14.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 242).m_171488_(-0.5F, -0.3846F, -7.5F, 2.0F, 1.0F, 15.0F, new CubeDeformation(0.0F))
                .m_171514_(222, 74).m_171488_(-0.5F, -7.6272F, -2.5F, 2.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-16.0F, 7.8846F, 13.0F));

        // Three of the sub-parts cube_r18 to cube_r23 form pairs that mirror the third pose value
        // (4.9142 against -4.9142). All of them use 3.927 or -0.7854 in the fourth pose value. The
        // same eight sub-parts reappear in tire_front_left as cube_r26 to cube_r33.
        tire_front_right.m_171599_("cube_r18", CubeListBuilder.m_171558_().m_171514_(190, 244).m_171488_(-0.5F, -0.5F, -2.5F, 2.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 4.9083F, 4.9142F, 3.927F, 0.0F, 0.0F));

        tire_front_right.m_171599_("cube_r19", CubeListBuilder.m_171558_().m_171514_(244, 188).m_171488_(-0.5F, -10.5F, -0.5F, 2.0F, 13.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -2.9201F, -2.9142F, 3.927F, 0.0F, 0.0F));

        tire_front_right.m_171599_("cube_r20", CubeListBuilder.m_171558_().m_171514_(176, 244).m_171488_(-0.5F, -0.5F, -2.5F, 2.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -4.9201F, -4.9142F, 3.927F, 0.0F, 0.0F));

        tire_front_right.m_171599_("cube_r21", CubeListBuilder.m_171558_().m_171514_(170, 244).m_171488_(-0.5F, -2.5F, -0.5F, 2.0F, 13.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -2.9201F, 2.9142F, -0.7854F, 0.0F, 0.0F));

        tire_front_right.m_171599_("cube_r22", CubeListBuilder.m_171558_().m_171514_(224, 250).m_171488_(-0.5F, -0.5F, -2.5F, 2.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -4.9201F, 4.9142F, -0.7854F, 0.0F, 0.0F));

        tire_front_right.m_171599_("cube_r23", CubeListBuilder.m_171558_().m_171514_(156, 244).m_171488_(-0.5F, -0.5F, -2.5F, 2.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 4.9083F, -4.9142F, -0.7854F, 0.0F, 0.0F));

        // cube_r24 and cube_r25 are the only sub-parts here whose box starts at 0 rather than
        // -0.5, with -0.5 moved into the pose instead. Their offsets, 6.6213 and -7.6213, are not
        // mirror images and differ in size by 1.
        tire_front_right.m_171599_("cube_r24", CubeListBuilder.m_171558_().m_171514_(210, 250).m_171488_(0.0F, -1.0F, -3.0F, 2.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 0.4941F, 6.6213F, -1.5708F, 0.0F, 0.0F));

        tire_front_right.m_171599_("cube_r25", CubeListBuilder.m_171558_().m_171514_(202, 102).m_171488_(0.0F, -1.0F, -3.0F, 2.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 0.4941F, -7.6213F, -1.5708F, 0.0F, 0.0F));

        // Repeats tire_front_right value for value, except for the coordinate pairs and the first
        // pose value, 14 instead of -16, which puts 14 - (-16) = 30 between the two parts.
        PartDefinition tire_front_left = wrapper.m_171599_("tire_front_left", CubeListBuilder.m_171558_().m_171514_(244, 202).m_171488_(-0.5F, 6.6154F, -2.5F, 2.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
                .m_171514_(150, 244).m_171488_(-0.5F, -7.3846F, -0.5F, 2.0F, 14.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(242, 0).m_171488_(-0.5F, -0.3846F, -7.5F, 2.0F, 1.0F, 15.0F, new CubeDeformation(0.0F))
                .m_171514_(232, 244).m_171488_(-0.5F, -7.6272F, -2.5F, 2.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(14.0F, 7.8846F, 13.0F));

        // cube_r26 to cube_r33 match cube_r18 to cube_r25 one for one, in the same order.
        tire_front_left.m_171599_("cube_r26", CubeListBuilder.m_171558_().m_171514_(196, 250).m_171488_(-0.5F, -0.5F, -2.5F, 2.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 4.9083F, 4.9142F, 3.927F, 0.0F, 0.0F));

        tire_front_left.m_171599_("cube_r27", CubeListBuilder.m_171558_().m_171514_(250, 188).m_171488_(-0.5F, -10.5F, -0.5F, 2.0F, 13.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -2.9201F, -2.9142F, 3.927F, 0.0F, 0.0F));

        tire_front_left.m_171599_("cube_r28", CubeListBuilder.m_171558_().m_171514_(182, 250).m_171488_(-0.5F, -0.5F, -2.5F, 2.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -4.9201F, -4.9142F, 3.927F, 0.0F, 0.0F));

        tire_front_left.m_171599_("cube_r29", CubeListBuilder.m_171558_().m_171514_(176, 250).m_171488_(-0.5F, -2.5F, -0.5F, 2.0F, 13.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -2.9201F, 2.9142F, -0.7854F, 0.0F, 0.0F));

        tire_front_left.m_171599_("cube_r30", CubeListBuilder.m_171558_().m_171514_(156, 250).m_171488_(-0.5F, -0.5F, -2.5F, 2.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -4.9201F, 4.9142F, -0.7854F, 0.0F, 0.0F));

        tire_front_left.m_171599_("cube_r31", CubeListBuilder.m_171558_().m_171514_(246, 244).m_171488_(-0.5F, -0.5F, -2.5F, 2.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 4.9083F, -4.9142F, -0.7854F, 0.0F, 0.0F));

        tire_front_left.m_171599_("cube_r32", CubeListBuilder.m_171558_().m_171514_(218, 244).m_171488_(0.0F, -1.0F, -3.0F, 2.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 0.4941F, 6.6213F, -1.5708F, 0.0F, 0.0F));

        tire_front_left.m_171599_("cube_r33", CubeListBuilder.m_171558_().m_171514_(204, 244).m_171488_(0.0F, -1.0F, -3.0F, 2.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 0.4941F, -7.6213F, -1.5708F, 0.0F, 0.0F));

        // A smaller copy of the pattern above, with pose (-0.5, 10.8866, 32.6036). The box values
        // carry the matching decimals, e.g. -0.3866 + 10.8866 = 10.5 and 1.8964 + 32.6036 = 34.5.
        PartDefinition tire_back = wrapper.m_171599_("tire_back", CubeListBuilder.m_171558_().m_171514_(162, 108).m_171488_(-1.0F, 3.6134F, 1.8964F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(238, 250).m_171488_(-1.0F, -4.3866F, 2.8964F, 2.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(114, 22).m_171488_(-1.0F, -0.3866F, -1.1036F, 2.0F, 1.0F, 9.0F, new CubeDeformation(0.0F))
                .m_171514_(148, 219).m_171488_(-1.0F, -4.6293F, 1.8964F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-0.5F, 10.8866F, 32.6036F));

        // These six sub-parts reuse the front parts' values 3.927, -0.7854 and -1.5708 in the
        // fourth pose value. cube_r35 and cube_r36 each hold two boxes, where the front parts put
        // one box in each sub-part.
        tire_back.m_171599_("cube_r34", CubeListBuilder.m_171558_().m_171514_(252, 98).m_171488_(-0.5F, -0.5F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 2.9062F, 6.3107F, 3.927F, 0.0F, 0.0F));

        tire_back.m_171599_("cube_r35", CubeListBuilder.m_171558_().m_171514_(250, 250).m_171488_(-0.5F, -8.5F, -0.5F, 2.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(252, 16).m_171488_(-0.5F, -0.5F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, -2.9222F, 0.4822F, 3.927F, 0.0F, 0.0F));

        tire_back.m_171599_("cube_r36", CubeListBuilder.m_171558_().m_171514_(244, 250).m_171488_(-0.5F, -0.5F, -0.5F, 2.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(242, 98).m_171488_(-0.5F, -0.5F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, -2.9222F, 6.3107F, -0.7854F, 0.0F, 0.0F));

        tire_back.m_171599_("cube_r37", CubeListBuilder.m_171558_().m_171514_(242, 16).m_171488_(-0.5F, -0.5F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 2.9062F, 0.4822F, -0.7854F, 0.0F, 0.0F));

        tire_back.m_171599_("cube_r38", CubeListBuilder.m_171558_().m_171514_(164, 183).m_171488_(0.0F, -1.0F, -2.0F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 0.492F, 7.0178F, -1.5708F, 0.0F, 0.0F));

        tire_back.m_171599_("cube_r39", CubeListBuilder.m_171558_().m_171514_(164, 179).m_171488_(0.0F, -1.0F, -2.0F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 0.492F, -1.2249F, -1.5708F, 0.0F, 0.0F));

        // Adding sizes to starts, the first box runs from -13 to 13 and from -40 to -9 (-13 + 26,
        // -40 + 31). The three boxes starting at -10 share a height of 2 and a depth of 3, with
        // widths 18, 12 and 18.
        PartDefinition asos = wrapper.m_171599_("asos", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-13.0F, -1.0F, -40.0F, 26.0F, 1.0F, 31.0F, new CubeDeformation(0.0F))
                .m_171514_(74, 86).m_171488_(-14.0F, 0.0F, -29.0F, 28.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(216, 183).m_171488_(-9.0F, -10.0F, -12.0F, 18.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(44, 96).m_171488_(-6.0F, -10.0F, -14.0F, 12.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(242, 83).m_171488_(-9.0F, -10.0F, -29.0F, 18.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-0.5F, 9.5F, 40.5F));

        // The two boxes differ only in their first number and coordinate pair: -13 + 12 = -1 and 1
        // + 12 = 13, giving mirrored ranges with a 2-wide gap around zero.
        asos.m_171599_("cube_r40", CubeListBuilder.m_171558_().m_171514_(242, 74).m_171488_(-13.0F, -0.5F, -4.5F, 12.0F, 1.0F, 8.0F, new CubeDeformation(0.0F))
                .m_171514_(216, 174).m_171488_(1.0F, -0.5F, -4.5F, 12.0F, 1.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 2.5355F, -6.1716F, -0.7854F, 0.0F, 0.0F));

        // cube_r41 and cube_r42 do not mirror each other. Their offsets (9.9414 and -9.6011) and
        // last values (-1.9199 and -1.2217) differ in magnitude. Each carries two boxes 17 apart
        // in the third number (-1.5 to 15.5, -3 to 14).
        asos.m_171599_("cube_r41", CubeListBuilder.m_171558_().m_171514_(242, 88).m_171488_(-5.5F, -1.0F, -1.5F, 11.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(44, 106).m_171488_(-5.5F, -1.0F, 15.5F, 11.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(9.9414F, -4.4897F, -27.5F, 0.0F, 0.0F, -1.9199F));

        asos.m_171599_("cube_r42", CubeListBuilder.m_171558_().m_171514_(242, 93).m_171488_(-1.0F, -3.0F, -3.0F, 11.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(44, 101).m_171488_(-1.0F, -3.0F, 14.0F, 11.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-9.6011F, 0.423F, -26.0F, 0.0F, 0.0F, -1.2217F));

        // Two identical boxes differing only by coordinate pair; this is the only sub-part with
        // two non-zero angle values, -1.5708 in both the fourth and sixth pose values.
        asos.m_171599_("cube_r43", CubeListBuilder.m_171558_().m_171514_(74, 59).m_171488_(-3.0F, -0.5F, -15.5F, 6.0F, 1.0F, 26.0F, new CubeDeformation(0.0F))
                .m_171514_(74, 32).m_171488_(-3.0F, -0.5F, -15.5F, 6.0F, 1.0F, 26.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.5F, 2.0F, -39.5F, -1.5708F, 0.0F, -1.5708F));

        // cube_r44 and cube_r45 share one box and the last value -1.5708. Only the first offset
        // differs, 13 against -12, which is 25 apart and not centred on zero.
        asos.m_171599_("cube_r44", CubeListBuilder.m_171558_().m_171514_(0, 32).m_171488_(-5.0F, -1.0F, -40.0F, 6.0F, 1.0F, 31.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(13.0F, 0.0F, 0.0F, 0.0F, 0.0F, -1.5708F));

        asos.m_171599_("cube_r45", CubeListBuilder.m_171558_().m_171514_(0, 64).m_171488_(-5.0F, -1.0F, -40.0F, 6.0F, 1.0F, 31.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-12.0F, 0.0F, 0.0F, 0.0F, 0.0F, -1.5708F));

        // The two 512 values close the definition; every coordinate pair used above is at most 252
        // in each value, well within them.
        return LayerDefinition.m_171565_(meshdefinition, 512, 512);
    }

    /**
     * The body is empty, so this class alters no part's pose per frame and ignores every argument,
     * the entity included; parts keep the poses createBodyLayer gave them.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // The model has no animation.
    }


  /**
   * Forwards every argument unchanged to wrapper alone; the other five fields are never passed
   * here, and the parts they hold were all created under wrapper.
   */
  @Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		wrapper.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
