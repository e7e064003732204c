// Stand-in for net.minecraft.world.MenuProvider (host interface; Minecraft/Forge can't be had here).
package net.minecraft.world;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public interface MenuProvider {
    Component m_5446_();

    /** createMenu(containerId, playerInventory, player). */
    AbstractContainerMenu m_7208_(int containerId, Inventory inventory, Player player);
}
