// Stand-in for Minecraft, not the real code.
package net.minecraft.world.entity.ai.util;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class DefaultRandomPos {
    public static Vec3 getPos(PathfinderMob mob, int horizontal, int vertical) {
        return find(mob, horizontal, vertical, mob.m_217043_().m_188500_() * 2 * Math.PI, Math.PI);
    }

    public static Vec3 m_148407_(PathfinderMob mob, int horizontal, int vertical, Vec3 avoid) {
        Vec3 away = mob.m_20182_().subtract(avoid);
        return find(mob, horizontal, vertical, Math.atan2(away.f_82481_, away.f_82479_), Math.PI / 2);
    }

    /**
     * Returns the first standable spot, while Minecraft scores all the tries by walk-target value.
     */
    private static Vec3 find(PathfinderMob mob, int horizontal, int vertical, double heading, double spread) {
        RandomSource random = mob.m_217043_();
        for (int attempt = 0; attempt < 10; attempt++) {
            double angle = heading + (random.m_188500_() * 2 - 1) * spread;
            double distance = 1 + random.m_188500_() * (horizontal - 1);
            BlockPos pos = BlockPos.m_274561_(mob.m_20185_() + Math.cos(angle) * distance,
                    mob.m_20186_() + random.m_188503_(2 * vertical + 1) - vertical, mob.m_20189_() + Math.sin(angle) * distance);
            BlockPos standable = mob.m_21573_().findStandable(pos);
            if (standable != null) {
                return new Vec3(standable.getX() + 0.5, standable.m_123342_(), standable.getZ() + 0.5);
            }
        }
        return null;
    }
}
