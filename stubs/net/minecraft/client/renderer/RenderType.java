// Stand-in for Minecraft, not the real code.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.resources.ResourceLocation;

public record RenderType(String name, ResourceLocation texture) {
    public static RenderType entityCutoutNoCull(ResourceLocation texture) {
        return new RenderType("entity_cutout_no_cull", texture);
    }

    public static RenderType solid() {
        return new RenderType("solid", TextureAtlas.f_118259_);
    }

    public static RenderType cutout() {
        return new RenderType("cutout", TextureAtlas.f_118259_);
    }
}
