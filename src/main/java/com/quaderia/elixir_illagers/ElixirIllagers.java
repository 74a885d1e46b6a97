/*
 * Entry point of the mod: the constructor attaches the entity, item and tab registers to the mod
 * event bus and adds a common-setup listener, which queues the creation of a raider type for the
 * Clarkager. Two client-only subscriber classes pair each entity type with its renderer and
 * register the Clarkager model's layer definition. The registers are attached here, before the bus
 * fires its registry events, so that the .get() calls in the client handlers and in
 * addModdedRaiders can find their entries.
 */
package com.quaderia.elixir_illagers;

import com.quaderia.elixir_illagers.client.model.ClarkagerModel;
import com.quaderia.elixir_illagers.client.renderer.ChefServantRender;
import com.quaderia.elixir_illagers.client.renderer.ClarkagerRender;
import com.quaderia.elixir_illagers.client.renderer.MasterChefRender;
import com.quaderia.elixir_illagers.client.renderer.SandBoulderRender;
import com.quaderia.elixir_illagers.client.renderer.SandshifterRender;
import com.quaderia.elixir_illagers.client.renderer.ScientologistRender;
import com.quaderia.elixir_illagers.registry.ElixirEntities;
import com.quaderia.elixir_illagers.registry.ElixirItems;
import com.quaderia.elixir_illagers.registry.ElixirTabs;

import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.NoopRenderer;
import net.minecraft.world.entity.raid.Raid;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(ElixirIllagers.MODID)
public class ElixirIllagers {
    /**
     * Namespace shared by the registers, the subscriber annotations and resource paths such as the
     * Clarkager texture.
     */
    public static final String MODID = "elixir_illagers";

    public ElixirIllagers(FMLJavaModLoadingContext context) {
        IEventBus modEventBus = context.getModEventBus();

        // Attaching a register only queues its entries; they exist once the bus has fired its
        // registry events.
        ElixirEntities.ENTITY_TYPES.register(modEventBus);
        ElixirItems.REGISTRY.register(modEventBus);
        ElixirTabs.REGISTRY.register(modEventBus);
        modEventBus.addListener(this::commonSetup);
    }

    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {

        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // Each call pairs a registered entity type with the constructor of its renderer.
            EntityRenderers.m_174036_(ElixirEntities.CLARKAGER.get(), ClarkagerRender::new);
            EntityRenderers.m_174036_(ElixirEntities.MASTER_CHEF.get(), MasterChefRender::new);
            EntityRenderers.m_174036_(ElixirEntities.CHEF_SERVANT.get(), ChefServantRender::new);
            EntityRenderers.m_174036_(ElixirEntities.SANDSHIFTER.get(), SandshifterRender::new);
            EntityRenderers.m_174036_(ElixirEntities.SCIENTOLOGIST.get(), ScientologistRender::new);
            EntityRenderers.m_174036_(ElixirEntities.SAND_BOULDER.get(), SandBoulderRender::new);
            // The food fang has no renderer of its own, so it draws nothing.
            EntityRenderers.m_174036_(ElixirEntities.FOOD_FANG.get(), NoopRenderer::new);
        }
    }

    /**
     * ClarkagerRender bakes its model from createBodyLayer directly, so this registration only
     * serves code that looks the layer up by ClarkagerModel.LAYER_LOCATION.
     */
    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModWorldEvents {

        @SubscribeEvent
        public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
            event.registerLayerDefinition(ClarkagerModel.LAYER_LOCATION, ClarkagerModel::createBodyLayer);
        }
    }

    public static void addModdedRaiders() {
        // Creates a raider type named clarkager; the array holds one count per wave, here one
        // Clarkager in each of eight waves.
        Raid.RaiderType.create("clarkager", ElixirEntities.CLARKAGER.get(), new int[]{1, 1, 1, 1, 1, 1, 1, 1});
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
        // enqueueWork moves the raider-type creation onto the main thread after the parallel setup
        // stage, instead of running it on a setup worker thread.
        event.enqueueWork(ElixirIllagers::addModdedRaiders);
    }
}
