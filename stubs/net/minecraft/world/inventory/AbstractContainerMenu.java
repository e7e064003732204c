// Stand-in for net.minecraft.world.inventory.AbstractContainerMenu (host class; Minecraft/Forge can't be had here).
package net.minecraft.world.inventory;

import javax.annotation.Nullable;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    @Nullable
    private final MenuType<?> menuType;
    public final int containerId;

    protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.containerId = containerId;
    }

    public MenuType<?> getType() {
        if (menuType == null) throw new UnsupportedOperationException("Unable to construct this menu by type");
        return menuType;
    }

    public abstract boolean m_6875_(Player player);

    public abstract ItemStack m_7648_(Player player, int index);

    public void m_6877_(Player player) {
    }

    /** Client and server share the same objects here, so there is nothing to send. */
    public void m_38946_() {
    }

    /** Comparator signal 0..15 from how full the container is. */
    public static int m_38938_(@Nullable Container container) {
        if (container == null) return 0;
        int size = container.m_6643_();
        if (size == 0) return 0;
        float fullness = 0.0F;
        boolean any = false;
        for (int i = 0; i < size; i++) {
            ItemStack stack = container.m_8020_(i);
            if (!stack.m_41619_()) {
                fullness += stack.m_41613_() / (float) container.m_6893_();
                any = true;
            }
        }
        return (int) Math.floor(fullness / size * 14.0F) + (any ? 1 : 0);
    }
}
