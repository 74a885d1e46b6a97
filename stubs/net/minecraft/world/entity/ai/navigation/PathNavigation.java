// Stand-in for Minecraft, not the real code.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.Path;

public class PathNavigation {
    protected final Mob mob;
    protected final Level level;
    private Path path;
    private double speedModifier;

    public PathNavigation(Mob mob, Level level) {
        this.mob = mob;
        this.level = level;
    }

    public BlockPos findStandable(BlockPos around) {
        for (int down = -1; down <= 4; down++) {
            BlockPos pos = around.m_7918_(0, -down, 0);
            if (!level.m_8055_(pos).getBlock().isSolid() && level.m_8055_(pos.m_7495_()).getBlock().isSolid()) {
                return pos;
            }
        }
        return null;
    }

    /**
     * Builds a one-node path to a standable block near the point and ignores accuracy and
     * obstacles, while Minecraft runs its pathfinder.
     */
    public Path m_26524_(double x, double y, double z, int accuracy) {
        BlockPos target = findStandable(BlockPos.m_274561_(x, y, z));
        return target == null ? null : new Path(target);
    }

    public Path createPath(Entity entity, int accuracy) {
        return m_26524_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), accuracy);
    }

    public boolean m_26536_(Path path, double speedModifier) {
        this.path = path;
        this.speedModifier = speedModifier;
        return path != null;
    }

    public boolean m_26571_() {
        return path == null || path.isDone();
    }

    public void m_26573_() {
        path = null;
    }

    /**
     * Steers straight at that one block each tick, unlike Minecraft, which follows the path node
     * by node.
     */
    public void tick() {
        if (m_26571_()) {
            return;
        }
        BlockPos target = path.getTarget();
        double dx = target.getX() + 0.5 - mob.m_20185_();
        double dz = target.getZ() + 0.5 - mob.m_20189_();
        double distance = Math.sqrt(dx * dx + dz * dz);
        if (distance < 0.5) {
            path.setDone();
            return;
        }
        double step = Math.min(distance, mob.getAttributeValue(Attributes.f_22279_) * speedModifier);
        mob.m_20334_(dx / distance * step, mob.m_20184_().f_82480_, dz / distance * step);
        mob.m_146922_((float) (Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0F);
    }
}
