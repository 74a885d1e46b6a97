/*
 * Registers one creative tab under the mod id. Its title comes from the itemGroup.elixir_illagers
 * translation key and its icon is the Clarkager egg. Items are supplied lazily when the tab's
 * contents are built, so the eggs are read from ElixirItems at that point rather than at class
 * load.
 */
package com.quaderia.elixir_illagers.registry;

import com.quaderia.elixir_illagers.ElixirIllagers;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * The mod's creative tab, listing its spawn eggs.
 */
public class ElixirTabs {
    public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, ElixirIllagers.MODID);

    public static final RegistryObject<CreativeModeTab> ELIXIR_ILLAGERS = REGISTRY.register("elixir_illagers", () -> CreativeModeTab.builder()
            .m_257941_(Component.m_237115_("itemGroup.elixir_illagers"))
            .m_257737_(() -> new ItemStack(ElixirItems.CLARKAGER_SPAWN_EGG.get()))
            .m_257501_((parameters, output) -> {
                // Accept order is display order, and ElixirIllagersTest asserts exactly these four
                // eggs in this order; the chef servant gets no egg here.
                output.m_246326_(ElixirItems.CLARKAGER_SPAWN_EGG.get());
                output.m_246326_(ElixirItems.MASTER_CHEF_SPAWN_EGG.get());
                output.m_246326_(ElixirItems.SANDSHIFTER_SPAWN_EGG.get());
                output.m_246326_(ElixirItems.SCIENTOLOGIST_SPAWN_EGG.get());
            })
            .m_257652_());
}
