// Stand-in for Minecraft, not the real code.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class LookControl {
    private final Mob mob;
    private Entity wanted;
    private float yMaxRotSpeed;
    private float xMaxRotAngle;

    public LookControl(Mob mob) {
        this.mob = mob;
    }

    public void m_24960_(Entity entity, float yMaxRotSpeed, float xMaxRotAngle) {
        this.wanted = entity;
        this.yMaxRotSpeed = yMaxRotSpeed;
        this.xMaxRotAngle = xMaxRotAngle;
    }

    public void m_148051_(Entity entity) {
        m_24960_(entity, 10.0F, 40.0F);
    }

    public void tick() {
        if (wanted == null) {
            return;
        }
        double dx = wanted.m_20185_() - mob.m_20185_();
        double dy = wanted.m_20188_() - mob.m_20188_();
        double dz = wanted.m_20189_() - mob.m_20189_();
        float yaw = (float) (Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0F;
        float pitch = (float) -(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * 180.0 / Math.PI);
        mob.m_146922_(mob.m_146908_() + Math.max(-yMaxRotSpeed, Math.min(yMaxRotSpeed, Mth.wrapDegrees(yaw - mob.m_146908_()))));
        mob.m_146926_(mob.m_146909_() + Math.max(-xMaxRotAngle, Math.min(xMaxRotAngle, Mth.wrapDegrees(pitch - mob.m_146909_()))));
        // Forgets the target after one tick, so callers must set it every tick; Minecraft's
        // control keeps it for a short cooldown.
        wanted = null;
    }
}
