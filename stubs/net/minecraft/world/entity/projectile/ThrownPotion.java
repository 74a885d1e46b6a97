// Stand-in for Minecraft, not the real code.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

// A thrown potion breaks on what it hits; the stand-in world gives potions no effects.
public class ThrownPotion extends ThrowableItemProjectile {
    public ThrownPotion(EntityType<? extends ThrownPotion> type, Level level) {
        super(type, level);
    }

    public ThrownPotion(Level level, LivingEntity thrower) {
        super(EntityType.POTION, thrower, level);
    }

    @Override
    protected float m_7139_() {
        return 0.05F;
    }

    @Override
    protected void m_6532_(HitResult result) {
        super.m_6532_(result);
        if (!m_9236_().f_46443_) {
            m_146870_();
        }
    }

    @Override
    protected void m_8097_() {
    }
}
