// Stand-in for Minecraft, not the real code.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

/** Targets whoever last hurt the mob, unless of an ignored class; may rally mobs of its kind. */
public class HurtByTargetGoal extends TargetGoal {
    private final Class<?>[] toIgnoreDamage;
    private Class<?>[] toIgnoreAlert;
    private boolean alertSameType;
    private int timestamp;

    public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
        super(mob, true);
        this.toIgnoreDamage = toIgnoreDamage;
        this.m_7021_(EnumSet.of(Goal.Flag.TARGET));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity attacker = mob.m_21188_();
        // Unlike Minecraft's goal, the universal-anger game rule is not checked before targeting a
        // player attacker.
        if (attacker == null || mob.getLastHurtByMobTimestamp() == timestamp) {
            return false;
        }
        for (Class<?> ignored : toIgnoreDamage) {
            if (ignored.isInstance(attacker)) {
                return false;
            }
        }
        return canAttack(attacker, TargetingConditions.forCombat().m_148355_());
    }

    public HurtByTargetGoal m_26044_(Class<?>... toIgnoreAlert) {
        this.alertSameType = true;
        this.toIgnoreAlert = toIgnoreAlert;
        return this;
    }

    @Override
    public void m_8056_() {
        LivingEntity attacker = mob.m_21188_();
        mob.m_6710_(attacker);
        targetMob = attacker;
        timestamp = mob.getLastHurtByMobTimestamp();
        unseenMemoryTicks = 300;
        if (alertSameType) {
            double distance = getFollowDistance();
            for (Mob other : mob.m_9236_().m_45976_(mob.getClass(), mob.m_20191_().m_82377_(distance, 10.0, distance))) {
                // Unlike Minecraft's goal, there is no same-owner check for tamed mobs and
                // spectators are not filtered out.
                if (other != mob && other.m_5448_() == null && !other.m_7307_(attacker) && !isIgnoredForAlert(other)) {
                    other.m_6710_(attacker);
                }
            }
        }
        super.m_8056_();
    }

    private boolean isIgnoredForAlert(Mob other) {
        for (Class<?> ignored : toIgnoreAlert) {
            if (ignored.isInstance(other)) {
                return true;
            }
        }
        return false;
    }
}
