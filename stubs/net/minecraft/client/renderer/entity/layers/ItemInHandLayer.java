// Stand-in for Minecraft, not the real code.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.ArmedModel;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ItemInHandLayer<T extends LivingEntity, M extends EntityModel<T> & ArmedModel> extends RenderLayer<T, M> {
    private final ItemInHandRenderer itemInHandRenderer;

    public ItemInHandLayer(RenderLayerParent<T, M> renderer, ItemInHandRenderer itemInHandRenderer) {
        super(renderer);
        this.itemInHandRenderer = itemInHandRenderer;
    }

    @Override
    public void render(PoseStack poseStack, MultiBufferSource buffers, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        // Main hand fixed to the right arm; Minecraft follows the entity's main arm.
        renderArm(entity, entity.m_21205_(), HumanoidArm.RIGHT, poseStack, buffers, packedLight);
        renderArm(entity, entity.m_21206_(), HumanoidArm.LEFT, poseStack, buffers, packedLight);
    }

    private void renderArm(T entity, ItemStack stack, HumanoidArm arm, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
        if (stack.m_41619_()) {
            return;
        }
        poseStack.m_85836_();
        // Minecraft also rotates and offsets the item to the hand here.
        getParentModel().m_6002_(arm, poseStack);
        itemInHandRenderer.renderItem(entity, stack, arm == HumanoidArm.LEFT, poseStack, buffers, packedLight);
        poseStack.m_85849_();
    }
}
