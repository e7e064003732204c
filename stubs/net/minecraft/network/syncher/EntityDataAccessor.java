// Stand-in for net.minecraft.network.syncher.EntityDataAccessor (host class; Minecraft/Forge can't be had here).
package net.minecraft.network.syncher;

/** The key of one synced value of an entity class. */
public class EntityDataAccessor<T> {
    private final int id;

    /** The serializer matters only on the wire, which the stand-in has none of. */
    public EntityDataAccessor(int id, EntityDataSerializer<T> serializer) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "<entity data: " + id + ">";
    }
}
