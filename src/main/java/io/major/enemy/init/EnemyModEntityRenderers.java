/*
 * Binds each of the mod's entity types to the renderer factory the client uses to draw it, during
 * Forge's renderer registration event on the client mod bus. Most types get a renderer class of
 * their own, while three projectiles reuse ThrownItemRenderer.
 */
package io.major.enemy.init;

import io.major.enemy.client.renderer.BallistaenemyRenderer;
import io.major.enemy.client.renderer.BlockdestroyerRenderer;
import io.major.enemy.client.renderer.BlockdestroyerbulletRenderer;
import io.major.enemy.client.renderer.Bulletbomber4projectilieRenderer;
import io.major.enemy.client.renderer.BulletcannonRenderer;
import io.major.enemy.client.renderer.CannonenemyRenderer;
import io.major.enemy.client.renderer.CatapultabulletRenderer;
import io.major.enemy.client.renderer.CatapultalivingentityRenderer;
import io.major.enemy.client.renderer.Defenderarcher3Renderer;
import io.major.enemy.client.renderer.DefenderballistaRenderer;
import io.major.enemy.client.renderer.Defenderbomber4Renderer;
import io.major.enemy.client.renderer.Defendercannon1Renderer;
import io.major.enemy.client.renderer.HvachaRenderer;
import io.major.enemy.client.renderer.LongrangemissleRenderer;
import io.major.enemy.client.renderer.Minibomber14projectlieRenderer;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Limited to the client dist so that this class, and the renderer classes it names, never load on
 * a dedicated server, which has no rendering code.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class EnemyModEntityRenderers {
	/**
	 * Each factory is a constructor reference that takes the renderer provider context, so no
	 * renderer is built here; the game creates them later when it sets up entity rendering.
	 * Calling get() on the registry objects is valid because this event fires after entity types
	 * are registered.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// ThrownItemRenderer draws the entity as a flat item sprite, so it suits only entities
		// that supply an item to show; two more projectile types below make the same choice.
		event.registerEntityRenderer(EnemyModEntities.ENEMYARROWBULLET.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(EnemyModEntities.BALLISTAENEMY.get(), BallistaenemyRenderer::new);
		event.registerEntityRenderer(EnemyModEntities.CATAPULTALIVINGENTITY.get(), CatapultalivingentityRenderer::new);
		event.registerEntityRenderer(EnemyModEntities.CATAPULTABULLET.get(), CatapultabulletRenderer::new);
		event.registerEntityRenderer(EnemyModEntities.LONGRANGEMISSLE.get(), LongrangemissleRenderer::new);
		event.registerEntityRenderer(EnemyModEntities.BULLETLONGRANGE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(EnemyModEntities.CANNONENEMY.get(), CannonenemyRenderer::new);
		event.registerEntityRenderer(EnemyModEntities.BULLETCANNON.get(), BulletcannonRenderer::new);
		event.registerEntityRenderer(EnemyModEntities.HVACHA.get(), HvachaRenderer::new);
		event.registerEntityRenderer(EnemyModEntities.DEFENDERBALLISTA.get(), DefenderballistaRenderer::new);
		event.registerEntityRenderer(EnemyModEntities.DEFENDERBOMBER_4.get(), Defenderbomber4Renderer::new);
		event.registerEntityRenderer(EnemyModEntities.DEFENDERARCHER_3.get(), Defenderarcher3Renderer::new);
		event.registerEntityRenderer(EnemyModEntities.DEFENDERCANNONBULLET.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(EnemyModEntities.BULLETBOMBER_4PROJECTILIE.get(), Bulletbomber4projectilieRenderer::new);
		event.registerEntityRenderer(EnemyModEntities.DEFENDERCANNON_1.get(), Defendercannon1Renderer::new);
		event.registerEntityRenderer(EnemyModEntities.MINIBOMBER_14PROJECTLIE.get(), Minibomber14projectlieRenderer::new);
		event.registerEntityRenderer(EnemyModEntities.BLOCKDESTROYER.get(), BlockdestroyerRenderer::new);
		event.registerEntityRenderer(EnemyModEntities.BLOCKDESTROYERBULLET.get(), BlockdestroyerbulletRenderer::new);
	}
}
