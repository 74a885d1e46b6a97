package com.quaderia.elixir_illagers.entity.ai;

import net.minecraft.world.entity.PathfinderMob;

/**
 * Flee goal that turns the mob's sprinting on when the goal begins and off when it ends.
 */
public class AvoidEntityTargetGoalSprint extends CustomAvoidTargetgoal {

    public AvoidEntityTargetGoalSprint(PathfinderMob mob, float maxDistance, double walkSpeed) {
        super(mob, maxDistance, walkSpeed);
    }

    public void m_8056_() {
        super.m_8056_();
        this.mob.m_6858_(true);
    }

    /**
     * The flag is cleared only after the parent's cleanup, so it never stays set once fleeing
     * stops.
     */
    public void m_8041_() {
        super.m_8041_();
        this.mob.m_6858_(false);
    }
}
