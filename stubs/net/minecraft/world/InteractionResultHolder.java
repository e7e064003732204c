// Stand-in for net.minecraft.world.InteractionResultHolder (host class; Minecraft/Forge can't be had here).
package net.minecraft.world;

public class InteractionResultHolder<T> {
    private final InteractionResult result;
    private final T object;

    public InteractionResultHolder(InteractionResult result, T object) {
        this.result = result;
        this.object = object;
    }
}
