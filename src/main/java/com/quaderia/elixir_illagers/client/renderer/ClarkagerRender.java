/*
 * Client-only renderer for EntityClarkager that adds a custom-head layer and a held-item layer,
 * returns one fixed texture, and shrinks the model before drawing.
 */
package com.quaderia.elixir_illagers.client.renderer;

import com.quaderia.elixir_illagers.ElixirIllagers;
import com.quaderia.elixir_illagers.client.model.ClarkagerModel;
import com.quaderia.elixir_illagers.entity.EntityClarkager;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.CustomHeadLayer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ClarkagerRender extends MobRenderer<EntityClarkager, ClarkagerModel> {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath(ElixirIllagers.MODID, "textures/entity/clarkager.png");

    public ClarkagerRender(EntityRendererProvider.Context context) {
        // The model is baked from the layer definition built right here, not looked up through the
        // context; 0.5 is the shadow radius.
        super(context, new ClarkagerModel(ClarkagerModel.createBodyLayer().m_171564_()), 0.5F);
        this.m_115326_(new CustomHeadLayer<>(this, context.m_174027_(), context.m_234598_()));
        this.m_115326_(new ItemInHandLayer<>(this, context.m_234598_()));
    }

    @Override
    public ResourceLocation m_5478_(EntityClarkager clarkager) {
        return TEXTURE;
    }

    @Override
    protected void m_7546_(EntityClarkager clarkager, PoseStack stack, float partialTick) {
        // 0.9375 is 15/16, so the Clarkager is drawn at 15/16 of the model's size on every axis.
        stack.m_85841_(0.9375F, 0.9375F, 0.9375F);
    }
}
