// Stand-in for Minecraft, not the real code.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public record DamageSource(String getMsgId, Entity m_7640_, Entity getEntity) {
    public Entity m_7640_() {
        return m_7640_;
    }
}
