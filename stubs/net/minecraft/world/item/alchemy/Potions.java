// Stand-in for Minecraft, not the real code.
package net.minecraft.world.item.alchemy;

public class Potions {
    public static final Potion f_43584_ = new Potion("poison");
    public static final Potion f_43582_ = new Potion("harming");
    public static final Potion f_43615_ = new Potion("slowness");
}
