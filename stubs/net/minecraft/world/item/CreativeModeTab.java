// Stand-in for net.minecraft.world.item.CreativeModeTab (host class; Minecraft/Forge can't be had here).
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private final Component displayName;
    private final Supplier<ItemStack> iconGenerator;
    private final DisplayItemsGenerator displayItemsGenerator;
    private final boolean hasSearchBar;
    private final List<ItemStack> displayItems = new ArrayList<>();

    CreativeModeTab(Builder builder) {
        this.displayName = builder.displayName;
        this.iconGenerator = builder.iconGenerator;
        this.displayItemsGenerator = builder.displayItemsGenerator;
        this.hasSearchBar = builder.hasSearchBar;
    }

    /** Forge: a builder for a tab of the creative-tab registry. */
    public static Builder builder() {
        return new Builder();
    }

    public boolean hasSearchBar() {
        return hasSearchBar;
    }

    /** The entries of the last rebuild, in the order they were accepted. */
    public List<ItemStack> getDisplayItems() {
        return Collections.unmodifiableList(displayItems);
    }

    /** Clears the entries and runs the tab's own generator; CreativeModeTabs.buildAll then adds the event's entries. */
    void rebuild() {
        displayItems.clear();
        displayItemsGenerator.m_257865_(new ItemDisplayParameters(), this::add);
    }

    /** Adds one entry (the tab-contents event's accept lands here). */
    public void add(ItemLike item) {
        displayItems.add(new ItemStack(item));
    }

    public static class Builder {
        private Component displayName = Component.m_237119_();
        private Supplier<ItemStack> iconGenerator = () -> ItemStack.f_41583_;
        private DisplayItemsGenerator displayItemsGenerator = (parameters, output) -> {
        };
        private boolean hasSearchBar;

        /** title */
        public Builder m_257941_(Component displayName) {
            this.displayName = displayName;
            return this;
        }

        /** icon */
        public Builder m_257737_(Supplier<ItemStack> iconGenerator) {
            this.iconGenerator = iconGenerator;
            return this;
        }

        /** displayItems */
        public Builder m_257501_(DisplayItemsGenerator displayItemsGenerator) {
            this.displayItemsGenerator = displayItemsGenerator;
            return this;
        }

        /** Forge: the tab shows a search bar. */
        public Builder withSearchBar() {
            this.hasSearchBar = true;
            return this;
        }

        /** build */
        public CreativeModeTab m_257652_() {
            return new CreativeModeTab(this);
        }
    }

    /** What a displayItems generator is handed besides the output (nothing used here). */
    public static class ItemDisplayParameters {
    }

    @FunctionalInterface
    public interface DisplayItemsGenerator {
        /** accept */
        void m_257865_(ItemDisplayParameters parameters, Output output);
    }

    public interface Output {
        /** accept(ItemLike) */
        void m_246326_(ItemLike item);
    }
}
