/*
 * Draws the chef servant on the client with the stock illager model and renderer. Every instance
 * shares one texture, and a held-item layer is added so items in its hands are drawn.
 */
package com.quaderia.elixir_illagers.client.renderer;

import com.quaderia.elixir_illagers.entity.EntityChefServant;

import net.minecraft.client.model.IllagerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.IllagerRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ChefServantRender extends IllagerRenderer<EntityChefServant> {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("elixir_illagers", "textures/entity/chef_servant.png");

    public ChefServantRender(EntityRendererProvider.Context context) {
        // The model is baked from the shared illager layer definition, and 0.5F is the shadow
        // radius.
        super(context, new IllagerModel<EntityChefServant>(context.m_174023_(ModelLayers.f_171211_)), 0.5F);
        this.m_115326_(new ItemInHandLayer<>(this, context.m_234598_()));
        // Sets one model part's visibility flag to true so that part is drawn, since the shared
        // illager model is used unchanged otherwise.
        this.f_115290_.m_102934_().f_104207_ = true;
    }

    @Override
    public ResourceLocation m_5478_(EntityChefServant entity) {
        // The texture is fixed, so the entity's state never changes its look.
        return TEXTURE;
    }

}
