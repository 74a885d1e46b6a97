// Stand-in for Minecraft, not the real code.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.shapes.VoxelShape;

public record BlockState(Block getBlock) {
    public boolean m_60783_(BlockGetter level, BlockPos pos, Direction face) {
        return getBlock.isSolid();
    }

    public VoxelShape m_60812_(BlockGetter level, BlockPos pos) {
        return new VoxelShape(getBlock.isSolid() ? 1 : 0);
    }

    /**
     * Any non-solid block counts as air here, unlike Minecraft.
     */
    public boolean isAir() {
        return !getBlock.isSolid();
    }
}
