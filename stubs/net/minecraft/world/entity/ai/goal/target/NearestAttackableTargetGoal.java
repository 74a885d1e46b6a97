// Stand-in for Minecraft, not the real code.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;
import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

/** About once in ten ticks targets the nearest entity of a class that it may attack. */
public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    protected final Class<T> targetType;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        super(mob, mustSee);
        this.targetType = targetType;
        this.m_7021_(EnumSet.of(Goal.Flag.TARGET));
    }

    @Override
    public boolean m_8036_() {
        if (mob.m_217043_().m_188503_(10) != 0) {
            return false;
        }
        double distance = getFollowDistance();
        TargetingConditions conditions = TargetingConditions.forCombat().m_26883_(distance);
        if (!mustSee) {
            conditions.m_148355_();
        }
        targetMob = mob.m_9236_().m_45971_(targetType, conditions, mob, mob.m_20191_().m_82377_(distance, 4.0, distance)).stream()
                .min(Comparator.comparingDouble(mob::m_20280_)).orElse(null);
        return targetMob != null;
    }

    @Override
    public void m_8056_() {
        mob.m_6710_(targetMob);
        super.m_8056_();
    }
}
