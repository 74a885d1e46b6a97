/*
 * Draws the scientologist on the client with its own model and one fixed texture. A custom-head
 * layer and a held-item layer are added in that order, and the model is drawn at 15/16 of its
 * built size.
 */
package com.quaderia.elixir_illagers.client.renderer;

import com.quaderia.elixir_illagers.client.model.ScientologistModel;
import com.quaderia.elixir_illagers.entity.EntityScientologist;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.CustomHeadLayer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ScientologistRender extends MobRenderer<EntityScientologist, ScientologistModel<EntityScientologist>> {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("elixir_illagers", "textures/entity/scientologist.png");

    public ScientologistRender(EntityRendererProvider.Context context) {
        // The model is baked from ScientologistModel.createBodyLayer each time a renderer is
        // built, so no shared model layer is needed.
        super(context, new ScientologistModel<>(ScientologistModel.createBodyLayer().m_171564_()), 0.5F);
        this.m_115326_(new CustomHeadLayer(this, context.m_174027_(), context.m_234598_()));
        // The held-item layer is added after the head layer, so hand items render after the head
        // item.
        this.m_115326_(new ItemInHandLayer(this, context.m_234598_()));
    }

    @Override
    public ResourceLocation m_5478_(EntityScientologist entity) {
        return TEXTURE;
    }

    @Override
    protected void m_7546_(EntityScientologist entity, PoseStack poseStack, float partialTicks) {
        // 0.9375 on every axis: a part 32 units tall ends up 30 units tall.
        poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F);
    }
}
