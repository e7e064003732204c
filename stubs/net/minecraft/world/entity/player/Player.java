// Stand-in for net.minecraft.world.entity.player.Player (host class; Minecraft/Forge can't be had here).
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final String name;
    /** The open menu, null when none is open. */
    @Nullable
    public AbstractContainerMenu f_36096_;
    /** Every message shown to this player (chat and action bar), as plain text. */
    public final List<String> messages = new ArrayList<>();

    protected Player(Level level, String name) {
        super(EntityType.f_20532_, level);
        this.name = name;
    }

    public Component m_7755_() { return Component.m_237113_(name); }

    public Inventory m_150109_() { return inventory; }

    @Override
    public ItemStack m_21205_() { return inventory.m_36056_(); }

    @Override
    protected void setMainHand(ItemStack stack) { inventory.f_35974_.set(inventory.f_35977_, stack); }

    public void m_5661_(Component message, boolean actionBar) {
        receive(message);
    }

    protected void receive(Component message) {
        String text = message.getString();
        messages.add(text);
        System.out.println("[" + name + "] " + text);
    }

    @Nullable
    public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
        if (stack.m_41619_() || m_9236_().f_46443_) return null;
        ItemEntity item = new ItemEntity(m_9236_(), m_20185_(), m_146892_().f_82480_ - 0.3, m_20189_(), stack);
        m_9236_().m_7967_(item);
        return item;
    }

    /** closeContainer: the menu is closed, and in this integrated game so is the client's screen. */
    public void m_6915_() {
        if (f_36096_ != null) f_36096_.m_6877_(this);
        f_36096_ = null;
        net.minecraft.client.Minecraft mc = net.minecraft.client.Minecraft.m_91087_();
        if (mc != null && mc.f_91074_ == this && mc.screen != null) mc.m_91152_(null);
    }

    /** Right-click on an entity (a mob's mobInteract). */
    public InteractionResult m_36157_(Entity entity, InteractionHand hand) {
        return entity.m_6096_(this, hand);
    }
}
