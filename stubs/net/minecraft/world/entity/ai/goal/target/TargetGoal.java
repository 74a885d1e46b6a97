// Stand-in for Minecraft, not the real code.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

/** Keeps the mob's target while it lives, stays within follow range and, if it must, is seen. */
public abstract class TargetGoal extends Goal {
    protected final Mob mob;
    protected final boolean mustSee;
    protected LivingEntity targetMob;
    protected int unseenMemoryTicks = 60;
    private int unseenTicks;

    protected TargetGoal(Mob mob, boolean mustSee) {
        this.mob = mob;
        this.mustSee = mustSee;
    }

    protected double getFollowDistance() {
        return mob.getAttributeValue(Attributes.f_22277_);
    }

    /**
     * Only runs the conditions test; Minecraft's version also rejects targets outside the mob's
     * home restriction and, when the goal must reach, unreachable ones.
     */
    protected boolean canAttack(LivingEntity target, TargetingConditions conditions) {
        return target != null && conditions.test(mob, target);
    }

    @Override
    public boolean m_8045_() {
        LivingEntity target = mob.m_5448_() != null ? mob.m_5448_() : targetMob;
        if (target == null || !target.m_6084_() || mob.m_7307_(target)) {
            return false;
        }
        if (mob.m_20280_(target) > getFollowDistance() * getFollowDistance()) {
            return false;
        }
        if (mustSee) {
            if (mob.m_142582_(target)) {
                unseenTicks = 0;
            } else if (++unseenTicks > unseenMemoryTicks) {
                return false;
            }
        }
        mob.m_6710_(target);
        return true;
    }

    @Override
    public void m_8056_() {
        unseenTicks = 0;
    }

    @Override
    public void m_8041_() {
        mob.m_6710_(null);
        targetMob = null;
    }

    public TargetGoal m_26146_(int ticks) {
        unseenMemoryTicks = ticks;
        return this;
    }
}
