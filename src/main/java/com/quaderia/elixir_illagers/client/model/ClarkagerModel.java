/*
 * Clarkager model: the shared illager body unchanged, plus the layer key that the tests find
 * registered in the loader's model set.
 */
package com.quaderia.elixir_illagers.client.model;

import com.quaderia.elixir_illagers.ElixirIllagers;
import com.quaderia.elixir_illagers.entity.EntityClarkager;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;

public class ClarkagerModel extends IllagerBodyModel<EntityClarkager> {
    // This is the key that links to the registered layer definition
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath(ElixirIllagers.MODID, "clarkager"), "main");

    /**
     * root must come from a bake of IllagerBodyModel.createBodyLayer, whose part names the super
     * constructor looks up.
     */
    public ClarkagerModel(ModelPart root) {
        super(root);
    }
}
