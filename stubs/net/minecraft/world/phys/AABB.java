// Stand-in for Minecraft, not the real code.
package net.minecraft.world.phys;

import java.util.Optional;

public class AABB {
    public final double minX, minY, minZ, maxX, maxY, maxZ;

    public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
        minX = Math.min(x1, x2);
        minY = Math.min(y1, y2);
        minZ = Math.min(z1, z2);
        maxX = Math.max(x1, x2);
        maxY = Math.max(y1, y2);
        maxZ = Math.max(z1, z2);
    }

    public AABB m_82377_(double x, double y, double z) {
        return new AABB(minX - x, minY - y, minZ - z, maxX + x, maxY + y, maxZ + z);
    }

    public AABB m_82400_(double amount) {
        return m_82377_(amount, amount, amount);
    }

    public AABB expandTowards(Vec3 by) {
        return new AABB(Math.min(minX, minX + by.f_82479_), Math.min(minY, minY + by.f_82480_), Math.min(minZ, minZ + by.f_82481_),
                Math.max(maxX, maxX + by.f_82479_), Math.max(maxY, maxY + by.f_82480_), Math.max(maxZ, maxZ + by.f_82481_));
    }

    public boolean intersects(AABB other) {
        return minX < other.maxX && maxX > other.minX && minY < other.maxY && maxY > other.minY && minZ < other.maxZ && maxZ > other.minZ;
    }

    /**
     * A start point inside the box gives that point here, while Minecraft's clip finds no face to
     * cross and gives empty.
     */
    public Optional<Vec3> clip(Vec3 start, Vec3 end) {
        double[] from = {start.f_82479_, start.f_82480_, start.f_82481_};
        double[] delta = {end.f_82479_ - from[0], end.f_82480_ - from[1], end.f_82481_ - from[2]};
        double[] min = {minX, minY, minZ};
        double[] max = {maxX, maxY, maxZ};
        double enter = 0, exit = 1;
        for (int axis = 0; axis < 3; axis++) {
            if (Math.abs(delta[axis]) < 1.0E-9) {
                if (from[axis] < min[axis] || from[axis] > max[axis]) {
                    return Optional.empty();
                }
                continue;
            }
            double t1 = (min[axis] - from[axis]) / delta[axis];
            double t2 = (max[axis] - from[axis]) / delta[axis];
            enter = Math.max(enter, Math.min(t1, t2));
            exit = Math.min(exit, Math.max(t1, t2));
        }
        return enter <= exit ? Optional.of(new Vec3(from[0] + delta[0] * enter, from[1] + delta[1] * enter, from[2] + delta[2] * enter)) : Optional.empty();
    }
}
