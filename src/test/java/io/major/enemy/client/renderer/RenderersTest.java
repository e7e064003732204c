/*
 * Renders the mod's entities, block entities and custom items on a fresh game for each test,
 * drawing into counting buffers that report vertices per texture. For each one it asserts that the
 * expected texture file is packaged on the classpath and that the draw actually uses that texture,
 * so a renamed file or a renderer bound to another texture fails. Two checks need several frames:
 * the mini bomber block's idle pose must change over game time but not between draws in the same
 * tick, and the long range launcher's wheel must turn only once it moves.
 */
package io.major.enemy.client.renderer;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;

import io.major.enemy.TestGame;
import io.major.enemy.client.model.Modellong_range_cannon;
import io.major.enemy.entity.LongrangemissleEntity;
import io.major.enemy.init.EnemyModEntities;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;

import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Replaced before every test by start, so spawned entities and placed blocks never carry over
 * between tests.
 */
class RenderersTest {
	private TestGame game;
	private Minecraft mc;

	@BeforeEach
	void start() {
		game = new TestGame();
		mc = Minecraft.m_91087_();
	}

	/**
	 * Builds a texture id in the enemy namespace; "block/core" becomes
	 * "enemy:textures/block/core.png".
	 */
	private static ResourceLocation texture(String path) {
		return new ResourceLocation("enemy:textures/" + path + ".png");
	}

	/** The texture ships with the mod: its file is on the classpath. */
	private static void assertShipped(ResourceLocation texture) {
		// Namespace and path become a classpath resource, so "enemy:textures/block/core.png" is
		// looked up as "/assets/enemy/textures/block/core.png".
		assertNotNull(RenderersTest.class.getResource("/assets/" + texture.m_135827_() + "/" + texture.m_135815_()), texture.toString());
	}

	/**
	 * A registry id in the enemy namespace, used for entity types, blocks and items.
	 */
	private static ResourceLocation id(String path) {
		return new ResourceLocation("enemy:" + path);
	}

	@Test
	@SuppressWarnings("unchecked")
	void everyEntityIsDrawnWithItsTexture() {
		// One row per entity type: its registry name and the texture its draw must use.
		// blockdestroyerbullet shares item/bullet_cannon with bulletcannon.
		String[][] typeAndTexture = {
				{"enemyarrowbullet", "item/enemyarrowitem"}, {"ballistaenemy", "entities/x_bow"},
				{"catapultalivingentity", "entities/catapulta"}, {"catapultabullet", "item/catapulta_bullet"},
				{"longrangemissle", "entities/long_range_missle"}, {"bulletlongrange", "item/bullet_long_range"},
				{"cannonenemy", "entities/zanbarak"}, {"bulletcannon", "item/bullet_cannon"},
				{"hvacha", "entities/hvacha"}, {"defenderballista", "entities/defendef_ballista"},
				{"defenderbomber_4", "entities/defender_bomber4"}, {"defenderarcher_3", "entities/defender_archer"},
				{"defendercannonbullet", "item/defender_cannon_bullet"}, {"bulletbomber_4projectilie", "item/bomber_4"},
				{"defendercannon_1", "entities/defender_cannon"}, {"minibomber_14projectlie", "item/bomber_block_bullet"},
				{"blockdestroyer", "entities/block_destroyer"}, {"blockdestroyerbullet", "item/bullet_cannon"}};
		// The renderers registered for enemy entity types must number exactly the table's 18 rows,
		// so a new entity type needs a new row.
		assertEquals(18, mc.getEntityRenderers().keySet().stream()
				.filter(t -> ForgeRegistries.ENTITY_TYPES.getKey(t).m_135827_().equals("enemy")).count());
		for (String[] entry : typeAndTexture) {
			EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(id(entry[0]));
			Entity entity = game.spawn(type, 3, 64, 3);
			EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) mc.getEntityRenderers().get(type);
			// Renderers of type ThrownItemRenderer skip the file check on m_5478_. Their draw is
			// still checked against the table's texture below.
			if (!(renderer instanceof ThrownItemRenderer)) assertShipped(renderer.m_5478_(entity));
			MultiBufferSource.Counting buffers = new MultiBufferSource.Counting();
			mc.renderEntity(entity, new PoseStack(), buffers);
			// At least one vertex on the expected texture, and none on any other; the message
			// lists the render types that were actually used.
			assertTrue(buffers.vertices(texture(entry[1])) > 0, entry[0] + " drew " + buffers.renderTypes());
			assertEquals(buffers.total(), buffers.vertices(texture(entry[1])), entry[0] + " drew " + buffers.renderTypes());
		}
	}

	@Test
	void blockEntitiesDrawWithTheirTexturesAndTheMiniBomberIdles() {
		// Block name and the texture its block entity must draw with; minibomber_14 is last on
		// purpose, because the idle check after the loop reuses the final block entity.
		String[][] blockAndTexture = {{"archertower", "block/archer_topwer_new_update"}, {"mini_archer", "block/mini_archer"},
				{"core", "block/core"}, {"enemydetector", "block/enemy_detector_level_2"},
				{"enemyspawner", "block/enemy_spawner"}, {"minibomber_14", "block/mini_bomber"}};
		// The table must cover every block entity renderer, six in all.
		assertEquals(6, mc.m_167982_().getRenderers().size());
		BlockEntity bomber = null;
		for (int i = 0; i < blockAndTexture.length; i++) {
			// Blocks are placed 4 apart along x, so row 5 lands at x 20, y 64, z 8.
			game.place(ForgeRegistries.BLOCKS.getValue(id(blockAndTexture[i][0])), i * 4, 64, 8);
			bomber = game.level.m_7702_(new BlockPos(i * 4, 64, 8));
			assertNotNull(bomber, blockAndTexture[i][0]);
			assertShipped(texture(blockAndTexture[i][1]));
			assertTrue(draw(bomber).vertices(texture(blockAndTexture[i][1])) > 0, blockAndTexture[i][0]);
		}
		// The last one is the mini bomber: its idle started on the frame above.
		List<Vector3f> atStart = draw(bomber).positions(texture("block/mini_bomber"));
		game.tick(20);
		List<Vector3f> oneSecondOn = draw(bomber).positions(texture("block/mini_bomber"));
		// The vertex count must stay the same while the positions change.
		assertEquals(atStart.size(), oneSecondOn.size());
		assertFalse(atStart.equals(oneSecondOn), "idle pose unchanged after 1 s");
		// Two draws with no tick between them must give the same positions, so the pose may depend
		// on game time but must not build up with each render call.
		assertTrue(oneSecondOn.equals(draw(bomber).positions(texture("block/mini_bomber"))), "pose piles up per frame");
	}

	/**
	 * Uses a new buffer and an identity pose stack on each call, so separate draws never mix their
	 * counts.
	 */
	private MultiBufferSource.Counting draw(BlockEntity blockEntity) {
		MultiBufferSource.Counting buffers = new MultiBufferSource.Counting();
		mc.renderBlockEntity(blockEntity, new PoseStack(), buffers);
		return buffers;
	}

	@Test
	void movingLauncherTurnsItsWheels() {
		EntityType<LongrangemissleEntity> type = EnemyModEntities.LONGRANGEMISSLE.get();
		LongrangemissleEntity launcher = game.spawn(type, 0, 64, 5);
		// The cast fails unless the launcher's renderer is a LivingEntityRenderer whose model is
		// Modellong_range_cannon.
		Modellong_range_cannon<?> model = (Modellong_range_cannon<?>) ((LivingEntityRenderer<?, ?>) mc.getEntityRenderers().get(type)).getModel();
		float[] wheel = new float[3];
		for (int frame = 0; frame < 3; frame++) {
			// Moves the launcher 0.25 along x per frame before drawing: x is 0, 0.25 and 0.5 over
			// the three frames.
			launcher.m_6034_(frame * 0.25, 64, 5);
			mc.renderEntity(launcher, new PoseStack(), new MultiBufferSource.Counting());
			// Reads tire_back_left.f_104203_ after each frame's render, which is when the renderer
			// has set up the model.
			wheel[frame] = model.tire_back_left.f_104203_;
		}
		assertEquals(0f, wheel[0], 1e-6, "a launcher at rest keeps its wheels still");
		assertNotEquals(0f, wheel[1]);
		// The value must differ again on the second move, not just be set once.
		assertNotEquals(wheel[1], wheel[2]);
	}

	@Test
	void customItemsDrawThroughTheirRenderersInGuiAndHand() {
		// Item name and the item texture its custom renderer must draw with; blokcdestroyer and
		// bulletcannonitem both use bullet_cannon.
		String[][] itemAndTexture = {{"blockbomberbullet_14", "bomber_block_bullet"}, {"blokcdestroyer", "bullet_cannon"},
				{"bulletbomber_4", "bomber_4"}, {"bulletcannonitem", "bullet_cannon"},
				{"bulletlong_rangemissleitem", "bullet_long_range"}, {"catapultabulletitem", "catapulta_bullet"},
				{"darkbow", "ballista_bullet"}, {"defendercannonbulletitem", "defender_cannon_bullet"}};
		for (String[] entry : itemAndTexture) {
			ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(id(entry[0])));
			// Each listed item must supply a custom renderer through IClientItemExtensions.
			assertNotNull(IClientItemExtensions.of(stack.m_41720_()).getCustomRenderer(), entry[0]);
			ResourceLocation tex = texture("item/" + entry[1]);
			assertShipped(tex);
			MultiBufferSource.Counting gui = new MultiBufferSource.Counting(), hand = new MultiBufferSource.Counting();
			mc.renderItem(stack, ItemDisplayContext.GUI, new PoseStack(), gui);
			mc.renderItem(stack, ItemDisplayContext.FIRST_PERSON_RIGHT_HAND, new PoseStack(), hand);
			// The GUI draw must use only the item's texture, with at least one vertex.
			assertTrue(gui.vertices(tex) > 0 && gui.total() == gui.vertices(tex), entry[0] + " gui " + gui.renderTypes());
			assertTrue(hand.vertices(tex) > 0 && hand.total() == hand.vertices(tex), entry[0] + " hand " + hand.renderTypes());
			// The GUI and first-person right hand draws must place vertices differently, so the
			// display context has an effect.
			assertNotEquals(gui.positions(tex), hand.positions(tex), entry[0]);
		}
	}
}
