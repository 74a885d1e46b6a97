/*
 * Checks the boss overlay. drawOverlay makes the given player the client's player and records what
 * BossHealthOverlay draws. A chef bar is drawn with the mod's background and fill textures and its
 * title, while any other bar is drawn by the standard overlay beneath it.
 */
package com.quaderia.elixir_illagers.bossbar;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import com.quaderia.elixir_illagers.TestWorld;
import com.quaderia.elixir_illagers.entity.EntityMasterChef;
import com.quaderia.elixir_illagers.registry.ElixirEntities;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.BossHealthOverlay;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.BossEvent;
import org.junit.jupiter.api.Test;

class MasterChefBossbarTest {
    /**
     * Blits are compared by ResourceLocation, so these paths must match the asset files exactly,
     * spelling included.
     */
    private static final ResourceLocation BACKGROUND = new ResourceLocation("elixir_illagers:textures/screens/bossbarexaple.png");
    private static final ResourceLocation FILL = new ResourceLocation("elixir_illagers:textures/screens/bossbarexampleprogress.png");

    private static GuiGraphics drawOverlay(ServerPlayer player) {
        Minecraft.m_91087_().player = player;
        GuiGraphics graphics = new GuiGraphics();
        new BossHealthOverlay(Minecraft.m_91087_()).render(graphics);
        return graphics;
    }

    @Test
    void aHalfHealthChefGetsTheCustomBarInsteadOfTheVanillaOne() {
        ServerLevel level = TestWorld.flat();
        ServerPlayer player = TestWorld.player(level, 0.5, 0.5);
        EntityMasterChef chef = TestWorld.spawn(ElixirEntities.MASTER_CHEF, level, 5, 0);
        // Health 127.5 must give a fill 93 wide, half the background's 186, as the expected blits
        // show.
        chef.setHealth(127.5F);
        level.tick();
        GuiGraphics graphics = drawOverlay(player);
        assertEquals(List.of(new GuiGraphics.Blit(BACKGROUND, 122, 12, 186, 13), new GuiGraphics.Blit(FILL, 122, 12, 93, 13)), graphics.blits);
        // The title is expected at x 213 - 33 = 180, y 2, in white.
        assertEquals(List.of(new GuiGraphics.Text("Master Chef", 213 - 33, 2, 0xFFFFFF)), graphics.texts);
    }

    @Test
    void anEmptyChefBarHasNoFillAndOtherBarsAreLeftToTheOverlay() {
        ServerLevel level = TestWorld.flat();
        ServerPlayer player = TestWorld.player(level, 0.5, 0.5);
        ServerBossEvent chef = new ServerBossEvent(Component.literal("Master Chef"), BossEvent.BossBarColor.WHITE, BossEvent.BossBarOverlay.PROGRESS);
        ServerBossEvent other = new ServerBossEvent(Component.literal("Wither"), BossEvent.BossBarColor.PURPLE, BossEvent.BossBarOverlay.PROGRESS);
        // Progress 0 leaves only the background blit for the chef, so blit 1 belongs to the second
        // bar.
        chef.m_142711_(0.0F);
        chef.m_6543_(player);
        other.m_6543_(player);
        GuiGraphics graphics = drawOverlay(player);
        assertEquals(BACKGROUND, graphics.blits.get(0).texture());
        assertEquals(new ResourceLocation("textures/gui/bars.png"), graphics.blits.get(1).texture());
        // The second bar sits at y 31, below the chef bar drawn at y 12.
        assertEquals(31, graphics.blits.get(1).y());
        // Titles follow the order in which the events were added to the player.
        assertEquals(List.of("Master Chef", "Wither"), graphics.texts.stream().map(GuiGraphics.Text::text).toList());
    }
}
