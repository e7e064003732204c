// Stand-in for net.minecraft.world.entity.projectile.ItemSupplier (host interface; Minecraft/Forge can't be had here).
package net.minecraft.world.entity.projectile;

import net.minecraft.world.item.ItemStack;

public interface ItemSupplier {
    ItemStack m_7846_();
}
