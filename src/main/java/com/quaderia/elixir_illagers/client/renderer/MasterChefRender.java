/*
 * Draws the master chef on the client with its own model, one fixed texture, a custom-head layer
 * and a held-item layer. The whole model is drawn slightly smaller than its built size.
 */
package com.quaderia.elixir_illagers.client.renderer;

import com.quaderia.elixir_illagers.client.model.MasterChefModel;
import com.quaderia.elixir_illagers.entity.EntityMasterChef;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.CustomHeadLayer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class MasterChefRender extends MobRenderer<EntityMasterChef, MasterChefModel<EntityMasterChef>> {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("elixir_illagers", "textures/entity/master_chef.png");

    public MasterChefRender(EntityRendererProvider.Context context) {
        // Each renderer instance bakes a fresh model from createBodyLayer, so changes to that
        // layer definition show up here without any registered layer.
        super(context, new MasterChefModel<>(MasterChefModel.createBodyLayer().m_171564_()), 0.5F);
        // Layers render in the order they are added, so the head item is drawn before the held
        // items.
        this.m_115326_(new CustomHeadLayer(this, context.m_174027_(), context.m_234598_()));
        this.m_115326_(new ItemInHandLayer(this, context.m_234598_()));
    }

    @Override
    public ResourceLocation m_5478_(EntityMasterChef entity) {
        return TEXTURE;
    }

    @Override
    protected void m_7546_(EntityMasterChef entity, PoseStack poseStack, float partialTicks) {
        // 0.9375 is 15/16, so a part 32 units tall is drawn 30 units tall. The scale is applied on
        // all three axes so proportions hold.
        poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F);
    }
}
