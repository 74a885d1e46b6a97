/*
 * Draws the sandshifter on the client with its own model and one fixed texture. A custom-head
 * layer is added, but no held-item layer, so items in its hands are not drawn. The whole model is
 * shrunk slightly.
 */
package com.quaderia.elixir_illagers.client.renderer;

import com.quaderia.elixir_illagers.client.model.SandshifterModel;
import com.quaderia.elixir_illagers.entity.EntitySandshifter;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.CustomHeadLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class SandshifterRender extends MobRenderer<EntitySandshifter, SandshifterModel<EntitySandshifter>> {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("elixir_illagers", "textures/entity/sandshifter.png");

    public SandshifterRender(EntityRendererProvider.Context context) {
        // The model is baked from SandshifterModel.createBodyLayer each time a renderer is built,
        // and 0.5F is the shadow radius.
        super(context, new SandshifterModel<>(SandshifterModel.createBodyLayer().m_171564_()), 0.5F);
        this.m_115326_(new CustomHeadLayer(this, context.m_174027_(), context.m_234598_()));
    }

    @Override
    public ResourceLocation m_5478_(EntitySandshifter entity) {
        return TEXTURE;
    }

    @Override
    protected void m_7546_(EntitySandshifter entity, PoseStack poseStack, float partialTicks) {
        // A uniform 15/16 scale: a part 16 units tall is drawn 15 units tall.
        poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F);
    }
}
