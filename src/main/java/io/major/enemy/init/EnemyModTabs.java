/*
 * Registers a creative tab named defenders through a deferred register and fills it from a
 * display-items callback with a fixed set of mod items and block items. A separate listener adds
 * the mod's spawn eggs to one vanilla tab when that tab's contents are built, so several defender
 * eggs appear in both places.
 */
package io.major.enemy.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class EnemyModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "enemy");
	/**
	 * The icon and the contents are lambdas, so items are looked up only when the tab's contents
	 * are built, after item registration; withSearchBar gives the tab a search field.
	 */
	public static final RegistryObject<CreativeModeTab> DEFENDERS = REGISTRY.register("defenders",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.enemy.defenders")).m_257737_(() -> new ItemStack(Items.f_42420_)).m_257501_((parameters, tabData) -> {
				tabData.m_246326_(EnemyModItems.DARKBOW.get());
				tabData.m_246326_(EnemyModItems.M_COIN.get());
				tabData.m_246326_(EnemyModItems.DEFENDERBOMBER_4_SPAWN_EGG.get());
				tabData.m_246326_(EnemyModItems.DEFENDERARCHER_3_SPAWN_EGG.get());
				tabData.m_246326_(EnemyModItems.DEFENDERCANNONBULLETITEM.get());
				tabData.m_246326_(EnemyModItems.BULLETBOMBER_4.get());
				tabData.m_246326_(EnemyModItems.DEFENDERCANNON_1_SPAWN_EGG.get());
				// Blocks contribute via m_5456_ on the block object rather than through the
				// EnemyModItems fields.
				tabData.m_246326_(EnemyModBlocks.ENEMYDETECTOR.get().m_5456_());
				tabData.m_246326_(EnemyModBlocks.MINI_ARCHER.get().m_5456_());
				tabData.m_246326_(EnemyModBlocks.MINIBOMBER_14.get().m_5456_());
				tabData.m_246326_(EnemyModBlocks.CORE.get().m_5456_());
				tabData.m_246326_(EnemyModBlocks.ENEMYSPAWNER.get().m_5456_());
			}).withSearchBar().m_257652_());

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// The event fires once for every tab being built, so this key check keeps the eggs out of
		// all other tabs; ResourceKey instances are interned, so == matches the constant.
		if (tabData.getTabKey() == CreativeModeTabs.f_256731_) {
			tabData.m_246326_(EnemyModItems.BALLISTAENEMY_SPAWN_EGG.get());
			tabData.m_246326_(EnemyModItems.CATAPULTALIVINGENTITY_SPAWN_EGG.get());
			tabData.m_246326_(EnemyModItems.LONGRANGEMISSLE_SPAWN_EGG.get());
			tabData.m_246326_(EnemyModItems.CANNONENEMY_SPAWN_EGG.get());
			tabData.m_246326_(EnemyModItems.HVACHA_SPAWN_EGG.get());
			tabData.m_246326_(EnemyModItems.DEFENDERBALLISTA_SPAWN_EGG.get());
			tabData.m_246326_(EnemyModItems.DEFENDERBOMBER_4_SPAWN_EGG.get());
			tabData.m_246326_(EnemyModItems.DEFENDERARCHER_3_SPAWN_EGG.get());
			tabData.m_246326_(EnemyModItems.DEFENDERCANNON_1_SPAWN_EGG.get());
			tabData.m_246326_(EnemyModItems.BLOCKDESTROYER_SPAWN_EGG.get());
		}
	}
}
