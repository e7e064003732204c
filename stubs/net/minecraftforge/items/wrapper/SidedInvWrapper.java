// Stand-in for net.minecraftforge.items.wrapper.SidedInvWrapper (Forge class; Forge can't be had here).
package net.minecraftforge.items.wrapper;

import net.minecraft.core.Direction;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandlerModifiable;

/** The slots a WorldlyContainer exposes on one side, with its side checks. */
public class SidedInvWrapper implements IItemHandlerModifiable {
    private final WorldlyContainer inv;
    private final Direction side;

    public SidedInvWrapper(WorldlyContainer inv, Direction side) {
        this.inv = inv;
        this.side = side;
    }

    @SuppressWarnings("unchecked")
    public static LazyOptional<IItemHandlerModifiable>[] create(WorldlyContainer inv, Direction... sides) {
        LazyOptional<IItemHandlerModifiable>[] result = new LazyOptional[sides.length];
        for (int i = 0; i < sides.length; i++) {
            Direction side = sides[i];
            result[i] = LazyOptional.of(() -> new SidedInvWrapper(inv, side));
        }
        return result;
    }

    /**
     * An index past this side's slot array throws here, unlike Forge, which maps it to no slot, so
     * its reads give an empty stack and its inserts hand the stack back unchanged.
     */
    private int slot(int index) {
        return inv.m_7071_(side)[index];
    }

    @Override
    public int getSlots() {
        return inv.m_7071_(side).length;
    }

    @Override
    public ItemStack getStackInSlot(int index) {
        return inv.m_8020_(slot(index));
    }

    @Override
    public ItemStack insertItem(int index, ItemStack stack, boolean simulate) {
        if (stack.m_41619_()) return ItemStack.f_41583_;
        int slot = slot(index);
        if (!inv.m_7155_(slot, stack, side) || !inv.m_7013_(slot, stack)) return stack;
        ItemStack existing = inv.m_8020_(slot);
        if (!existing.m_41619_() && !ItemStack.m_150942_(existing, stack)) return stack;
        // The room is capped only by inv.m_6893_() here, unlike Forge, which also caps it at the
        // inserted stack's own maximum stack size.
        int room = inv.m_6893_() - (existing.m_41619_() ? 0 : existing.m_41613_());
        int moved = Math.max(0, Math.min(room, stack.m_41613_()));
        if (moved == 0) return stack;
        if (!simulate) {
            ItemStack placed = (existing.m_41619_() ? stack : existing).m_41777_();
            placed.m_41764_((existing.m_41619_() ? 0 : existing.m_41613_()) + moved);
            inv.m_6836_(slot, placed);
            inv.m_6596_();
        }
        if (moved == stack.m_41613_()) return ItemStack.f_41583_;
        ItemStack rest = stack.m_41777_();
        rest.m_41764_(stack.m_41613_() - moved);
        return rest;
    }

    @Override
    public ItemStack extractItem(int index, int amount, boolean simulate) {
        int slot = slot(index);
        ItemStack existing = inv.m_8020_(slot);
        if (amount <= 0 || existing.m_41619_() || !inv.m_7157_(slot, existing, side)) return ItemStack.f_41583_;
        int taken = Math.min(amount, existing.m_41613_());
        ItemStack result = existing.m_41777_();
        result.m_41764_(taken);
        if (!simulate) {
            if (taken == existing.m_41613_()) {
                inv.m_6836_(slot, ItemStack.f_41583_);
            } else {
                ItemStack rest = existing.m_41777_();
                rest.m_41764_(existing.m_41613_() - taken);
                inv.m_6836_(slot, rest);
            }
            inv.m_6596_();
        }
        return result;
    }

    @Override
    public void setStackInSlot(int index, ItemStack stack) {
        inv.m_6836_(slot(index), stack);
    }

    @Override
    public int getSlotLimit(int index) {
        return inv.m_6893_();
    }

    @Override
    public boolean isItemValid(int index, ItemStack stack) {
        int slot = slot(index);
        return inv.m_7155_(slot, stack, side) && inv.m_7013_(slot, stack);
    }
}
