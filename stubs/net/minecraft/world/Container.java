// Stand-in for net.minecraft.world.Container (host interface; Minecraft/Forge can't be had here).
package net.minecraft.world;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface Container {
    int m_6643_();

    boolean m_7983_();

    ItemStack m_8020_(int slot);

    void m_6836_(int slot, ItemStack stack);

    void m_6596_();

    default int m_6893_() {
        return 64;
    }

    default boolean m_7013_(int slot, ItemStack stack) {
        return true;
    }

    /** removeItem: takes up to amount from the slot and returns what was taken. */
    default ItemStack m_7407_(int slot, int amount) {
        ItemStack stack = m_8020_(slot);
        if (stack.m_41619_() || amount <= 0) return ItemStack.f_41583_;
        int taken = Math.min(amount, stack.m_41613_());
        ItemStack result = stack.m_41777_();
        result.m_41764_(taken);
        if (taken == stack.m_41613_()) {
            m_6836_(slot, ItemStack.f_41583_);
        } else {
            ItemStack rest = stack.m_41777_();
            rest.m_41764_(stack.m_41613_() - taken);
            m_6836_(slot, rest);
        }
        m_6596_();
        return result;
    }

    /** removeItemNoUpdate: empties the slot and returns its stack. */
    default ItemStack m_8016_(int slot) {
        ItemStack stack = m_8020_(slot);
        m_6836_(slot, ItemStack.f_41583_);
        return stack;
    }

    default boolean m_6542_(Player player) {
        return true;
    }

    default void m_6211_() {
        for (int i = 0; i < m_6643_(); i++) m_6836_(i, ItemStack.f_41583_);
    }
}
