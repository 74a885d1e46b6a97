// Stand-in for Minecraft, not the real code.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public class TextureAtlas {
    public static final ResourceLocation f_118259_ = new ResourceLocation("textures/atlas/blocks.png");

    public static boolean isAtlas(ResourceLocation location) {
        return location.getPath().startsWith("textures/atlas/");
    }
}
