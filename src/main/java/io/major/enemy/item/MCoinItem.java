/*
 * Defines a plain item built with 64 and Rarity.EPIC and no client extension.
 */
package io.major.enemy.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class MCoinItem extends Item {
    public MCoinItem() {
        super(new Properties()
            .m_41487_(64)
            .m_41497_(Rarity.EPIC));
    }
}
