// Stand-in for net.minecraft.world.entity.AnimationState (host class; Minecraft/Forge can't be had here).
package net.minecraft.world.entity;

/** Whether an animation runs and the tick it started at. */
public class AnimationState {
    private long startTick = Long.MAX_VALUE;

    public void m_216977_(int tickCount) { startTick = tickCount; }

    public void m_216982_(int tickCount) { if (!m_216984_()) m_216977_(tickCount); }

    public void m_246184_(boolean condition, int tickCount) {
        if (condition) m_216982_(tickCount); else m_216973_();
    }

    public void m_216973_() { startTick = Long.MAX_VALUE; }

    public boolean m_216984_() { return startTick != Long.MAX_VALUE; }

    /** The tick it was started at (Long.MAX_VALUE while stopped). */
    public long getStartTick() { return startTick; }
}
