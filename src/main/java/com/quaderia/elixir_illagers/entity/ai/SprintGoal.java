package com.quaderia.elixir_illagers.entity.ai;

import com.quaderia.elixir_illagers.util.ModUtils;

import net.minecraft.world.entity.PathfinderMob;

public class SprintGoal<T extends PathfinderMob & ModUtils> extends CustomMeleeAttackGoal{
    public SprintGoal(PathfinderMob mob, double speedModifier, boolean followWithoutSight) {
        super(mob, speedModifier, followWithoutSight);
    }

    public SprintGoal(PathfinderMob mob, double speedModifier, boolean followWithoutSight, int meleeAttackState) {
        super(mob, speedModifier, followWithoutSight, meleeAttackState);
    }

    public void m_8056_() {
        super.m_8056_();
        // Sets the mob sprinting once the parent start has run; it is cleared again when the
        // goal stops.
        this.f_25540_.m_6858_(true);
    }

    public void m_8041_() {
        super.m_8041_();
        this.f_25540_.m_6858_(false);
    }

}
