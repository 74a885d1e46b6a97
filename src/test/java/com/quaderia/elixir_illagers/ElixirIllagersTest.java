/*
 * Checks that loading registered everything the mod depends on: a renderer per entity type, the
 * chef egg's type, the tab's items and title, attributes for the five mobs, a Clarkager raider
 * type and the Clarkager model layer.
 */
package com.quaderia.elixir_illagers;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.quaderia.elixir_illagers.client.model.ClarkagerModel;
import com.quaderia.elixir_illagers.registry.ElixirEntities;
import com.quaderia.elixir_illagers.registry.ElixirItems;
import com.quaderia.elixir_illagers.registry.ElixirTabs;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.raid.Raid;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class ElixirIllagersTest {
    @Test
    void loadingRegistersTypesEggsTabAttributesRaidTypeAndRenderers() {
        // Touching TestWorld first runs its static load of the mod, so every registry read below
        // sees filled registries.
        TestWorld.tick(TestWorld.flat(), 1);
        List<String> names = List.of("clarkager", "master_chef", "chef_servant", "sandshifter", "scientologist", "food_fang", "sand_boulder");
        for (String name : names) {
            EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(ElixirIllagers.MODID, name));
            // Every type needs a renderer, the fang and boulder included, and the name labels any
            // failure.
            assertTrue(TestWorld.LOADER.renderers.containsKey(type), name);
        }
        assertEquals(ElixirEntities.MASTER_CHEF.get(), ((SpawnEggItem) ElixirItems.MASTER_CHEF_SPAWN_EGG.get()).m_43228_(null));
        assertEquals(List.of(ElixirItems.CLARKAGER_SPAWN_EGG.get(), ElixirItems.MASTER_CHEF_SPAWN_EGG.get(), ElixirItems.SANDSHIFTER_SPAWN_EGG.get(), ElixirItems.SCIENTOLOGIST_SPAWN_EGG.get()),
                ElixirTabs.ELIXIR_ILLAGERS.get().getDisplayItems().stream().map(ItemStack::m_41720_).toList());
        assertEquals("Elixir Illagers", ElixirTabs.ELIXIR_ILLAGERS.get().getDisplayName().getString());
        for (EntityType<?> type : List.of(ElixirEntities.CLARKAGER.get(), ElixirEntities.MASTER_CHEF.get(), ElixirEntities.CHEF_SERVANT.get(), ElixirEntities.SANDSHIFTER.get(), ElixirEntities.SCIENTOLOGIST.get())) {
            // There is no assertion here, so each call only has to complete without throwing for
            // the five mobs.
            DefaultAttributes.getSupplier(type);
        }
        Raid.RaiderType clarkager = Raid.RaiderType.values().stream().filter(type -> type.name.equals("clarkager")).findFirst().orElseThrow();
        assertEquals(ElixirEntities.CLARKAGER.get(), clarkager.entityType);
        // Eight entries of 1 mean one Clarkager in each of eight wave slots before bonus spawns.
        assertArrayEquals(new int[]{1, 1, 1, 1, 1, 1, 1, 1}, clarkager.spawnsPerWaveBeforeBonus);
        assertTrue(TestWorld.LOADER.modelSet.hasLayer(ClarkagerModel.LAYER_LOCATION));
    }
}
