// Stand-in for net.minecraft.network.syncher.EntityDataSerializers (host class; Minecraft/Forge can't be had here).
package net.minecraft.network.syncher;

public class EntityDataSerializers {
    /** INT */
    public static final EntityDataSerializer<Integer> f_135028_ = new EntityDataSerializer<>() {
    };
}
