// Stand-in for net.minecraft.world.entity.ai.goal.RandomSwimmingGoal (host class; Minecraft/Forge can't be had here).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

/** Random strolling that only runs in water. */
public class RandomSwimmingGoal extends RandomStrollGoal {
    public RandomSwimmingGoal(PathfinderMob mob, double speed, int interval) {
        super(mob, speed, interval);
    }

    @Override
    public boolean m_8036_() {
        return f_25725_.m_20069_() && super.m_8036_();
    }
}
