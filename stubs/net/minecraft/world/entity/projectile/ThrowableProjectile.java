// Stand-in for Minecraft, not the real code.
package net.minecraft.world.entity.projectile;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Flies on its motion; each tick it hits the first living entity other than its thrower, or solid
 * block, on the way, then slows and falls by its gravity.
 */
public abstract class ThrowableProjectile extends Projectile {
    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) {
        super(type, level);
    }

    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, LivingEntity thrower, Level level) {
        this(type, level);
        m_6034_(thrower.m_20185_(), thrower.m_20188_() - 0.1, thrower.m_20189_());
        setOwner(thrower);
    }

    protected float m_7139_() {
        return 0.03F;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        HitResult hit = findHit();
        if (hit != null) {
            m_6532_(hit);
        }
        if (isRemoved()) {
            return;
        }
        Vec3 motion = m_20184_();
        m_6034_(m_20185_() + motion.f_82479_, m_20186_() + motion.f_82480_, m_20189_() + motion.f_82481_);
        // Always slows by 0.99 and pulls down, while Minecraft uses 0.8 in water and skips gravity
        // for no-gravity entities.
        m_20256_(motion.scale(0.99).m_82520_(0, -m_7139_(), 0));
    }

    private HitResult findHit() {
        Vec3 from = m_20182_();
        Vec3 to = from.m_82520_(m_20184_().f_82479_, m_20184_().f_82480_, m_20184_().f_82481_);
        double travel = to.subtract(from).length();
        HitResult best = null;
        double bestDistance = Double.MAX_VALUE;
        for (int i = 1, steps = Math.max(1, (int) Math.ceil(travel * 4)); i <= steps && best == null; i++) {
            Vec3 at = from.m_82520_((to.f_82479_ - from.f_82479_) * i / steps, (to.f_82480_ - from.f_82480_) * i / steps, (to.f_82481_ - from.f_82481_) * i / steps);
            BlockPos pos = BlockPos.m_274561_(at.f_82479_, at.f_82480_, at.f_82481_);
            if (m_9236_().m_8055_(pos).getBlock().isSolid()) {
                best = new BlockHitResult(at, pos);
                bestDistance = at.distanceToSqr(from);
            }
        }
        for (LivingEntity entity : m_9236_().m_45976_(LivingEntity.class, m_20191_().expandTowards(m_20184_()).m_82400_(1.0))) {
            // Skips the thrower for the whole flight, while Minecraft can hit its owner once the
            // projectile has left it.
            if (entity == m_19749_() || !entity.m_6084_()) {
                continue;
            }
            Optional<Vec3> clip = entity.m_20191_().m_82400_(0.3).clip(from, to);
            if (clip.isPresent() && clip.get().distanceToSqr(from) < bestDistance) {
                best = new EntityHitResult(entity, clip.get());
                bestDistance = clip.get().distanceToSqr(from);
            }
        }
        return best;
    }
}
