// Stand-in for net.minecraftforge.registries.ForgeRegistry (Forge class; Forge can't be had here).
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** Id to value map in registration order; an id or a value may be registered once. */
public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final ResourceKey<Registry<V>> key;
    private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

    public ForgeRegistry(ResourceKey<Registry<V>> key) {
        this.key = key;
    }

    @Override
    public ResourceKey<Registry<V>> getRegistryKey() { return key; }

    @Override
    public synchronized V getValue(ResourceLocation id) { return values.get(id); }

    @Override
    public synchronized ResourceLocation getKey(V value) { return keys.get(value); }

    @Override
    public synchronized boolean containsKey(ResourceLocation id) { return values.containsKey(id); }

    @Override
    public synchronized Collection<V> getValues() { return Collections.unmodifiableCollection(values.values()); }

    @Override
    public synchronized Set<ResourceLocation> getKeys() { return Collections.unmodifiableSet(values.keySet()); }

    @Override
    public synchronized void register(ResourceLocation id, V value) {
        if (value == null) throw new NullPointerException("Null value for " + id + " in " + key.m_135782_());
        if (values.containsKey(id)) throw new IllegalStateException("Duplicate id " + id + " in " + key.m_135782_());
        if (keys.containsKey(value)) throw new IllegalStateException("Value already registered as " + keys.get(value) + " in " + key.m_135782_());
        values.put(id, value);
        keys.put(value, id);
    }

    @Override
    public void register(String id, V value) {
        // An id without a namespace lands in minecraft here, unlike Forge, which gives it the
        // namespace of the mod being loaded.
        register(new ResourceLocation(id), value);
    }

    @Override
    public Iterator<V> iterator() {
        return getValues().iterator();
    }

    @Override
    public String toString() {
        return "ForgeRegistry[" + key.m_135782_() + "]";
    }
}
