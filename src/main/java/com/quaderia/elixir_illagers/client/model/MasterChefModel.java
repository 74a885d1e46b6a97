/*
 * Chef model: the shared illager body with no changes, typed for EntityMasterChef and its
 * subclasses.
 */
package com.quaderia.elixir_illagers.client.model;

import com.quaderia.elixir_illagers.entity.EntityMasterChef;

import net.minecraft.client.model.geom.ModelPart;

public class MasterChefModel<T extends EntityMasterChef> extends IllagerBodyModel<T> {
    public MasterChefModel(ModelPart root) {
        super(root);
    }
}
