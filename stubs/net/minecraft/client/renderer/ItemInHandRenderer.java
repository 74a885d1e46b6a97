// Stand-in for Minecraft, not the real code.
package net.minecraft.client.renderer;

import org.joml.Matrix4f;
import org.joml.Vector3f;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ItemInHandRenderer {
    public void renderItem(LivingEntity entity, ItemStack stack, boolean leftHand, PoseStack poseStack, MultiBufferSource buffers, int light) {
        if (stack.m_41619_()) {
            return;
        }
        // Draws two fixed quads on the block atlas; Minecraft renders the stack's own item model.
        VertexConsumer consumer = buffers.getBuffer(RenderType.cutout());
        Matrix4f pose = poseStack.last();
        float[][] corners = {{0, 0}, {1, 0}, {1, 1}, {0, 1}};
        for (int side = 0; side < 2; side++) {
            for (float[] corner : corners) {
                Vector3f at = pose.transformPosition(new Vector3f(corner[0] * 0.5F - 0.25F, 0.6F, corner[1] * 0.5F - 0.25F - side * 0.03F));
                consumer.vertex(at.x, at.y, at.z, 1, 1, 1, 1, corner[0], corner[1], OverlayTexture.f_118083_, light, 0, 0, side == 0 ? -1 : 1);
            }
        }
    }
}
