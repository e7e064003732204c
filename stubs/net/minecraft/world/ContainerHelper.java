// Stand-in for net.minecraft.world.ContainerHelper (host class; Minecraft/Forge can't be had here).
package net.minecraft.world;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

/** Items are kept under "Items": one saved stack per non-empty slot, keyed by the slot index. */
public class ContainerHelper {
    public static CompoundTag m_18973_(CompoundTag tag, NonNullList<ItemStack> items) {
        CompoundTag list = new CompoundTag();
        for (int i = 0; i < items.size(); i++) {
            ItemStack stack = items.get(i);
            if (!stack.m_41619_()) list.m_128365_(Integer.toString(i), stack.m_41739_(new CompoundTag()));
        }
        tag.m_128365_("Items", list);
        return tag;
    }

    public static void m_18980_(CompoundTag tag, NonNullList<ItemStack> items) {
        CompoundTag list = tag.m_128469_("Items");
        for (String key : list.m_128431_()) {
            int slot = Integer.parseInt(key);
            if (slot >= 0 && slot < items.size()) items.set(slot, ItemStack.m_41712_(list.m_128469_(key)));
        }
    }
}
