// Stand-in for Minecraft, not the real code.
package net.minecraft.world.entity.monster;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.Level;

public abstract class SpellcasterIllager extends AbstractIllager {
    private static final EntityDataAccessor<Integer> DATA_SPELL_CASTING_ID = SynchedEntityData.m_135353_(SpellcasterIllager.class, EntityDataSerializers.f_135028_);
    protected int spellCastingTickCount;

    protected SpellcasterIllager(EntityType<? extends SpellcasterIllager> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        f_19804_.m_135372_(DATA_SPELL_CASTING_ID, 0);
    }

    protected abstract SoundEvent m_7894_();

    public boolean m_33736_() {
        return m_9236_().f_46443_ ? f_19804_.m_135370_(DATA_SPELL_CASTING_ID) > 0 : spellCastingTickCount > 0;
    }

    public void setIsCastingSpell(IllagerSpell spell) {
        f_19804_.m_135381_(DATA_SPELL_CASTING_ID, spell.ordinal());
    }

    @Override
    protected void m_8024_() {
        super.m_8024_();
        if (spellCastingTickCount > 0) {
            spellCastingTickCount--;
        }
    }

    /**
     * Only three spells here, while Minecraft's enum also has WOLOLO, DISAPPEAR and BLINDNESS,
     * each with an id and a particle color.
     */
    public enum IllagerSpell {
        NONE,
        SUMMON_VEX,
        FANGS
    }

    public abstract class SpellcasterUseSpellGoal extends Goal {
        protected int attackWarmupDelay;
        protected int nextAttackTickCount;

        protected SpellcasterUseSpellGoal() {
        }

        protected SpellcasterUseSpellGoal(SpellcasterIllager caster) {
        }

        @Override
        public boolean m_8036_() {
            LivingEntity target = m_5448_();
            return target != null && target.m_6084_() && !m_33736_() && f_19797_ >= nextAttackTickCount;
        }

        @Override
        public boolean m_8045_() {
            LivingEntity target = m_5448_();
            return target != null && target.m_6084_() && attackWarmupDelay > 0;
        }

        @Override
        public void m_8056_() {
            // Uses the warmup as is, while Minecraft first passes it through the goal's tick-delay
            // adjustment.
            attackWarmupDelay = getCastWarmupTime();
            spellCastingTickCount = m_8089_();
            nextAttackTickCount = f_19797_ + m_8067_();
            SoundEvent sound = m_7030_();
            if (sound != null) {
                m_5496_(sound, 1.0F, 1.0F);
            }
            setIsCastingSpell(m_7269_());
        }

        @Override
        public void m_8037_() {
            if (--attackWarmupDelay == 0) {
                m_8130_();
                m_5496_(m_7894_(), 1.0F, 1.0F);
            }
        }

        @Override
        public void m_8041_() {
            setIsCastingSpell(IllagerSpell.NONE);
        }

        protected int getCastWarmupTime() {
            return 20;
        }

        protected abstract void m_8130_();

        protected abstract int m_8089_();

        protected abstract int m_8067_();

        protected abstract SoundEvent m_7030_();

        protected abstract IllagerSpell m_7269_();
    }
}
