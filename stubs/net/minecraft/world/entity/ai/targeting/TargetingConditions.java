// Stand-in for Minecraft, not the real code.
package net.minecraft.world.entity.ai.targeting;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class TargetingConditions {
    private final boolean isCombat;
    private double range = -1.0;
    private boolean checkLineOfSight = true;

    private TargetingConditions(boolean isCombat) {
        this.isCombat = isCombat;
    }

    public static TargetingConditions forCombat() {
        return new TargetingConditions(true);
    }

    public static TargetingConditions m_148353_() {
        return new TargetingConditions(false);
    }

    public TargetingConditions m_26883_(double range) {
        this.range = range;
        return this;
    }

    public TargetingConditions m_148355_() {
        this.checkLineOfSight = false;
        return this;
    }

    // The stand-in has no invisibility, so there is nothing for this to turn off.
    public TargetingConditions m_26893_() {
        return this;
    }

    public boolean test(LivingEntity source, LivingEntity target) {
        if (source == target || !target.m_6084_() || target.m_20147_()) {
            return false;
        }
        if (source != null) {
            if (isCombat && source.m_7307_(target)) {
                return false;
            }
            // Compares against the raw range, while Minecraft scales it by the target's
            // visibility, with a floor of two blocks.
            if (range > 0 && source.m_20280_(target) > range * range) {
                return false;
            }
            if (checkLineOfSight && source instanceof Mob mob && !mob.m_142582_(target)) {
                return false;
            }
        }
        return true;
    }
}
