// Stand-in for net.minecraft.world.DifficultyInstance (host class; Minecraft/Forge can't be had here).
package net.minecraft.world;

public class DifficultyInstance {
    private final Difficulty base;

    public DifficultyInstance(Difficulty base) {
        this.base = base;
    }
}
