// Stand-in for Minecraft, not the real code.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class ThrowableItemProjectile extends ThrowableProjectile {
    private ItemStack item = ItemStack.f_41583_;

    protected ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) {
        super(type, level);
    }

    protected ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, LivingEntity thrower, Level level) {
        super(type, thrower, level);
    }

    /**
     * Stores the stack as given, while Minecraft copies it into synced entity data.
     */
    public void m_37446_(ItemStack stack) {
        item = stack;
    }

    public ItemStack getItem() {
        return item;
    }
}
