// Stand-in for Minecraft, not the real code.
package net.minecraft.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.block.state.BlockState;

public class BlockRenderDispatcher {
    private static final ModelPart.Cube FULL_BLOCK = new ModelPart.Cube(0, 0, 0, 16, 16, 16, 0, 0, 16, 16);

    public void m_110912_(BlockState state, PoseStack poseStack, MultiBufferSource buffers, int light, int overlay) {
        if (!state.isAir()) {
            // Any non-air state draws a plain full cube, not its model.
            FULL_BLOCK.compile(poseStack.last(), buffers.getBuffer(RenderType.solid()), light, overlay, 1, 1, 1, 1);
        }
    }
}
