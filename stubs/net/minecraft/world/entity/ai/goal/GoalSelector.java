// Stand-in for net.minecraft.world.entity.ai.goal.GoalSelector (host class; Minecraft/Forge can't be had here).
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Runs goals by priority (lower number first) and flags: a running goal holds its flags; another goal
 * can take a held flag only with a strictly better priority, which stops the holder.
 */
public class GoalSelector {
    private final Set<WrappedGoal> availableGoals = new LinkedHashSet<>();
    private final Map<Goal.Flag, WrappedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);

    public void m_25352_(int priority, Goal goal) {
        // Each call adds a new wrapper even for a goal already added, as wrappers compare by
        // identity; the real wrapper compares by goal, so a repeat is dropped.
        availableGoals.add(new WrappedGoal(priority, goal));
    }

    public void m_25363_(Goal goal) {
        m_262460_(g -> g == goal);
    }

    public void m_262460_(Predicate<Goal> filter) {
        for (WrappedGoal w : new ArrayList<>(availableGoals)) {
            if (filter.test(w.goal)) {
                if (w.running) w.stop();
                availableGoals.remove(w);
            }
        }
        lockedFlags.values().removeIf(w -> !w.running);
    }

    public List<Goal> getGoals() {
        List<Goal> list = new ArrayList<>();
        for (WrappedGoal w : availableGoals) list.add(w.goal);
        return list;
    }

    /**
     * The real selector also skips and stops goals whose flags have been disabled; this stub has
     * no disabled flags.
     */
    public void tick() {
        List<WrappedGoal> goals = new ArrayList<>(availableGoals);
        for (WrappedGoal w : goals) {
            if (w.running && !w.goal.m_8045_()) w.stop();
        }
        lockedFlags.values().removeIf(w -> !w.running);
        for (WrappedGoal w : goals) {
            if (w.running || !availableGoals.contains(w)) continue;
            boolean free = true;
            for (Goal.Flag flag : w.goal.m_7684_()) {
                WrappedGoal holder = lockedFlags.get(flag);
                if (holder != null && !(holder.goal.m_6767_() && w.priority < holder.priority)) {
                    free = false;
                    break;
                }
            }
            if (!free || !w.goal.m_8036_()) continue;
            for (Goal.Flag flag : w.goal.m_7684_()) {
                WrappedGoal holder = lockedFlags.get(flag);
                if (holder != null && holder.running) holder.stop();
                lockedFlags.put(flag, w);
            }
            w.start();
        }
        lockedFlags.values().removeIf(w -> !w.running);
        for (WrappedGoal w : new ArrayList<>(availableGoals)) {
            if (w.running) w.goal.m_8037_();
        }
    }

    private static final class WrappedGoal {
        final int priority;
        final Goal goal;
        boolean running;

        WrappedGoal(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }

        void start() {
            running = true;
            goal.m_8056_();
        }

        void stop() {
            running = false;
            goal.m_8041_();
        }
    }
}
