/*
 * Melee attack goal for mobs that also implement ModUtils. m_25563_ first passes meleeAttackState
 * to setStates and then runs the parent's version, and m_25564_ returns the negation of
 * shouldMoveOrNot.
 */
package com.quaderia.elixir_illagers.entity.ai;

import com.quaderia.elixir_illagers.util.ModUtils;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;

public class CustomMeleeAttackGoal<T extends PathfinderMob & ModUtils> extends MeleeAttackGoal {

    protected final T pathfinderMob;
    private final int meleeAttackState;

    public CustomMeleeAttackGoal(T mob, double speedModifier, boolean followWithoutSight, int state) {
        super(mob, speedModifier, followWithoutSight);
        this.pathfinderMob = mob;
        this.meleeAttackState = state;
    }

    public CustomMeleeAttackGoal(T mob, double speedModifier, boolean followWithoutSight) {
        // Defaults meleeAttackState to 1.
        this(mob, speedModifier, followWithoutSight, 1);
    }

    protected boolean m_25564_() {
        return !this.pathfinderMob.shouldMoveOrNot();
    }

    protected void m_25563_() {
        this.pathfinderMob.setStates(meleeAttackState);
        super.m_25563_();
    }
}
