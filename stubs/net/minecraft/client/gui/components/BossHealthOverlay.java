// Stand-in for Minecraft, not the real code.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.BossEvent;
import net.minecraftforge.client.event.CustomizeGuiOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

public class BossHealthOverlay {
    private static final ResourceLocation BARS_LOCATION = new ResourceLocation("textures/gui/bars.png");
    private final Minecraft minecraft;

    public BossHealthOverlay(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    public void render(GuiGraphics graphics) {
        if (minecraft.player == null) {
            return;
        }
        int width = minecraft.m_91268_().m_85445_();
        int y = 12;
        // Reads the player's list; the real overlay keeps a map fed by boss packets.
        for (BossEvent event : minecraft.player.bossEvents) {
            int x = width / 2 - 91;
            CustomizeGuiOverlayEvent.BossEventProgress progress = new CustomizeGuiOverlayEvent.BossEventProgress(minecraft.m_91268_(), graphics, 0.0F, event, x, y, 10 + minecraft.f_91062_.lineHeight);
            if (!MinecraftForge.EVENT_BUS.post(progress)) {
                // Fixed first row; the real overlay picks texture rows by event colour and
                // overlay.
                graphics.m_280163_(BARS_LOCATION, x, y, 0, 0, 182, 5, 256, 256);
                int filled = (int) (event.m_142717_() * 183.0F);
                if (filled > 0) {
                    graphics.m_280163_(BARS_LOCATION, x, y, 0, 5, filled, 5, 256, 256);
                }
                String name = event.m_18861_().getString();
                graphics.m_280056_(minecraft.f_91062_, name, width / 2 - minecraft.f_91062_.m_92895_(name) / 2, y - 9, 0xFFFFFF, true);
            }
            y += progress.getIncrement();
            if (y >= minecraft.m_91268_().getGuiScaledHeight() / 3) {
                break;
            }
        }
    }
}
