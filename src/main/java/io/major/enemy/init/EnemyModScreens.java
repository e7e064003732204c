/*
 * Attaches a screen constructor to each of the mod's three menu types once client setup runs, and
 * defines a callback interface for pushing element state into a screen.
 */
package io.major.enemy.init;

import io.major.enemy.client.gui.SellScreen;
import io.major.enemy.client.gui.ShopScreen;
import io.major.enemy.client.gui.UpgrademinidefendersScreen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class EnemyModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork moves these calls to the main thread, since setup events may run in parallel
		// and the screen factory table is not built for concurrent writes.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(EnemyModMenus.SHOP.get(), ShopScreen::new);
			MenuScreens.m_96206_(EnemyModMenus.SELL.get(), SellScreen::new);
			MenuScreens.m_96206_(EnemyModMenus.UPGRADEMINIDEFENDERS.get(), UpgrademinidefendersScreen::new);
		});
	}

	public interface ScreenAccessor {
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
