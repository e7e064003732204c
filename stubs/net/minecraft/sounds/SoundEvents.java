// Stand-in for net.minecraft.sounds.SoundEvents (host class; Minecraft/Forge can't be had here).
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** Vanilla sounds, registered as minecraft:<name> in ForgeRegistries.SOUND_EVENTS. */
public class SoundEvents {
    public static final SoundEvent f_11687_ = register("entity.arrow.shoot");
    public static final SoundEvent f_11705_ = register("entity.blaze.shoot");
    public static final SoundEvent f_11847_ = register("item.crossbow.shoot");
    public static final SoundEvent f_11913_ = register("entity.generic.explode");
    public static final SoundEvent f_11932_ = register("entity.firework_rocket.launch");

    static {
        // Looked up by name only (ForgeRegistries.SOUND_EVENTS.getValue).
        register("entity.generic.hurt");
        register("entity.generic.death");
        register("entity.iron_golem.hurt");
        register("entity.iron_golem.death");
    }

    /**
     * Only the sounds named in this class get registered, whereas vanilla registers every sound.
     */
    private static SoundEvent register(String name) {
        ResourceLocation id = new ResourceLocation("minecraft", name);
        SoundEvent event = new SoundEvent(id);
        ForgeRegistries.SOUND_EVENTS.register(id, event);
        return event;
    }
}
