// Stand-in for Minecraft, not the real code.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.pathfinder.Path;

public class MeleeAttackGoal extends Goal {
    protected final PathfinderMob f_25540_;
    private final double speedModifier;
    private final boolean followingTargetEvenIfNotSeen;
    private Path path;
    private int ticksUntilNextPathRecalculation;
    private int ticksUntilNextAttack;

    public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
        this.f_25540_ = mob;
        this.speedModifier = speedModifier;
        this.followingTargetEvenIfNotSeen = followingTargetEvenIfNotSeen;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    /**
     * Checks on every call, with no twenty-tick cooldown between checks as in Minecraft's goal.
     */
    @Override
    public boolean m_8036_() {
        LivingEntity target = f_25540_.m_5448_();
        if (target == null || !target.m_6084_()) {
            return false;
        }
        path = f_25540_.m_21573_().createPath(target, 0);
        return path != null || getAttackReachSqr(target) >= f_25540_.m_20280_(target);
    }

    @Override
    public boolean m_8045_() {
        LivingEntity target = f_25540_.m_5448_();
        if (target == null || !target.m_6084_()) {
            return false;
        }
        // Unlike Minecraft's goal, this ignores the home restriction and keeps creative or
        // spectator players as targets.
        return followingTargetEvenIfNotSeen || !f_25540_.m_21573_().m_26571_() || getAttackReachSqr(target) >= f_25540_.m_20280_(target);
    }

    @Override
    public void m_8056_() {
        f_25540_.m_21573_().m_26536_(path, speedModifier);
        f_25540_.m_21561_(true);
        ticksUntilNextPathRecalculation = 0;
        ticksUntilNextAttack = 0;
    }

    @Override
    public void m_8041_() {
        f_25540_.m_21561_(false);
        f_25540_.m_21573_().m_26573_();
    }

    @Override
    public boolean m_183429_() {
        return true;
    }

    @Override
    public void m_8037_() {
        LivingEntity target = f_25540_.m_5448_();
        if (target == null) {
            return;
        }
        f_25540_.m_21563_().m_24960_(target, 30.0F, 30.0F);
        // Re-paths on this timer alone, without Minecraft's line-of-sight check or extra delay at
        // long range.
        if (--ticksUntilNextPathRecalculation <= 0) {
            ticksUntilNextPathRecalculation = 4 + f_25540_.m_217043_().m_188503_(7);
            f_25540_.m_21573_().m_26536_(f_25540_.m_21573_().createPath(target, 0), speedModifier);
        }
        ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
        if (f_25540_.m_20280_(target) <= getAttackReachSqr(target) && m_25564_()) {
            m_25563_();
            f_25540_.m_6674_(InteractionHand.MAIN_HAND);
            f_25540_.m_7327_(target);
        }
    }

    protected void m_25563_() {
        ticksUntilNextAttack = 20;
    }

    protected boolean m_25564_() {
        return ticksUntilNextAttack <= 0;
    }

    protected double getAttackReachSqr(LivingEntity target) {
        return f_25540_.m_20205_() * 2.0F * f_25540_.m_20205_() * 2.0F + target.m_20205_();
    }
}
