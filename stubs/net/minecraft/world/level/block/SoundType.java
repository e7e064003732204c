// Stand-in for net.minecraft.world.level.block.SoundType (host class; Minecraft/Forge can't be had here).
package net.minecraft.world.level.block;

/**
 * Holds no sound events, unlike vanilla, which holds break, step and place sounds.
 */
public class SoundType {
    public static final SoundType f_56736_ = new SoundType("wood", 1.0F, 1.0F);
    public static final SoundType f_56742_ = new SoundType("stone", 1.0F, 1.0F);

    private final String name;
    public final float volume;
    public final float pitch;

    public SoundType(String name, float volume, float pitch) {
        this.name = name;
        this.volume = volume;
        this.pitch = pitch;
    }

    @Override
    public String toString() {
        return "SoundType[" + name + "]";
    }
}
