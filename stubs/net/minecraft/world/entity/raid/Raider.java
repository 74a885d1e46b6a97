// Stand-in for Minecraft, not the real code.
package net.minecraft.world.entity.raid;

import java.util.EnumSet;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.AbstractIllager;
import net.minecraft.world.entity.monster.PatrollingMonster;
import net.minecraft.world.level.Level;

public abstract class Raider extends PatrollingMonster {
    private Raid raid;
    private boolean celebrating;

    protected Raider(EntityType<? extends Raider> type, Level level) {
        super(type, level);
    }

    public abstract void m_7895_(int wave, boolean unused);

    public abstract SoundEvent m_7930_();

    public Raid m_37885_() {
        return raid;
    }

    public void setCurrentRaid(Raid raid) {
        this.raid = raid;
    }

    public boolean m_37888_() {
        return celebrating;
    }

    public void setCelebrating(boolean celebrating) {
        this.celebrating = celebrating;
    }

    public static class HoldGroundAttackGoal extends Goal {
        private final AbstractIllager mob;
        private final float hostileRadiusSqr;

        public HoldGroundAttackGoal(Raider outer, AbstractIllager mob, float hostileRadius) {
            this.mob = mob;
            this.hostileRadiusSqr = hostileRadius * hostileRadius;
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        }

        @Override
        public boolean m_8036_() {
            LivingEntity attacker = mob.m_21188_();
            return mob.m_37885_() == null && mob.isPatrolling() && mob.m_5448_() != null && !mob.m_5912_()
                    && (attacker == null || attacker.m_6095_() != EntityType.PLAYER);
        }

        /**
         * There is no start step here, while Minecraft's goal also passes the target to nearby
         * raiders when it begins.
         */
        @Override
        public void m_8037_() {
            LivingEntity target = mob.m_5448_();
            mob.m_21573_().m_26573_();
            if (target != null) {
                mob.m_21563_().m_24960_(target, 30.0F, 30.0F);
                mob.m_21561_(mob.m_20280_(target) <= hostileRadiusSqr);
            }
        }

        @Override
        public void m_8041_() {
            mob.m_21561_(false);
        }
    }

    public static class ObtainRaidLeaderBannerGoal<T extends Raider> extends Goal {
        private final T mob;

        public ObtainRaidLeaderBannerGoal(Raider outer, T mob) {
            this.mob = mob;
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
        }

        @Override
        public boolean m_8036_() {
            Raid raid = mob.m_37885_();
            return raid != null && raid.getLeader() == null && mob.m_7490_() && mob.m_5448_() == null;
        }

        /**
         * Claims leadership at once, while Minecraft's goal walks to a dropped leader banner and
         * the mob leads only after picking it up.
         */
        @Override
        public void m_8056_() {
            mob.m_21573_().m_26524_(mob.m_37885_().getCenter().getX(), mob.m_37885_().getCenter().m_123342_(), mob.m_37885_().getCenter().getZ(), 1);
            mob.m_37885_().setLeader(mob);
        }
    }
}
