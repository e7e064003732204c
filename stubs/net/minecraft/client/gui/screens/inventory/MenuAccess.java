// Stand-in for net.minecraft.client.gui.screens.inventory.MenuAccess (host interface; Minecraft/Forge can't be had here).
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.world.inventory.AbstractContainerMenu;

public interface MenuAccess<T extends AbstractContainerMenu> {
    T getMenu();
}
