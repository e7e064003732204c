/*
 * Builds a fixed tree of textured boxes for an entity model and draws it as one unit.
 * createBodyLayer describes the tree once: a single wrapper part at the root holding six named
 * parts, five of which carry extra child parts with their own poses. The constructor takes the
 * resulting root and looks up wrapper and its six children by the same names, so the strings in
 * both places must stay in step. Drawing starts only at wrapper, and nothing in this class moves a
 * part after the layer is defined.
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
 * T may be any entity type because no entity data is read anywhere in the class.
 */
public class Modelmodel<T extends Entity> extends EntityModel<T> {
	/**
	 * Pairs the resource location enemy:modelmodel with the layer name main; being static, it can
	 * be referred to before any instance exists.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("enemy", "modelmodel"), "main");
	/**
	 * Top of the part tree: the six fields below are all fetched from it, and it is the only part
	 * handed to the draw call.
	 */
	public final ModelPart wrapper;
	/**
	 * The four tire fields share identical cube shapes and child poses and differ only in texture
	 * offsets and in where they sit under wrapper.
	 */
	public final ModelPart tire_front_left2;
	public final ModelPart asos;
	public final ModelPart otatir;
	public final ModelPart tire_front_right;
	public final ModelPart tire_front_right2;
	public final ModelPart tire_front_left1;

	/**
	 * Expects root to be the tree described by createBodyLayer; every name used here is one
	 * registered there.
	 */
	public Modelmodel(ModelPart root) {
		this.wrapper = root.m_171324_("wrapper");
		// These six lookups go through wrapper rather than root, so wrapper must be fetched first.
		this.tire_front_left2 = wrapper.m_171324_("tire_front_left2");
		this.asos = wrapper.m_171324_("asos");
		this.otatir = wrapper.m_171324_("otatir");
		this.tire_front_right = wrapper.m_171324_("tire_front_right");
		this.tire_front_right2 = wrapper.m_171324_("tire_front_right2");
		this.tire_front_left1 = wrapper.m_171324_("tire_front_left1");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		// The root part gets exactly one child, wrapper; everything else is nested under it.
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// wrapper has no boxes of its own and only places the six children; adding its offset to a
		// child's cancels the fractions, e.g. for asos (-3.3333 + -13.6667, 19.2564 + 4.7436,
		// -0.3333 + 0.3333) = (-17, 24, 0).
		PartDefinition wrapper = partdefinition.m_171599_("wrapper", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-3.3333F, 19.2564F, -0.3333F));

		// The 9-tall upright spans y -4.3846 to 4.6154; with the combined offset 0.1282 + 19.2564
		// = 19.3846 its lower end lands at 19.3846 + 4.6154 = 24.0, the same height as the asos
		// offset.
		PartDefinition tire_front_left2 = wrapper.m_171599_("tire_front_left2", CubeListBuilder.m_171558_()
				.m_171514_(226, 197).m_171488_(-0.5F, 3.6154F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(32, 226).m_171488_(-0.5F, -4.3846F, -0.5F, 2.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(92, 222).m_171488_(-0.5F, -0.3846F, -4.5F, 2.0F, 1.0F, 9.0F, new CubeDeformation(0.0F))
				.m_171514_(228, 225).m_171488_(-0.5F, -4.6272F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(20.8333F, 0.1282F, -24.1667F));

		// cube_r1 and cube_r4 share y 2.9083 and sit at z +2.9142 and -2.9142, mirroring each
		// other front to back. The six child poses here repeat verbatim for the other three tires,
		// so an edit here must be copied to keep them matching.
		tire_front_left2.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(50, 226)
				.m_171488_(-0.5F, -0.5F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 2.9083F, 2.9142F, 3.927F, 0.0F, 0.0F));

		// cube_r2 and cube_r3 each pair an upright 9 tall with a short 3-deep box; cube_r2's
		// upright spans -8.5 to 0.5 and cube_r3's -0.5 to 8.5, mirrored around their pose points
		// at z -2.9142 and +2.9142.
		tire_front_left2.m_171599_("cube_r2",
				CubeListBuilder.m_171558_().m_171514_(44, 226).m_171488_(-0.5F, -8.5F, -0.5F, 2.0F, 9.0F, 1.0F,
						new CubeDeformation(0.0F)).m_171514_(10, 229).m_171488_(-0.5F, -0.5F, -1.5F, 2.0F, 1.0F, 3.0F,
								new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -2.9201F, -2.9142F, 3.927F, 0.0F, 0.0F));

		tire_front_left2.m_171599_("cube_r3",
				CubeListBuilder.m_171558_().m_171514_(38, 226).m_171488_(-0.5F, -0.5F, -0.5F, 2.0F, 9.0F, 1.0F,
						new CubeDeformation(0.0F)).m_171514_(222, 205).m_171488_(-0.5F, -0.5F, -1.5F, 2.0F, 1.0F, 3.0F,
								new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -2.9201F, 2.9142F, -0.7854F, 0.0F, 0.0F));

		tire_front_left2.m_171599_("cube_r4",
				CubeListBuilder.m_171558_().m_171514_(0, 229).m_171488_(-0.5F, -0.5F, -1.5F, 2.0F, 1.0F, 3.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 2.9083F, -2.9142F, -0.7854F, 0.0F, 0.0F));

		// cube_r5 and cube_r6 sit at z 3.6213 and -4.6213, which straddle -0.5 evenly: (3.6213 +
		// -4.6213) / 2 = -0.5.
		tire_front_left2.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(212, 205)
				.m_171488_(0.0F, -1.0F, -2.0F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.5F, 0.4941F, 3.6213F, -1.5708F, 0.0F, 0.0F));

		tire_front_left2.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(226, 201)
				.m_171488_(0.0F, -1.0F, -2.0F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.5F, 0.4941F, -4.6213F, -1.5708F, 0.0F, 0.0F));

		// asos is the widest part: the flat base box covers x 1 to 33 and z -29 to 31, and the
		// side boxes at x 0 and x 31, each 3 wide, bound it at 0 to 34.
		PartDefinition asos = wrapper.m_171599_("asos", CubeListBuilder.m_171558_().m_171514_(0, 0)
				.m_171488_(1.0F, -7.0F, -29.0F, 32.0F, 1.0F, 60.0F, new CubeDeformation(0.0F)).m_171514_(184, 7)
				.m_171488_(-1.0F, -6.0F, 21.0F, 36.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(134, 212)
				.m_171488_(0.0F, -33.0F, -6.0F, 3.0F, 20.0F, 6.0F, new CubeDeformation(0.0F)).m_171514_(116, 209)
				.m_171488_(31.0F, -33.0F, -6.0F, 3.0F, 20.0F, 6.0F, new CubeDeformation(0.0F)).m_171514_(184, 31)
				.m_171488_(0.0F, -32.0F, -5.0F, 34.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(184, 52)
				.m_171488_(0.0F, -7.0F, 34.0F, 34.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(198, 52)
				.m_171488_(14.0F, -9.0F, 34.0F, 4.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(184, 14)
				.m_171488_(0.0F, -13.0F, -5.0F, 34.0F, 6.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(184, 24)
				.m_171488_(0.0F, -10.0F, -27.0F, 34.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(184, 0)
				.m_171488_(-1.0F, -6.0F, -27.0F, 36.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(142, 161)
				.m_171488_(0.0F, -13.0F, -29.0F, 3.0F, 5.0F, 39.0F, new CubeDeformation(0.0F)).m_171514_(142, 117)
				.m_171488_(31.0F, -13.0F, -29.0F, 3.0F, 5.0F, 39.0F, new CubeDeformation(0.0F)).m_171514_(0, 135)
				.m_171488_(31.0F, -8.0F, -29.0F, 3.0F, 6.0F, 68.0F, new CubeDeformation(0.0F)).m_171514_(0, 61)
				.m_171488_(0.0F, -8.0F, -29.0F, 3.0F, 6.0F, 68.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-13.6667F, 4.7436F, 0.3333F));

		// cube_r7 to cube_r10 share one y, z and orientation and differ only in x (32.5, 1.5,
		// 20.5, 12.5), forming a row of parallel pieces; r7 and r8 use 34-long boxes, r9 and r10
		// 31-long ones.
		asos
				.m_171599_("cube_r7",
						CubeListBuilder.m_171558_().m_171514_(184, 38).m_171488_(-17.0F, -1.5F, -2.0F, 34.0F, 3.0F, 4.0F,
								new CubeDeformation(0.0F)),
						PartPose.m_171423_(32.5F, -18.565F, -15.6066F, 0.0F, -0.7854F, -1.5708F));

		asos
				.m_171599_("cube_r8",
						CubeListBuilder.m_171558_().m_171514_(184, 45).m_171488_(-17.0F, -1.5F, -2.0F, 34.0F, 3.0F, 4.0F,
								new CubeDeformation(0.0F)),
						PartPose.m_171423_(1.5F, -18.565F, -15.6066F, 0.0F, -0.7854F, -1.5708F));

		asos
				.m_171599_("cube_r9",
						CubeListBuilder.m_171558_().m_171514_(142, 205).m_171488_(-14.0F, -1.5F, -2.0F, 31.0F, 3.0F, 4.0F,
								new CubeDeformation(0.0F)),
						PartPose.m_171423_(20.5F, -18.565F, -15.6066F, 0.0F, -0.7854F, -1.5708F));

		asos
				.m_171599_("cube_r10",
						CubeListBuilder.m_171558_().m_171514_(0, 209).m_171488_(-14.0F, -1.5F, -2.0F, 31.0F, 3.0F, 4.0F,
								new CubeDeformation(0.0F)),
						PartPose.m_171423_(12.5F, -18.565F, -15.6066F, 0.0F, -0.7854F, -1.5708F));

		// The two boxes are 31 apart on x (-1 and 30), the same spacing as asos's side boxes at 0
		// and 31, so one pose places both.
		asos.m_171599_("cube_r11",
				CubeListBuilder.m_171558_().m_171514_(152, 225).m_171488_(-1.0F, -2.0F, -2.5F, 3.0F, 7.0F, 4.0F,
						new CubeDeformation(0.0F)).m_171514_(166, 225)
						.m_171488_(30.0F, -2.0F, -2.5F, 3.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.0F, -10.5251F, 10.3536F, 0.7854F, 0.0F, 0.0F));

		// Combined with wrapper the offset is (3.3333 - 3.3333, -5.2564 + 19.2564, 2.3333 -
		// 0.3333) = (0, 14, 2); the long box runs 53 deep from z -4 to 49, and the three short
		// boxes all start at z 43.
		PartDefinition otatir = wrapper.m_171599_("otatir", CubeListBuilder.m_171558_().m_171514_(178, 212)
				.m_171488_(3.0F, -4.0F, 43.0F, 2.0F, 2.0F, 11.0F, new CubeDeformation(0.0F)).m_171514_(152, 212)
				.m_171488_(-7.0F, -4.0F, 43.0F, 2.0F, 2.0F, 11.0F, new CubeDeformation(0.0F)).m_171514_(70, 209)
				.m_171488_(-7.0F, -2.0F, 43.0F, 12.0F, 2.0F, 11.0F, new CubeDeformation(0.0F)).m_171514_(142, 61)
				.m_171488_(-3.0F, -2.0F, -4.0F, 4.0F, 3.0F, 53.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(3.3333F, -5.2564F, 2.3333F));

		// cube_r12 and cube_r13 are the same box with the same orientation, placed 9 apart on z
		// (59 and 50).
		otatir.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(204, 212)
				.m_171488_(-7.0F, -1.0F, 8.0F, 2.0F, 2.0F, 11.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(12.0F, -3.0F, 59.0F, 0.0F, -1.5708F, 0.0F));

		otatir.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(0, 216)
				.m_171488_(-7.0F, -1.0F, 8.0F, 2.0F, 2.0F, 11.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(12.0F, -3.0F, 50.0F, 0.0F, -1.5708F, 0.0F));

		// Same shape as tire_front_left2 but at x -16.1667 instead of 20.8333, 37 apart; with
		// wrapper's offset that is -19.5 versus 17.5.
		PartDefinition tire_front_right = wrapper.m_171599_("tire_front_right", CubeListBuilder.m_171558_()
				.m_171514_(60, 226).m_171488_(-0.5F, 3.6154F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(180, 225).m_171488_(-0.5F, -4.3846F, -0.5F, 2.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(26, 216).m_171488_(-0.5F, -0.3846F, -4.5F, 2.0F, 1.0F, 9.0F, new CubeDeformation(0.0F))
				.m_171514_(226, 121).m_171488_(-0.5F, -4.6272F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-16.1667F, 0.1282F, -24.1667F));

		tire_front_right.m_171599_("cube_r14",
				CubeListBuilder.m_171558_().m_171514_(226, 137).m_171488_(-0.5F, -0.5F, -1.5F, 2.0F, 1.0F, 3.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 2.9083F, 2.9142F, 3.927F, 0.0F, 0.0F));

		tire_front_right.m_171599_("cube_r15",
				CubeListBuilder.m_171558_().m_171514_(192, 225).m_171488_(-0.5F, -8.5F, -0.5F, 2.0F, 9.0F, 1.0F,
						new CubeDeformation(0.0F)).m_171514_(226, 133)
						.m_171488_(-0.5F, -0.5F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -2.9201F, -2.9142F, 3.927F, 0.0F, 0.0F));

		tire_front_right.m_171599_("cube_r16",
				CubeListBuilder.m_171558_().m_171514_(186, 225).m_171488_(-0.5F, -0.5F, -0.5F, 2.0F, 9.0F, 1.0F,
						new CubeDeformation(0.0F)).m_171514_(226, 129)
						.m_171488_(-0.5F, -0.5F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -2.9201F, 2.9142F, -0.7854F, 0.0F, 0.0F));

		tire_front_right.m_171599_("cube_r17",
				CubeListBuilder.m_171558_().m_171514_(226, 125).m_171488_(-0.5F, -0.5F, -1.5F, 2.0F, 1.0F, 3.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 2.9083F, -2.9142F, -0.7854F, 0.0F, 0.0F));

		tire_front_right.m_171599_("cube_r18",
				CubeListBuilder.m_171558_().m_171514_(226, 117).m_171488_(0.0F, -1.0F, -2.0F, 2.0F, 1.0F, 3.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.5F, 0.4941F, 3.6213F, -1.5708F, 0.0F, 0.0F));

		tire_front_right.m_171599_("cube_r19",
				CubeListBuilder.m_171558_().m_171514_(228, 229).m_171488_(0.0F, -1.0F, -2.0F, 2.0F, 1.0F, 3.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.5F, 0.4941F, -4.6213F, -1.5708F, 0.0F, 0.0F));

		// Shares x with tire_front_right and sits 47 further along z, from -24.1667 to 22.8333.
		PartDefinition tire_front_right2 = wrapper.m_171599_("tire_front_right2", CubeListBuilder.m_171558_()
				.m_171514_(226, 141).m_171488_(-0.5F, 3.6154F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(198, 225).m_171488_(-0.5F, -4.3846F, -0.5F, 2.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(48, 216).m_171488_(-0.5F, -0.3846F, -4.5F, 2.0F, 1.0F, 9.0F, new CubeDeformation(0.0F))
				.m_171514_(226, 149).m_171488_(-0.5F, -4.6272F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-16.1667F, 0.1282F, 22.8333F));

		tire_front_right2.m_171599_("cube_r20",
				CubeListBuilder.m_171558_().m_171514_(226, 165).m_171488_(-0.5F, -0.5F, -1.5F, 2.0F, 1.0F, 3.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 2.9083F, 2.9142F, 3.927F, 0.0F, 0.0F));

		tire_front_right2.m_171599_("cube_r21",
				CubeListBuilder.m_171558_().m_171514_(210, 225).m_171488_(-0.5F, -8.5F, -0.5F, 2.0F, 9.0F, 1.0F,
						new CubeDeformation(0.0F)).m_171514_(226, 161)
						.m_171488_(-0.5F, -0.5F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -2.9201F, -2.9142F, 3.927F, 0.0F, 0.0F));

		tire_front_right2.m_171599_("cube_r22",
				CubeListBuilder.m_171558_().m_171514_(204, 225).m_171488_(-0.5F, -0.5F, -0.5F, 2.0F, 9.0F, 1.0F,
						new CubeDeformation(0.0F)).m_171514_(226, 157)
						.m_171488_(-0.5F, -0.5F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -2.9201F, 2.9142F, -0.7854F, 0.0F, 0.0F));

		tire_front_right2.m_171599_("cube_r23",
				CubeListBuilder.m_171558_().m_171514_(226, 153).m_171488_(-0.5F, -0.5F, -1.5F, 2.0F, 1.0F, 3.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 2.9083F, -2.9142F, -0.7854F, 0.0F, 0.0F));

		tire_front_right2.m_171599_("cube_r24", CubeListBuilder.m_171558_().m_171514_(226, 145)
				.m_171488_(0.0F, -1.0F, -2.0F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.5F, 0.4941F, 3.6213F, -1.5708F, 0.0F, 0.0F));

		tire_front_right2.m_171599_("cube_r25",
				CubeListBuilder.m_171558_().m_171514_(50, 230).m_171488_(0.0F, -1.0F, -2.0F, 2.0F, 1.0F, 3.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.5F, 0.4941F, -4.6213F, -1.5708F, 0.0F, 0.0F));

		// Sits at x 21.8333, one unit further out than tire_front_left2's 20.8333, so the two
		// sides are 38 apart at this end and 37 at the other.
		PartDefinition tire_front_left1 = wrapper.m_171599_("tire_front_left1", CubeListBuilder.m_171558_()
				.m_171514_(226, 169).m_171488_(-0.5F, 3.6154F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(216, 225).m_171488_(-0.5F, -4.3846F, -0.5F, 2.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(70, 222).m_171488_(-0.5F, -0.3846F, -4.5F, 2.0F, 1.0F, 9.0F, new CubeDeformation(0.0F))
				.m_171514_(226, 177).m_171488_(-0.5F, -4.6272F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(21.8333F, 0.1282F, 22.8333F));

		tire_front_left1.m_171599_("cube_r26",
				CubeListBuilder.m_171558_().m_171514_(226, 193).m_171488_(-0.5F, -0.5F, -1.5F, 2.0F, 1.0F, 3.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 2.9083F, 2.9142F, 3.927F, 0.0F, 0.0F));

		tire_front_left1.m_171599_("cube_r27", CubeListBuilder.m_171558_().m_171514_(26, 226)
				.m_171488_(-0.5F, -8.5F, -0.5F, 2.0F, 9.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(226, 189)
				.m_171488_(-0.5F, -0.5F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -2.9201F, -2.9142F, 3.927F, 0.0F, 0.0F));

		tire_front_left1.m_171599_("cube_r28", CubeListBuilder.m_171558_().m_171514_(222, 225)
				.m_171488_(-0.5F, -0.5F, -0.5F, 2.0F, 9.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(226, 185)
				.m_171488_(-0.5F, -0.5F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -2.9201F, 2.9142F, -0.7854F, 0.0F, 0.0F));

		tire_front_left1.m_171599_("cube_r29",
				CubeListBuilder.m_171558_().m_171514_(226, 181).m_171488_(-0.5F, -0.5F, -1.5F, 2.0F, 1.0F, 3.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 2.9083F, -2.9142F, -0.7854F, 0.0F, 0.0F));

		tire_front_left1.m_171599_("cube_r30", CubeListBuilder.m_171558_().m_171514_(226, 173)
				.m_171488_(0.0F, -1.0F, -2.0F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.5F, 0.4941F, 3.6213F, -1.5708F, 0.0F, 0.0F));

		tire_front_left1.m_171599_("cube_r31",
				CubeListBuilder.m_171558_().m_171514_(60, 230).m_171488_(0.0F, -1.0F, -2.0F, 2.0F, 1.0F, 3.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.5F, 0.4941F, -4.6213F, -1.5708F, 0.0F, 0.0F));

		// Every texture offset pair used above is below 512 in both coordinates, and every cube is
		// built with a zero CubeDeformation.
		return LayerDefinition.m_171565_(meshdefinition, 512, 512);
	}

	/**
	 * Leaves every part at the pose set in createBodyLayer; neither the entity nor any of the five
	 * motion arguments is read.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
	}

	/**
	 * The light, overlay and colour arguments are passed through unchanged.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
		// Only wrapper is called here; the other six parts are reached as its children, so a part
		// attached to the root outside wrapper in createBodyLayer would not get this call.
		wrapper.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
