// Stand-in for net.minecraftforge.registries.ForgeRegistries (Forge class; Forge can't be had here).
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

/**
 * Keeps registries in an insertion-ordered map keyed by ResourceKey and makes an empty one on
 * first request, so the order of the field declarations and the static block fixes the order that
 * all() returns.
 */
public class ForgeRegistries {
    /** Every registry by key, in the order the loader fires their RegisterEvents. */
    private static final Map<ResourceKey<?>, ForgeRegistry<?>> REGISTRIES = new LinkedHashMap<>();

    public static final IForgeRegistry<Block> BLOCKS = make("block");
    public static final IForgeRegistry<Item> ITEMS = make("item");
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = make("entity_type");
    public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = make("block_entity_type");
    public static final IForgeRegistry<MenuType<?>> MENU_TYPES = make("menu");
    static {
        get(Registries.f_279569_);
    }
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = make("sound_event");

    private static <V> IForgeRegistry<V> make(String name) {
        return get(ResourceKey.<V>m_135788_(new ResourceLocation("minecraft", name)));
    }

    /** The registry of that key, made empty on first request. */
    @SuppressWarnings("unchecked")
    public static synchronized <V> IForgeRegistry<V> get(ResourceKey<? extends Registry<V>> key) {
        return (IForgeRegistry<V>) REGISTRIES.computeIfAbsent(key, k -> new ForgeRegistry<>((ResourceKey<Registry<V>>) key));
    }

    /** All registries in loading order. */
    public static synchronized List<IForgeRegistry<?>> all() {
        return new ArrayList<>(REGISTRIES.values());
    }
}
