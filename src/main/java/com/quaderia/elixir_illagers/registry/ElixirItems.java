package com.quaderia.elixir_illagers.registry;

import java.util.function.Supplier;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ElixirItems {

    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "elixir_illagers");

    /**
     * The egg takes the registry object itself rather than the entity type, since that type may
     * not be created yet when items register.
     */
    public static final RegistryObject<Item> CLARKAGER_SPAWN_EGG = REGISTRY.register("clarkager_spawn_egg", () -> new ForgeSpawnEggItem(ElixirEntities.CLARKAGER, 0xFF999999, 0xFF003333, new Item.Properties()));


    /**
     * Registers an egg under the given name, with the same construction as the Clarkager egg.
     */
    private static RegistryObject<Item> registerSpawnEgg(String name, Supplier<? extends EntityType<? extends Mob>> entityType, int primaryColor, int secondaryColor)
    {
        return REGISTRY.register(name, () -> new ForgeSpawnEggItem(entityType, primaryColor, secondaryColor, new Item.Properties()));
    }

}
