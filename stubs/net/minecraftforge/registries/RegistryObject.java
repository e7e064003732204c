// Stand-in for net.minecraftforge.registries.RegistryObject (Forge class; Forge can't be had here).
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

/**
 * Holds an id and looks its value up in the registry on the first get, then keeps it; get throws
 * NullPointerException while nothing is registered, and isPresent asks the registry without
 * keeping the value.
 */
public class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation id;
    private final IForgeRegistry<?> registry;
    private T value;

    private RegistryObject(ResourceLocation id, IForgeRegistry<?> registry, T value) {
        this.id = id;
        this.registry = registry;
        this.value = value;
    }

    /** Looks the value up in the registry when first asked. */
    public static <T, U extends T> RegistryObject<U> create(ResourceLocation id, IForgeRegistry<T> registry) {
        return new RegistryObject<>(id, registry, null);
    }

    /** A holder that already has its value (for host-side constants). */
    public static <T> RegistryObject<T> of(ResourceLocation id, T value) {
        return new RegistryObject<>(id, null, value);
    }

    void set(T value) {
        this.value = value;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        if (value == null && registry != null) value = (T) registry.getValue(id);
        if (value == null) throw new NullPointerException("Registry Object not present: " + id);
        return value;
    }

    public boolean isPresent() {
        if (value == null && registry != null) return registry.containsKey(id);
        return value != null;
    }

    public ResourceLocation getId() {
        return id;
    }

    @Override
    public String toString() {
        return "RegistryObject[" + id + "]";
    }
}
