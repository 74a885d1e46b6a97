package com.quaderia.elixir_illagers.client.renderer;

import com.quaderia.elixir_illagers.entity.projectile.EntitySandBoulder;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;

/**
 * Draws the boulder as a spinning, enlarged block rather than as a textured model.
 */
public class SandBoulderRender extends EntityRenderer<EntitySandBoulder> {
    private final BlockRenderDispatcher blockRenderer;

    public SandBoulderRender(EntityRendererProvider.Context context) {
        super(context);
        // The block dispatcher is fetched once, when the renderer is built.
        this.blockRenderer = Minecraft.m_91087_().m_91289_();
    }

    @Override
    public void m_7392_(EntitySandBoulder entitySandBoulder, float pEntityYaw, float pPartialTicks, PoseStack poseStack, MultiBufferSource multiBufferSource, int pPackedLight) {
        poseStack.m_85836_();
        poseStack.m_85837_(0D, 0.5D, 0D);
        // Tumble the block around two axes as it flies
        float age = entitySandBoulder.f_19797_ + pPartialTicks;
        poseStack.m_252781_(Axis.f_252436_.m_252977_(age * 15));
        poseStack.m_252781_(Axis.f_252529_.m_252977_(age * 10));
        // Enlarging comes after the lift and rotations, so it does not change the 0.5 lift or the
        // pivot point; the block is then centred on the pivot so it tumbles in place.
        poseStack.m_85841_(2F, 2F, 2F);
        poseStack.m_85837_(-0.5D, -0.5D, -0.5D);
        blockRenderer.m_110912_(Blocks.f_49992_.m_49966_(), poseStack, multiBufferSource, pPackedLight, OverlayTexture.f_118083_);
        // The pose is restored before super, so anything super draws ignores the lift, spin and
        // enlargement.
        poseStack.m_85849_();
        super.m_7392_(entitySandBoulder, pEntityYaw, pPartialTicks, poseStack, multiBufferSource, pPackedLight);
    }

    @Override
    public ResourceLocation m_5478_(EntitySandBoulder entitySandBoulder) {
        // The block is drawn from the block atlas, so that atlas is reported as the texture.
        return TextureAtlas.f_118259_;
    }
}
