// Stand-in for Minecraft, not the real code.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class PatrollingMonster extends Monster {
    private boolean patrolling;

    protected PatrollingMonster(EntityType<? extends PatrollingMonster> type, Level level) {
        super(type, level);
    }

    public boolean m_7490_() {
        return true;
    }

    public boolean isPatrolling() {
        return patrolling;
    }

    public void setPatrolling(boolean patrolling) {
        this.patrolling = patrolling;
    }
}
