/*
 * Scientologist model: the shared illager body with no changes, typed for EntityScientologist and
 * its subclasses.
 */
package com.quaderia.elixir_illagers.client.model;

import com.quaderia.elixir_illagers.entity.EntityScientologist;

import net.minecraft.client.model.geom.ModelPart;

public class ScientologistModel<T extends EntityScientologist> extends IllagerBodyModel<T> {
    public ScientologistModel(ModelPart root) {
        super(root);
    }
}
