// Stand-in for Minecraft, not the real code.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
    public static final ModelLayerLocation f_171211_ = new ModelLayerLocation(new ResourceLocation("vindicator"), "main");
}
