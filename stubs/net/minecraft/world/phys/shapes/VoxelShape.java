// Stand-in for Minecraft, not the real code.
package net.minecraft.world.phys.shapes;

import net.minecraft.core.Direction;

public class VoxelShape {
    private final double height;

    public VoxelShape(double height) {
        this.height = height;
    }

    public boolean m_83281_() {
        return height <= 0;
    }

    /**
     * An empty shape gives 0 here, where Minecraft gives negative infinity.
     */
    public double m_83297_(Direction.Axis axis) {
        return axis == Direction.Axis.Y ? height : (m_83281_() ? 0 : 1);
    }
}
