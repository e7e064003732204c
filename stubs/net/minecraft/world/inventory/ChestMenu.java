// Stand-in for net.minecraft.world.inventory.ChestMenu (host class; Minecraft/Forge can't be had here).
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ChestMenu extends AbstractContainerMenu {
    private ChestMenu(int containerId, Inventory inventory, int rows) {
        super(null, containerId);
    }

    public static ChestMenu m_39255_(int containerId, Inventory inventory) {
        return new ChestMenu(containerId, inventory, 3);
    }

    @Override
    public boolean m_6875_(Player player) {
        return true;
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        return ItemStack.f_41583_;
    }
}
