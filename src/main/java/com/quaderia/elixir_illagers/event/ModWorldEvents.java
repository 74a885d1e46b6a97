/*
 * Registers the base attribute sets for the mod's five entity types when Forge fires the attribute
 * creation event on the mod bus, each taken from a static attribute factory and finished with
 * m_22265_.
 */
package com.quaderia.elixir_illagers.event;

import com.quaderia.elixir_illagers.entity.EntityClarkager;
import com.quaderia.elixir_illagers.entity.EntityMasterChef;
import com.quaderia.elixir_illagers.entity.EntitySandshifter;
import com.quaderia.elixir_illagers.entity.EntityScientologist;
import com.quaderia.elixir_illagers.registry.ElixirEntities;

import net.minecraft.world.entity.monster.Vindicator;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The MOD bus is required because EntityAttributeCreationEvent is posted there, not on the game
 * bus.
 */
@Mod.EventBusSubscriber(modid = "elixir_illagers", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModWorldEvents {


    @SubscribeEvent
    public static void entityAttributes(EntityAttributeCreationEvent event) {
        // Every living entity type needs its attributes registered here, or spawning it fails.
        event.put(ElixirEntities.CLARKAGER.get(), EntityClarkager.createAttributes().m_22265_());
        // The registry objects are resolved with get() here, which works only after entity
        // registration has run.
        event.put(ElixirEntities.MASTER_CHEF.get(), EntityMasterChef.createAttributes().m_22265_());
        // CHEF_SERVANT has no attribute factory of its own and reuses the Vindicator's attributes.
        event.put(ElixirEntities.CHEF_SERVANT.get(), Vindicator.m_34104_().m_22265_());
        event.put(ElixirEntities.SANDSHIFTER.get(), EntitySandshifter.createAttributes().m_22265_());
        event.put(ElixirEntities.SCIENTOLOGIST.get(), EntityScientologist.createAttributes().m_22265_());

    }

}
