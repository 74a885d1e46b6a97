/*
 * Defines the mod's item registry and its four spawn eggs, each tying an entity type from
 * ElixirEntities to two colours. Each egg is built lazily inside a supplier, so both the item and
 * its entity type are created only when the deferred register fires.
 */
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

    /**
     * Entries are added only once this register is attached to the mod event bus, and their
     * suppliers run at that point.
     */
    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "elixir_illagers");

    /**
     * Built inline rather than through registerSpawnEgg, but the result is the same kind of egg.
     */
    public static final RegistryObject<Item> CLARKAGER_SPAWN_EGG = REGISTRY.register("clarkager_spawn_egg", () -> new ForgeSpawnEggItem(ElixirEntities.CLARKAGER, 0xFF999999, 0xFF003333, new Item.Properties()));
    /**
     * Colours are ARGB ints with a fully opaque alpha byte, such as 0xFFEEEEEE for the primary
     * colour.
     */
    public static final RegistryObject<Item> MASTER_CHEF_SPAWN_EGG = registerSpawnEgg("master_chef_spawn_egg", ElixirEntities.MASTER_CHEF, 0xFFEEEEEE, 0xFF8B4513);
    public static final RegistryObject<Item> SANDSHIFTER_SPAWN_EGG = registerSpawnEgg("sandshifter_spawn_egg", ElixirEntities.SANDSHIFTER, 0xFFDBCFA3, 0xFF7A5C2E);
    public static final RegistryObject<Item> SCIENTOLOGIST_SPAWN_EGG = registerSpawnEgg("scientologist_spawn_egg", ElixirEntities.SCIENTOLOGIST, 0xFFF5F5F5, 0xFF2E8B57);

    private static RegistryObject<Item> registerSpawnEgg(String name, Supplier<? extends EntityType<? extends Mob>> entityType, int primaryColor, int secondaryColor)
    {
        // The entity type is passed as a supplier rather than resolved here, so the egg can be
        // registered before the entity type exists.
        return REGISTRY.register(name, () -> new ForgeSpawnEggItem(entityType, primaryColor, secondaryColor, new Item.Properties()));
    }

}
