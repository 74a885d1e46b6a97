// Stand-in for Minecraft, not the real code.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    /**
     * This is a plain Item here, where Minecraft uses SwordItem, and the wooden shovel below is
     * likewise not a ShovelItem.
     */
    public static final Item f_42383_ = register("iron_sword", new Item(new Item.Properties().durability(250)));
    public static final Item f_42386_ = register("iron_axe", new AxeItem(new Item.Properties().durability(250)));
    public static final Item f_42421_ = register("wooden_shovel", new Item(new Item.Properties().durability(59)));
    public static final Item f_42486_ = register("cooked_porkchop", new Item(new Item.Properties()));
    public static final Item f_42580_ = register("cooked_beef", new Item(new Item.Properties()));
    public static final Item f_42736_ = register("splash_potion", new Item(new Item.Properties()));
    public static final Item f_42740_ = register("shield", new ShieldItem(new Item.Properties().durability(336)));

    private static Item register(String name, Item item) {
        ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
        return item;
    }
}
