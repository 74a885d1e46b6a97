// Stand-in for Minecraft, not the real code.
package net.minecraft.world.item.alchemy;

import net.minecraft.world.item.ItemStack;

public class PotionUtils {
    public static ItemStack m_43549_(ItemStack stack, Potion potion) {
        stack.getOrCreateTag().putString("Potion", "minecraft:" + potion.name());
        return stack;
    }

    public static String getPotionName(ItemStack stack) {
        return stack.getTag() == null ? "" : stack.getTag().getString("Potion");
    }
}
