/*
 * Registers three argument-free commands that each open a container menu for the player who runs
 * them. registerCommand maps every literal to a title and a menu factory, and openMenu does the
 * shared work. It reads the source entity, captures the player's block position, and opens the
 * screen through NetworkHooks. That position goes both to the server menu and, as extra data, to
 * the client, so both sides build their menus from the same coordinates.
 */
package io.major.enemy.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import io.netty.buffer.Unpooled;

import io.major.enemy.world.inventory.SellMenu;
import io.major.enemy.world.inventory.ShopMenu;
import io.major.enemy.world.inventory.UpgrademinidefendersMenu;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.IContainerFactory;
import net.minecraftforge.network.NetworkHooks;

/**
 * /shop, /sell and /upgrade open their menu at the player's position, for any player.
 */
@Mod.EventBusSubscriber
public class OpenMenusCommand {

    @SubscribeEvent
    public static void registerCommand(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

        // Each menu constructor is passed as an IContainerFactory; openMenu gives it a buffer
        // holding only a block position.
        dispatcher.register(Commands.m_82127_("shop")
                .executes(context -> openMenu(context, "Shop", ShopMenu::new)));
        dispatcher.register(Commands.m_82127_("sell")
                .executes(context -> openMenu(context, "Sell", SellMenu::new)));
        dispatcher.register(Commands.m_82127_("upgrade")
                .executes(context -> openMenu(context, "Upgrade Mini Defenders", UpgrademinidefendersMenu::new)));
    }

    /**
     * Returns 0 when the source entity is not a ServerPlayer, otherwise 1.
     */
    private static int openMenu(CommandContext<CommandSourceStack> ctx, String title, IContainerFactory<?> factory) {
        CommandSourceStack source = ctx.getSource();
        // A source with no entity, or one running as a non-player entity, gives null here.
        ServerPlayer player = source.m_81373_() instanceof ServerPlayer ? (ServerPlayer) source.m_81373_() : null;
        if (player == null) {
            return 0;
        }

        // Taken once, so the server menu and the client's extra data carry the same position even
        // if the player moves before the lambdas run.
        BlockPos pos = player.m_20183_();
        // The server builds its menu through m_7208_, and the last argument writes the data sent
        // to the client, which builds its own menu from it. Both write the same pos, so the two
        // sides agree.
        NetworkHooks.openScreen(player, new MenuProvider() {
            @Override
            public Component m_5446_() {
                return Component.m_237113_(title);
            }

            @Override
            public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player p) {
                // The server-side factory gets its own new buffer with pos written, matching what
                // the client reads.
                return factory.create(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
            }
        }, buf -> buf.m_130064_(pos));
        return 1;
    }
}
