/*
 * Checks the mod's models on a real client: every Model class in the model source folder must bake
 * its layer into parts that have cubes and build from that root. The baked layers must match the
 * client's layer set exactly. The mini bomber's idle animation must squash bone2's y scale and
 * restore it on schedule. Drawing must emit 24 vertices per cube and follow the pose stack. One
 * client is started for the whole class and kept in a static field, which bake and every test
 * read.
 */
package io.major.enemy.client.model;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;

import io.major.enemy.TestGame;
import io.major.enemy.client.model.animations.mini_bomber_blokAnimation;

import java.lang.reflect.Constructor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;

import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ModelsTest {
	/**
	 * Set once by startClient before any test runs; if bake is called before that, it throws
	 * NullPointerException.
	 */
	private static Minecraft mc;

	@BeforeAll
	static void startClient() {
		// The object is kept nowhere; only the client read on the next line is used afterwards.
		new TestGame();
		mc = Minecraft.m_91087_();
	}

	/**
	 * Bakes a layer through the client's m_167973_ model set and returns the root part that the
	 * model constructors take.
	 */
	private static ModelPart bake(ModelLayerLocation location) {
		return mc.m_167973_().m_171103_(location);
	}

	@Test
	void everyListedLayerBakesIntoItsModel() throws Exception {
		List<String> names;
		// The path is relative, so the test must run from the project root. Files.list does not
		// recurse, so classes in subfolders such as animations are never counted.
		try (Stream<Path> files = Files.list(Path.of("src/main/java/io/major/enemy/client/model"))) {
			// Strips the five characters of ".java", so "Modelarcher_tower.java" becomes
			// "Modelarcher_tower". This assumes every file starting with "Model" is a Java source.
			names = files.map(f -> f.getFileName().toString()).filter(n -> n.startsWith("Model"))
					.map(n -> n.substring(0, n.length() - 5)).collect(Collectors.toList());
		}
		// Adding or removing a model file means updating this count.
		assertEquals(26, names.size());
		// A set, so two models sharing one layer location count once in the comparison below.
		Set<ModelLayerLocation> locations = new HashSet<>();
		for (String name : names) {
			// The class must sit in this package under its file name. getField sees only public
			// fields, and get(null) needs the field to be static.
			Class<?> model = Class.forName("io.major.enemy.client.model." + name);
			ModelLayerLocation location = (ModelLayerLocation) model.getField("LAYER_LOCATION").get(null);
			locations.add(location);
			ModelPart root = bake(location);
			// Fails if no part anywhere in the tree has a cube.
			assertTrue(root.m_171331_().anyMatch(p -> !p.cubes().isEmpty()), name + " baked without cubes");
			// The constructor looks up each part by the name createBodyLayer gave it.
			for (Constructor<?> constructor : model.getConstructors())
				if (constructor.getParameterCount() == 1)
					constructor.newInstance(root);
		}
		// Both directions: every layer the client holds must come from a listed model, and every
		// listed model's layer must be held.
		assertEquals(locations, mc.m_167973_().getLayers().keySet());

		// The tower must have four crossbow parts, x_bow_0 to x_bow_3, found by name under
		// main_wrapper, and each must carry cubes.
		Modelarcher_tower<?> tower = new Modelarcher_tower<>(bake(Modelarcher_tower.LAYER_LOCATION));
		for (int i = 0; i < 4; i++)
			assertFalse(tower.main_wrapper.m_171324_("x_bow_" + i).cubes().isEmpty());
	}

	@Test
	void miniBomberIdleSquashesBone2AndBack() {
		// The model and the anonymous animator below share this same root, so what the animator
		// writes is what the asserts read from model.bone2.
		ModelPart root = bake(Modelmini_bomber_blok.LAYER_LOCATION);
		Modelmini_bomber_blok<?> model = new Modelmini_bomber_blok<>(root);
		AnimationState state = new AnimationState();
		// Given 100, the tick of the table's first row, where bone2 still has y scale 1.
		state.m_216977_(100);
		// Exists only to run m_233385_ over root; the override ignores the entity and every angle,
		// so only ageInTicks matters.
		HierarchicalModel<Entity> animator = new HierarchicalModel<>() {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				root.m_171331_().forEach(ModelPart::m_233569_);
				m_233385_(state, mini_bomber_blokAnimation.idle, ageInTicks, 1f);
			}
		};
		// Each row is a tick and bone2's expected y scale: 1 at 100, down to 0.6 at 120, back to 1
		// at 140.
		float[][] ticksAndScaleY = {{100, 1f}, {110, 0.8f}, {120, 0.6f}, {130, 0.8f}, {140, 1f}};
		for (float[] t : ticksAndScaleY) {
			animator.m_6973_(null, 0, 0, t[0], 0, 0);
			assertEquals(t[1], model.bone2.f_233554_, 1e-4, "bone2 y scale at tick " + t[0]);
			// Only the y scale may change; x and z stay 1, and the parent bone is never scaled.
			assertEquals(1f, model.bone2.f_233553_, 1e-4);
			assertEquals(1f, model.bone2.f_233555_, 1e-4);
			assertEquals(1f, model.bone.f_233554_, 1e-4);
		}
	}

	@Test
	void modelDrawsItsCubesThroughThePoseStack() {
		ModelPart root = bake(Modelmini_bomber_blok.LAYER_LOCATION);
		Modelmini_bomber_blok<?> model = new Modelmini_bomber_blok<>(root);
		RenderType type = model.m_103119_(new ResourceLocation("enemy:textures/block/mini_bomber.png"));
		// Two separate counters, so the unmoved and the moved draws can be compared vertex by
		// vertex.
		MultiBufferSource.Counting plain = new MultiBufferSource.Counting();
		MultiBufferSource.Counting moved = new MultiBufferSource.Counting();
		PoseStack poseStack = new PoseStack();
		model.m_7695_(poseStack, plain.m_6299_(type), 0xF000F0, 0, 1, 1, 1, 1);
		// Applied between the two draws, so only the second one is shifted 2 along x.
		poseStack.m_252880_(2f, 0f, 0f);
		model.m_7695_(poseStack, moved.m_6299_(type), 0xF000F0, 0, 1, 1, 1, 1);

		// Each cube is expected to give 6 faces of 4 vertices; a model with 5 cubes must draw 120
		// vertices.
		int cubes = root.m_171331_().mapToInt(p -> p.cubes().size()).sum();
		assertEquals(cubes * 24, plain.vertices(type));
		assertEquals(plain.total(), moved.total());
		List<Vector3f> a = plain.positions(type), b = moved.positions(type);
		// Relies on both draws emitting vertices in the same order; each x must be 2 more and each
		// y unchanged.
		for (int i = 0; i < a.size(); i++) {
			assertEquals(a.get(i).x + 2f, b.get(i).x, 1e-4);
			assertEquals(a.get(i).y, b.get(i).y, 1e-4);
		}
		// Part offsets add up down the tree: bone at y 23 px, bone2 at -11 with cubes 6 tall.
		assertEquals(6f / 16f, (float) a.stream().mapToDouble(v -> v.y).min().getAsDouble(), 1e-4);
		assertEquals(24f / 16f, (float) a.stream().mapToDouble(v -> v.y).max().getAsDouble(), 1e-4);
	}
}
