// Stand-in for net.minecraftforge.registries.IForgeRegistry (Forge interface; Forge can't be had here).
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> extends Iterable<V> {
    ResourceKey<Registry<V>> getRegistryKey();

    /** Null when nothing is registered under the id. */
    V getValue(ResourceLocation id);

    /** Null when the value is not registered. */
    ResourceLocation getKey(V value);

    boolean containsKey(ResourceLocation id);

    Collection<V> getValues();

    Set<ResourceLocation> getKeys();

    void register(ResourceLocation id, V value);

    /** An id without a namespace is in "minecraft". */
    void register(String id, V value);
}
