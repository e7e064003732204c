// Stand-in for net.minecraftforge.network.NetworkHooks (Forge class; Forge can't be had here).
package net.minecraftforge.network;

import java.util.function.Consumer;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class NetworkHooks {
    private static int containerCounter;

    /** Client and server share the entity objects, so the packet only names the entity. */
    public static Packet<ClientGamePacketListener> getEntitySpawningPacket(Entity entity) {
        return new SpawnPacket(entity);
    }

    public record SpawnPacket(Entity entity) implements Packet<ClientGamePacketListener> {
    }

    /**
     * Opens the provider's menu on the server (player.containerMenu) and, when this player is the client's
     * player, builds the client menu from the same extra bytes through its MenuType and opens the screen
     * registered in MenuScreens.
     */
    public static void openScreen(ServerPlayer player, MenuProvider containerSupplier, Consumer<FriendlyByteBuf> extraDataWriter) {
        if (player.f_36096_ != null) player.m_6915_();
        containerCounter = containerCounter % 100 + 1;
        int id = containerCounter;
        ByteBuf bytes = Unpooled.buffer();
        extraDataWriter.accept(new FriendlyByteBuf(bytes));
        AbstractContainerMenu menu = containerSupplier.m_7208_(id, player.m_150109_(), player);
        if (menu == null) return;
        player.f_36096_ = menu;
        Minecraft minecraft = Minecraft.m_91087_();
        if (minecraft != null && minecraft.f_91074_ == player) {
            Screen screen = clientScreen(menu.getType(), id, player.m_150109_(), new FriendlyByteBuf(bytes), containerSupplier.m_5446_());
            if (screen != null) minecraft.m_91152_(screen);
        }
    }

    private static <M extends AbstractContainerMenu> Screen clientScreen(MenuType<M> type, int id, Inventory inventory, FriendlyByteBuf extraData, Component title) {
        M clientMenu = type.create(id, inventory, extraData);
        return MenuScreens.create(type, clientMenu, inventory, title);
    }
}
