/*
 * Replaces the standard boss bar for any boss event whose text contains "Master Chef" with a
 * custom drawing. It cancels the standard bar, then draws a background texture, a fill texture
 * cropped to the progress share, and the boss text centred on the screen above the bar. Every
 * other boss event passes through untouched.
 */
package com.quaderia.elixir_illagers.bossbar;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.CustomizeGuiOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered for the client side only; the static handler is subscribed without any manual
 * registration.
 */
@Mod.EventBusSubscriber(value = Dist.CLIENT, modid = "elixir_illagers")
public class MasterChefBossbar {
    /**
     * Background and fill share the same 186x13 size, so both are drawn from texture position 0,0
     * at the same screen spot.
     */
    private static final ResourceLocation CUSTOM_BAR_BG = ResourceLocation.fromNamespaceAndPath("elixir_illagers", "textures/screens/bossbarexaple.png");
    private static final ResourceLocation CUSTOM_BAR_FILL = ResourceLocation.fromNamespaceAndPath("elixir_illagers", "textures/screens/bossbarexampleprogress.png");

    @SubscribeEvent
    public static void onRenderBossBar(CustomizeGuiOverlayEvent.BossEventProgress event) {
        // Check if this is our boss (the Master Chef)
        if (event.getBossEvent().m_18861_().getString().contains("Master Chef")) {
            // Cancelling lets the custom drawing below take the place of the standard bar.
            event.setCanceled(true); // Stop vanilla from drawing

            Minecraft mc = Minecraft.m_91087_();
            GuiGraphics guiGraphics = event.getGuiGraphics();

            int x = event.getX();
            int y = event.getY();
            // These must match the 186x13 texture size passed to each draw call, or the bar would
            // show only part of the texture or run past it.
            int barWidth = 186;
            int barHeight = 13;

            // 1. Draw Background
            guiGraphics.m_280163_(CUSTOM_BAR_BG, x, y, 0, 0, barWidth, barHeight, 186, 13);

            // 2. Draw Fill
            float progress = event.getBossEvent().m_142717_();
            // For example, progress 0.5 gives (int)(186 * 0.5) = 93 pixels; the cast truncates, so
            // 0.004 gives 0.
            int progressWidth = (int) (barWidth * progress);
            // Skips the fill draw entirely at zero width, such as an empty or very low bar.
            if (progressWidth > 0) {
                guiGraphics.m_280163_(CUSTOM_BAR_FILL, x, y, 0, 0, progressWidth, barHeight, 186, 13);
            }

            // 3. Draw Name Above
            String name = event.getBossEvent().m_18861_().getString();
            // Centres on the full screen width rather than on x; for example, a width of 480 and
            // text 60 wide give 240 - 30 = 210.
            int textX = mc.m_91268_().m_85445_() / 2 - mc.f_91062_.m_92895_(name) / 2;
            // Places the text 10 pixels above the bar's top edge.
            int textY = y - 10;

            // Draws in white; the final true argument requests a shadowed draw.
            guiGraphics.m_280056_(mc.f_91062_, name, textX, textY, 0xFFFFFF, true);
        }
    }
}
