package com.quaderia.elixir_illagers.event;

import com.quaderia.elixir_illagers.entity.EntityClarkager;
import com.quaderia.elixir_illagers.registry.ElixirEntities;

import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Listens on the mod event bus, which is the bus EntityAttributeCreationEvent is posted on.
 */
@Mod.EventBusSubscriber(modid = "elixir_illagers", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModWorldEvents {


    @SubscribeEvent
    public static void entityAttributes(EntityAttributeCreationEvent event) {
        // Every living entity type needs its attributes registered here, or spawning the Clarkager
        // fails.
        event.put(ElixirEntities.CLARKAGER.get(), EntityClarkager.createAttributes().m_22265_());

    }

}
