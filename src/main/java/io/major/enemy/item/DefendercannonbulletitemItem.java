/*
 * Defines a rare item that hooks a client extension supplying a custom renderer, made on first use
 * and then cached in that extension.
 */
package io.major.enemy.item;

import io.major.enemy.client.renderer.item.DefendercannonbulletitemItemRenderer;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class DefendercannonbulletitemItem extends Item {
    public DefendercannonbulletitemItem() {
        // Rarity.RARE and 64 are handed to the properties builder when the item is constructed.
        super(new Properties()
            .m_41487_(64)
            .m_41497_(Rarity.RARE));
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            private DefendercannonbulletitemItemRenderer rendererInstance;

            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                // Only the first getCustomRenderer call enters this branch and builds the renderer
                // from two values fetched via Minecraft; subsequent calls reuse it.
                if (rendererInstance == null) {
                    rendererInstance = new DefendercannonbulletitemItemRenderer(
                        Minecraft.m_91087_().m_167982_(),
                        Minecraft.m_91087_().m_167973_()
                    );
                }
                return rendererInstance;
            }
        });
    }
}
