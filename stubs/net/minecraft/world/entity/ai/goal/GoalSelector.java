// Stand-in for Minecraft, not the real code.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Runs goals by priority: a goal starts when it can be used and each of its flags is free or held
 * by a running, interruptible goal of a higher priority number, which it stops.
 */
public class GoalSelector {
    private final List<WrappedGoal> goals = new ArrayList<>();
    private final Map<Goal.Flag, WrappedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);

    private static final class WrappedGoal {
        final int priority;
        final Goal goal;
        boolean running;

        WrappedGoal(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }
    }

    public void m_25352_(int priority, Goal goal) {
        goals.add(new WrappedGoal(priority, goal));
    }

    public List<Goal> getRunningGoals() {
        List<Goal> running = new ArrayList<>();
        for (WrappedGoal wrapped : goals) {
            if (wrapped.running) {
                running.add(wrapped.goal);
            }
        }
        return running;
    }

    private void stop(WrappedGoal wrapped) {
        wrapped.running = false;
        wrapped.goal.m_8041_();
        lockedFlags.values().removeIf(holder -> holder == wrapped);
    }

    private boolean flagsFree(WrappedGoal wrapped) {
        for (Goal.Flag flag : wrapped.goal.getFlags()) {
            WrappedGoal holder = lockedFlags.get(flag);
            if (holder != null && !(holder.goal.m_6767_() && wrapped.priority < holder.priority)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Unlike Minecraft's selector, there are no disabled control flags, so only other goals can
     * block a goal's flags.
     */
    public void tick() {
        for (WrappedGoal wrapped : goals) {
            if (wrapped.running && !wrapped.goal.m_8045_()) {
                stop(wrapped);
            }
        }
        for (WrappedGoal wrapped : goals) {
            if (!wrapped.running && flagsFree(wrapped) && wrapped.goal.m_8036_()) {
                for (Goal.Flag flag : wrapped.goal.getFlags()) {
                    WrappedGoal holder = lockedFlags.get(flag);
                    if (holder != null) {
                        stop(holder);
                    }
                    lockedFlags.put(flag, wrapped);
                }
                wrapped.running = true;
                wrapped.goal.m_8056_();
            }
        }
        // Every running goal ticks on each call whatever m_183429_ returns; Minecraft uses that
        // flag for the calls that skip re-planning.
        for (WrappedGoal wrapped : goals) {
            if (wrapped.running) {
                wrapped.goal.m_8037_();
            }
        }
    }
}
