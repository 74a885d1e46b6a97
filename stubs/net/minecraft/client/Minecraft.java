// Stand-in for Minecraft, not the real code.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.server.level.ServerPlayer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Font f_91062_ = new Font();
    private final Window window = new Window(854, 480, 2);
    private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();
    /**
     * Typed as ServerPlayer here; the real client field is a LocalPlayer.
     */
    public ServerPlayer player;

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public Window m_91268_() {
        return window;
    }

    public BlockRenderDispatcher m_91289_() {
        return blockRenderer;
    }
}
