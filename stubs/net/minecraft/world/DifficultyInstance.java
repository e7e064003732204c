// Stand-in for net.minecraft.world.DifficultyInstance (host class; Minecraft/Forge can't be had here).
package net.minecraft.world;

public class DifficultyInstance {
    private final Difficulty base;

    public DifficultyInstance(Difficulty base) {
        this.base = base;
    }

    public Difficulty m_19048_() {
        return base;
    }

    /** Effective difficulty: the base level as a number (no regional growth in the stand-in). */
    public float m_19056_() {
        return base.ordinal();
    }
}
