/*
 * An integer state and a movement check that CustomMeleeAttackGoal reads and sets.
 */
package com.quaderia.elixir_illagers.util;

public interface ModUtils {

    int getStates();

    void setStates(int state);

    boolean shouldMoveOrNot();
}
