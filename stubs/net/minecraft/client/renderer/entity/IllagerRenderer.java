// Stand-in for Minecraft, not the real code.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.IllagerModel;
import net.minecraft.client.renderer.entity.layers.CustomHeadLayer;
import net.minecraft.world.entity.monster.AbstractIllager;

public abstract class IllagerRenderer<T extends AbstractIllager> extends MobRenderer<T, IllagerModel<T>> {
    protected IllagerRenderer(EntityRendererProvider.Context context, IllagerModel<T> model, float shadowRadius) {
        super(context, model, shadowRadius);
        this.m_115326_(new CustomHeadLayer<>(this, context.m_174027_(), context.m_234598_()));
    }

    @Override
    protected void m_7546_(T entity, PoseStack poseStack, float partialTick) {
        poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F);
    }
}
