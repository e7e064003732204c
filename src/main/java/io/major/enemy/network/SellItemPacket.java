/*
 * Carries one index into SellItemData.SELL_ITEMS to the server, which sells a single matching item
 * from the sender's inventory for that entry's price in coin items. toBytes writes the int and the
 * buffer constructor reads it back, so both must keep the same single-int layout. handle queues
 * the work through enqueueWork: it checks the sender has a SellMenu open and the index is in
 * range, counts and takes one matching item, then adds coins and messages the player.
 */
package io.major.enemy.network;

import io.major.enemy.common.SellItemData;
import io.major.enemy.init.EnemyModItems;
import io.major.enemy.world.inventory.SellMenu;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

public class SellItemPacket {
    /**
     * Any int can arrive here; it is only checked inside handle.
     */
    private final int itemIndex;

    public SellItemPacket(int itemIndex) {
        this.itemIndex = itemIndex;
    }

    public SellItemPacket(FriendlyByteBuf buf) {
        this.itemIndex = buf.readInt();
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.writeInt(this.itemIndex);
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            // サーバー側処理
            ServerPlayer player = ctx.get().getSender();
            // Rejects the request unless f_36096_ holds a SellMenu, so packets sent without that
            // menu open do nothing.
            if (player == null || !(player.f_36096_ instanceof SellMenu)) {
                return; // プレイヤーがnull、または販売メニューを開いていない
            }

            // Guards the get below; with 3 entries, for example, index 3 or -1 is dropped without
            // a message.
            if (itemIndex < 0 || itemIndex >= SellItemData.SELL_ITEMS.size()) {
                return; // インデックスが範囲外
            }

            SellItemData.SellItem sellItem = SellItemData.SELL_ITEMS.get(itemIndex);
            // stackToSell serves only as the template that countPlayerItems and removeOneItem
            // compare against.
            ItemStack stackToSell = sellItem.stack.m_41777_();
            stackToSell.m_41764_(1); // 1個だけ売る場合

            // プレイヤーがアイテムを持っているか確認
            int countInInventory = countPlayerItems(player, stackToSell);
            // Only a zero count stops here; the total itself is not used further, since exactly
            // one item is sold.
            if (countInInventory < 1) {
                player.m_213846_(Component.m_237113_("You don't have any " + sellItem.name + "!"));
                return;
            }

            // アイテムインベントリから削除（1個だけ売る）
            boolean removed = removeOneItem(player, stackToSell);
            // If no slot matched, return before any coins are paid, so coins are never granted
            // without an item being taken.
            if (!removed) {
                return; // 削除失敗
            }

            // MCoinをインベントリに追加
            int coinsToAdd = sellItem.price; // 1個売るので価格の1倍
            addMCoins(player, coinsToAdd);

            player.m_213846_(Component.m_237113_("Sold 1 " + sellItem.name + " for " + coinsToAdd + " MC!"));

            // インベントリ更新を通知
            player.f_36096_.m_38946_();
        });
        // Marked handled right away, before the queued work has run.
        ctx.get().setPacketHandled(true);
    }

    private int countPlayerItems(ServerPlayer player, ItemStack target) {
        int count = 0;
        // Searches f_35974_ and adds the full count of each stack m_150942_ accepts against
        // target; stacks of 10 and 3 give 13.
        for (ItemStack stack : player.m_150109_().f_35974_) {
            if (ItemStack.m_150942_(stack, target)) {
                count += stack.m_41613_();
            }
        }
        return count;
    }

    private boolean removeOneItem(ServerPlayer player, ItemStack target) {
        // Walks slots by index and acts only on the first non-empty matching stack, returning true
        // after it; false means no slot matched.
        for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
            ItemStack stack = player.m_150109_().m_8020_(i);
            if (ItemStack.m_150942_(stack, target) && !stack.m_41619_()) {
                stack.m_41774_(1);
                // When the stack has nothing left, the slot is replaced with ItemStack.f_41583_.
                if (stack.m_41619_()) {
                    player.m_150109_().m_6836_(i, ItemStack.f_41583_);
                }
                player.m_150109_().m_6596_(); // 変更をマーク
                return true;
            }
        }
        return false;
    }

    private void addMCoins(ServerPlayer player, int amount) {
        // Non-positive amounts return before any stack is built, so no coins are given and nothing
        // is marked.
        if (amount <= 0) return;

        ItemStack coinStack = new ItemStack(EnemyModItems.M_COIN.get(), amount);
        boolean added = player.m_150109_().m_36054_(coinStack);
        // When the inventory add reports false, the whole coin stack goes to m_36176_ and the
        // player is told.
        if (!added) {
            player.m_36176_(coinStack, false); // インベントリ満杯なら地面にドロップ
            player.m_213846_(Component.m_237113_("Inventory full! MCoins dropped on ground."));
        }
        player.m_150109_().m_6596_();
    }
}
