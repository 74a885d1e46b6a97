// Stand-in for Minecraft, not the real code.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.geom.ModelPart;

public class CubeListBuilder {
    private final List<float[]> boxes = new ArrayList<>();
    private int u;
    private int v;
    private boolean mirror;

    public static CubeListBuilder m_171558_() {
        return new CubeListBuilder();
    }

    public CubeListBuilder m_171514_(int u, int v) {
        this.u = u;
        this.v = v;
        return this;
    }

    public CubeListBuilder m_171480_() {
        return m_171555_(true);
    }

    public CubeListBuilder m_171555_(boolean mirror) {
        this.mirror = mirror;
        return this;
    }

    public CubeListBuilder m_171488_(float x, float y, float z, float width, float height, float depth, CubeDeformation deformation) {
        float grow = deformation.grow();
        // Mirroring only shifts the stored u by the width; Minecraft keeps the offset and mirrors
        // each face instead.
        boxes.add(new float[]{x - grow, y - grow, z - grow, x + width + grow, y + height + grow, z + depth + grow, mirror ? u + width : u, v});
        return this;
    }

    List<ModelPart.Cube> bake(int textureWidth, int textureHeight) {
        List<ModelPart.Cube> cubes = new ArrayList<>();
        for (float[] b : boxes) {
            cubes.add(new ModelPart.Cube(b[0], b[1], b[2], b[3], b[4], b[5], b[6], b[7], textureWidth, textureHeight));
        }
        return cubes;
    }
}
