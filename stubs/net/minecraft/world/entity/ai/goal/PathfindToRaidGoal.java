// Stand-in for Minecraft, not the real code.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.raid.Raid;
import net.minecraft.world.entity.raid.Raider;

public class PathfindToRaidGoal<T extends Raider> extends Goal {
    private final T mob;

    public PathfindToRaidGoal(T mob) {
        this.mob = mob;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    /**
     * Unlike Minecraft's goal, this skips the raid-over check and recruits no nearby raiders.
     */
    @Override
    public boolean m_8036_() {
        Raid raid = mob.m_37885_();
        return raid != null && mob.m_5448_() == null
                && mob.m_20275_(raid.getCenter().getX(), raid.getCenter().m_123342_(), raid.getCenter().getZ()) > 4;
    }

    @Override
    public void m_8037_() {
        if (mob.m_21573_().m_26571_()) {
            BlockPos center = mob.m_37885_().getCenter();
            mob.m_21573_().m_26536_(mob.m_21573_().m_26524_(center.getX(), center.m_123342_(), center.getZ(), 1), 1.0);
        }
    }
}
