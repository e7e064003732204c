/*
 * Holds a fixed price table of sellable items, filled once by the static initializer when the
 * class loads and exposed as a public mutable list in insertion order. Each entry pairs a one-item
 * reference stack with an integer price and a display name that is kept apart from the stack.
 */
package io.major.enemy.common;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class SellItemData {
    public static final List<SellItem> SELL_ITEMS = new ArrayList<>();
    
    static {
        // Qimmat itemlar
        SELL_ITEMS.add(new SellItem(new ItemStack(Items.f_42415_), 5, "Diamond"));
        SELL_ITEMS.add(new SellItem(new ItemStack(Items.f_42418_), 15, "Netherite Ingot"));
        SELL_ITEMS.add(new SellItem(new ItemStack(Items.f_42616_), 3, "Emerald"));
        SELL_ITEMS.add(new SellItem(new ItemStack(Items.f_42417_), 1, "Gold Ingot"));
        SELL_ITEMS.add(new SellItem(new ItemStack(Items.f_42416_), 1, "Iron Ingot"));
        
        // Bloklar
        SELL_ITEMS.add(new SellItem(new ItemStack(Items.f_41959_), 45, "Diamond Block"));
        SELL_ITEMS.add(new SellItem(new ItemStack(Items.f_42791_), 135, "Netherite Block"));
        SELL_ITEMS.add(new SellItem(new ItemStack(Items.f_42110_), 27, "Emerald Block"));
        SELL_ITEMS.add(new SellItem(new ItemStack(Items.f_41912_), 9, "Gold Block"));
        SELL_ITEMS.add(new SellItem(new ItemStack(Items.f_41913_), 9, "Iron Block"));
        
        // Maxsus itemlar
        SELL_ITEMS.add(new SellItem(new ItemStack(Items.f_42686_), 100, "Nether Star"));
        SELL_ITEMS.add(new SellItem(new ItemStack(Items.f_42584_), 6, "Ender Pearl"));
        SELL_ITEMS.add(new SellItem(new ItemStack(Items.f_42585_), 8, "Blaze Rod"));
        SELL_ITEMS.add(new SellItem(new ItemStack(Items.f_42586_), 20, "Ghast Tear"));
        
        SELL_ITEMS.add(new SellItem(new ItemStack(Items.f_42748_), 30, "Shulker Shell"));
        SELL_ITEMS.add(new SellItem(new ItemStack(Items.f_220224_), 25, "Echo Shard"));
    }
    
    public static class SellItem {
        public final ItemStack stack;
        public final int price;
        public final String name;
        
        public SellItem(ItemStack stack, int price, String name) {
            // The entry keeps the stack returned by m_41777_ on the argument and then forces its
            // count to one, so the price always means one item, whatever stack size the caller
            // passed.
            this.stack = stack.m_41777_();
            this.stack.m_41764_(1); // 1 dona tekshirish
            this.price = price;
            this.name = name;
        }
    }
}
