/*
 * Flee behaviour driven by the mob's m_5448_. m_8036_ accepts that target only when it is alive
 * and inside a squared range, picks a spot with DefaultRandomPos, and stores a path and a wider
 * stopDist. m_8056_ follows that path, and m_8037_ keeps the look control on toAvoid. m_8045_ lets
 * the goal run until the path is done, the mob's f_20916_ rises above zero or the mob passes
 * stopDist. m_8041_ stops navigation, passes null to m_6710_ and clears toAvoid.
 */
package com.quaderia.elixir_illagers.entity.ai;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.Vec3;

public class CustomAvoidTargetgoal extends Goal {
    protected final PathfinderMob mob;
    protected LivingEntity toAvoid;
    protected final double walkSpeedModifier;
    protected final float maxDist;
    protected double stopDist;
    protected Path path;
    protected final PathNavigation pathNav;

    public CustomAvoidTargetgoal(PathfinderMob mob, float maxDistance, double walkSpeed)
    {
        this.mob = mob;
        this.maxDist = maxDistance;
        this.walkSpeedModifier = walkSpeed;
        this.pathNav = mob.m_21573_();
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    public boolean m_8036_() {

        LivingEntity target = mob.m_5448_();

        if(target == null || !target.m_6084_()) return false;

        // Only flee from a target that has come within maxDist of the mob
        if(mob.m_20280_(target) > (float)Math.pow(maxDist + target.m_20205_() / 2.0, 2.0)) return false;

        this.toAvoid = target;

        // This may yield null, which refuses the goal.
        Vec3 vec3 = DefaultRandomPos.m_148407_(this.mob, 16, 7, this.toAvoid.m_20182_());
        if (vec3 == null) return false;

        // Refuses spots whose m_20275_ to toAvoid is smaller than toAvoid's current m_20280_ to
        // the mob.
        if (this.toAvoid.m_20275_(vec3.f_82479_, vec3.f_82480_, vec3.f_82481_) < this.toAvoid.m_20280_(this.mob))
        {
            return false;
        }
        else
        {
            this.path = this.pathNav.m_26524_(vec3.f_82479_, vec3.f_82480_, vec3.f_82481_, 0);
            // The bound is widened by 1.5 before squaring, so the mob keeps fleeing past the range
            // where it started: maxDist 8 with m_20205_ 0.6 starts below 8.3 squared, 68.89, and
            // runs until 155.0025.
            stopDist = Math.pow((maxDist + toAvoid.m_20205_() / 2.0) * 1.5, 2.0);
            return this.path != null;
        }

    }

    public boolean m_8045_() {

        // While the mob's hurt time is above zero, the goal ends.
        if(toAvoid == null || !toAvoid.m_6084_() || mob.f_20916_ > 0) return false;
        if(mob.m_20280_(toAvoid) > stopDist) return false;

        return !this.pathNav.m_26571_();

    }

    public void m_8056_() {
        // Follows the path stored by the last m_8036_ that returned true.
        this.pathNav.m_26536_(this.path, this.walkSpeedModifier);
    }

    public void m_8037_() {
        this.mob.m_21563_().m_148051_(toAvoid);
    }

    public void m_8041_() {
        this.pathNav.m_26573_();
        this.mob.m_6710_(null);
        this.toAvoid = null;
    }
}
