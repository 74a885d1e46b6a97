// Stand-in for Minecraft, not the real code.
package net.minecraft.world.item.enchantment;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;

public class EnchantmentHelper {
    public static int m_44926_(LivingEntity entity) {
        CompoundTag tag = entity.m_21205_().getTag();
        // Enchantments is read as a compound keyed by id here, while Minecraft stores a list of id
        // and level entries.
        return tag == null ? 0 : tag.getCompound("Enchantments").m_128451_("minecraft:efficiency");
    }
}
