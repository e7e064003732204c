/*
 * Registers the mod's model layer definitions on the client: each model class supplies its
 * LAYER_LOCATION key paired with its createBodyLayer factory. A renderer that bakes a model from
 * one of these locations depends on it being registered here; otherwise the lookup finds no layer.
 * The event is posted once during client startup, before renderers are created.
 */
package io.major.enemy.init;

import io.major.enemy.client.model.ModelDefender_ballista_Converted;
import io.major.enemy.client.model.ModelDefender_block_archer;
import io.major.enemy.client.model.ModelDefender_cannon_bullet;
import io.major.enemy.client.model.Modelarcher_tower;
import io.major.enemy.client.model.Modelblock_destroyer;
import io.major.enemy.client.model.Modelbomber_4;
import io.major.enemy.client.model.Modelbomber_block_bullet;
import io.major.enemy.client.model.Modelcannon_bullet;
import io.major.enemy.client.model.Modelcatapulta_bullet;
import io.major.enemy.client.model.Modelcore;
import io.major.enemy.client.model.Modeldark_bow_Converted;
import io.major.enemy.client.model.Modeldefender_archer3;
import io.major.enemy.client.model.Modeldefender_ballista_arrow;
import io.major.enemy.client.model.Modeldefender_bomber4;
import io.major.enemy.client.model.Modeldefender_cannon;
import io.major.enemy.client.model.Modelenemy_detector;
import io.major.enemy.client.model.Modelenemy_spawner;
import io.major.enemy.client.model.Modelhavacha_top;
import io.major.enemy.client.model.Modelhvacha_entity;
import io.major.enemy.client.model.Modellong_range_bullet;
import io.major.enemy.client.model.Modellong_range_cannon;
import io.major.enemy.client.model.Modelmini_bomber_blok;
import io.major.enemy.client.model.Modelmodel;
import io.major.enemy.client.model.Modelupgrade_player;
import io.major.enemy.client.model.Modelx_bow;
import io.major.enemy.client.model.Modelzanbarak;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client dist only, because the model classes depend on client rendering types that a dedicated
 * server lacks; the mod bus is where this lifecycle event is posted.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class EnemyModModels {
	/**
	 * Only method references are passed, so no mesh is built during the event. The game invokes
	 * each createBodyLayer later, when it assembles layer definitions, so an error in one model's
	 * geometry shows up then rather than here.
	 */
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// A new model needs one line of this same form, with its own LAYER_LOCATION; without it,
		// renderers that bake that model find no layer.
		event.registerLayerDefinition(Modelbomber_4.LAYER_LOCATION, Modelbomber_4::createBodyLayer);
		event.registerLayerDefinition(Modelblock_destroyer.LAYER_LOCATION, Modelblock_destroyer::createBodyLayer);
		event.registerLayerDefinition(Modelcannon_bullet.LAYER_LOCATION, Modelcannon_bullet::createBodyLayer);
		event.registerLayerDefinition(Modelcore.LAYER_LOCATION, Modelcore::createBodyLayer);
		event.registerLayerDefinition(ModelDefender_cannon_bullet.LAYER_LOCATION, ModelDefender_cannon_bullet::createBodyLayer);
		event.registerLayerDefinition(Modelhavacha_top.LAYER_LOCATION, Modelhavacha_top::createBodyLayer);
		event.registerLayerDefinition(Modelenemy_spawner.LAYER_LOCATION, Modelenemy_spawner::createBodyLayer);
		event.registerLayerDefinition(Modelupgrade_player.LAYER_LOCATION, Modelupgrade_player::createBodyLayer);
		event.registerLayerDefinition(Modeldefender_ballista_arrow.LAYER_LOCATION, Modeldefender_ballista_arrow::createBodyLayer);
		event.registerLayerDefinition(Modelhvacha_entity.LAYER_LOCATION, Modelhvacha_entity::createBodyLayer);
		event.registerLayerDefinition(Modellong_range_bullet.LAYER_LOCATION, Modellong_range_bullet::createBodyLayer);
		event.registerLayerDefinition(Modellong_range_cannon.LAYER_LOCATION, Modellong_range_cannon::createBodyLayer);
		event.registerLayerDefinition(Modelmodel.LAYER_LOCATION, Modelmodel::createBodyLayer);
		event.registerLayerDefinition(ModelDefender_block_archer.LAYER_LOCATION, ModelDefender_block_archer::createBodyLayer);
		event.registerLayerDefinition(Modeldark_bow_Converted.LAYER_LOCATION, Modeldark_bow_Converted::createBodyLayer);
		event.registerLayerDefinition(Modeldefender_bomber4.LAYER_LOCATION, Modeldefender_bomber4::createBodyLayer);
		event.registerLayerDefinition(Modeldefender_archer3.LAYER_LOCATION, Modeldefender_archer3::createBodyLayer);
		event.registerLayerDefinition(Modelmini_bomber_blok.LAYER_LOCATION, Modelmini_bomber_blok::createBodyLayer);
		event.registerLayerDefinition(Modelzanbarak.LAYER_LOCATION, Modelzanbarak::createBodyLayer);
		event.registerLayerDefinition(Modelarcher_tower.LAYER_LOCATION, Modelarcher_tower::createBodyLayer);
		event.registerLayerDefinition(Modelenemy_detector.LAYER_LOCATION, Modelenemy_detector::createBodyLayer);
		event.registerLayerDefinition(Modeldefender_cannon.LAYER_LOCATION, Modeldefender_cannon::createBodyLayer);
		event.registerLayerDefinition(Modelcatapulta_bullet.LAYER_LOCATION, Modelcatapulta_bullet::createBodyLayer);
		event.registerLayerDefinition(Modelbomber_block_bullet.LAYER_LOCATION, Modelbomber_block_bullet::createBodyLayer);
		event.registerLayerDefinition(ModelDefender_ballista_Converted.LAYER_LOCATION, ModelDefender_ballista_Converted::createBodyLayer);
		// Locations act as keys, so each model class needs a distinct LAYER_LOCATION for its own
		// factory to be the one used.
		event.registerLayerDefinition(Modelx_bow.LAYER_LOCATION, Modelx_bow::createBodyLayer);
	}
}
