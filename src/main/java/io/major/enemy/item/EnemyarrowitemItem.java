package io.major.enemy.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Plain item with Rarity.COMMON and no custom renderer; the enemy arrow's look when drawn as a
 * thrown item.
 */
public class EnemyarrowitemItem extends Item {
    public EnemyarrowitemItem() {
        super(new Properties()
            .m_41487_(64)
            .m_41497_(Rarity.COMMON));
    }
}
