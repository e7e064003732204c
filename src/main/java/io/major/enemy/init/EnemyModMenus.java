/*
 * Registers three menu types under the "enemy" namespace through one Forge deferred register.
 * IForgeMenuType.create hands each menu constructor the extra buffer sent when the menu opens,
 * which is where the three menus read a block position. Each menu's constructor calls get() on its
 * own field here, so the register must already have fired when a menu is built.
 */
package io.major.enemy.init;

import io.major.enemy.world.inventory.SellMenu;
import io.major.enemy.world.inventory.ShopMenu;
import io.major.enemy.world.inventory.UpgrademinidefendersMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EnemyModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "enemy");
	public static final RegistryObject<MenuType<ShopMenu>> SHOP = REGISTRY.register("shop", () -> IForgeMenuType.create(ShopMenu::new));
	public static final RegistryObject<MenuType<SellMenu>> SELL = REGISTRY.register("sell", () -> IForgeMenuType.create(SellMenu::new));
	public static final RegistryObject<MenuType<UpgrademinidefendersMenu>> UPGRADEMINIDEFENDERS = REGISTRY.register("upgrademinidefenders", () -> IForgeMenuType.create(UpgrademinidefendersMenu::new));
}
