// Stand-in for Minecraft, not the real code.
package net.minecraft.client.renderer;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.resources.ResourceLocation;

public interface MultiBufferSource {
    VertexConsumer getBuffer(RenderType type);

    /**
     * Only counts vertices per texture and notes textures absent from resources; Minecraft's
     * buffer source batches them for drawing.
     */
    class BufferSource implements MultiBufferSource {
        public final Map<ResourceLocation, Integer> vertices = new LinkedHashMap<>();
        public final Set<ResourceLocation> missingTextures = new LinkedHashSet<>();

        @Override
        public VertexConsumer getBuffer(RenderType type) {
            ResourceLocation texture = type.texture();
            if (!TextureAtlas.isAtlas(texture) && BufferSource.class.getClassLoader().getResource("assets/" + texture.getNamespace() + "/" + texture.getPath()) == null) {
                missingTextures.add(texture);
            }
            vertices.putIfAbsent(texture, 0);
            return (x, y, z, red, green, blue, alpha, u, v, overlay, light, normalX, normalY, normalZ) -> vertices.merge(texture, 1, Integer::sum);
        }

        public int total() {
            return vertices.values().stream().mapToInt(Integer::intValue).sum();
        }
    }
}
