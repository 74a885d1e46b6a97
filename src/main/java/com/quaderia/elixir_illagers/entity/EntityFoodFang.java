/*
 * A timed ground hazard that waits out a warmup on the server, then hits nearby living entities
 * once and removes itself. The server counts warmupDelayTicks down, sends event byte 4 once, and
 * deals 6 damage when the warmup reaches -8. The client learns of the attack only through that
 * byte, then counts its own lifeTicks to time particles and the animation. The owner is cached, or
 * resolved again by UUID after loading.
 */
package com.quaderia.elixir_illagers.entity;

import com.quaderia.elixir_illagers.registry.ElixirEntities;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TraceableEntity;
import net.minecraft.world.level.Level;

public class EntityFoodFang extends Entity implements TraceableEntity {
    /**
     * ATTACK_DURATION and LIFE_OFFSET shape getAnimationProgress, and ATTACK_TRIGGER_TICKS is the
     * lifeTicks value at which particles spawn.
     */
    public static final int ATTACK_DURATION = 20;
    public static final int LIFE_OFFSET = 2;
    public static final int ATTACK_TRIGGER_TICKS = 14;
    private int warmupDelayTicks;
    private boolean sentSpikeEvent;
    /**
     * Counted separately on client and server and not saved, so a reloaded fang starts again at
     * 22.
     */
    private int lifeTicks = 22;
    private boolean clientSideAttackStarted;
    @Nullable
    private LivingEntity owner;
    @Nullable
    private UUID ownerUUID;

    public EntityFoodFang(EntityType<? extends EntityFoodFang> type, Level level) {
        super(type, level);
    }

    public EntityFoodFang(Level level, double x, double y, double z, float yRot, int warmupDelay, LivingEntity owner) {
        this(ElixirEntities.FOOD_FANG.get(), level);
        this.warmupDelayTicks = warmupDelay;
        this.setOwner(owner);
        // yRot is taken in radians and converted to degrees: π/2 becomes 90.
        this.m_146922_(yRot * (180F / (float)Math.PI));
        this.m_6034_(x, y, z);
    }

    /**
     * No synched data, so the client relies on entity event 4 to start its side of the attack.
     */
    protected void m_8097_() {
    }

    public void setOwner(@Nullable LivingEntity owner) {
        this.owner = owner;
        this.ownerUUID = owner == null ? null : owner.m_20148_();
    }

    @Nullable
    public LivingEntity getOwner() {
        // The cached owner is lost on reload, and only the UUID survives. It is looked up lazily
        // on the server and then kept.
        if (this.owner == null && this.ownerUUID != null && this.m_9236_() instanceof ServerLevel) {
            Entity entity = ((ServerLevel)this.m_9236_()).m_8791_(this.ownerUUID);
            if (entity instanceof LivingEntity) {
                this.owner = (LivingEntity)entity;
            }
        }

        return this.owner;
    }

    protected void m_7378_(CompoundTag tag) {
        this.warmupDelayTicks = tag.m_128451_("Warmup");
        if (tag.m_128403_("Owner")) {
            this.ownerUUID = tag.m_128342_("Owner");
        }

    }

    protected void m_7380_(CompoundTag tag) {
        tag.m_128405_("Warmup", this.warmupDelayTicks);
        if (this.ownerUUID != null) {
            tag.m_128362_("Owner", this.ownerUUID);
        }

    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Client branch: it only acts after event 4 has set clientSideAttackStarted.
        if (this.m_9236_().f_46443_) {
            if (this.clientSideAttackStarted) {
                --this.lifeTicks;
                // Starting from 22, this is the eighth decrement after the event. It matches the
                // server's damage tick, where lifeTicks is also 14.
                if (this.lifeTicks == ATTACK_TRIGGER_TICKS) {
                    for(int i = 0; i < 12; ++i) {
                        // Horizontal offsets fall within half the entity width either side of
                        // centre, with an upward speed of 0.3 to 0.6.
                        double x = this.m_20185_() + (this.f_19796_.m_188500_() * 2.0D - 1.0D) * this.m_20205_() * 0.5D;
                        double y = this.m_20186_() + 0.05D + this.f_19796_.m_188500_();
                        double z = this.m_20189_() + (this.f_19796_.m_188500_() * 2.0D - 1.0D) * this.m_20205_() * 0.5D;
                        double xSpeed = (this.f_19796_.m_188500_() * 2.0D - 1.0D) * 0.3D;
                        double ySpeed = 0.3D + this.f_19796_.m_188500_() * 0.3D;
                        double zSpeed = (this.f_19796_.m_188500_() * 2.0D - 1.0D) * 0.3D;
                        this.m_9236_().m_7106_(ParticleTypes.f_123797_, x, y + 1.0D, z, xSpeed, ySpeed, zSpeed);
                    }
                }
            }
        } else if (--this.warmupDelayTicks < 0) {
            // Damage is dealt once, eight ticks after the warmup ends
            if (this.warmupDelayTicks == -8) {
                // The hit box is widened 0.2 on x and z only. Trace with warmup 0: the first
                // server tick sets it to -1 and lifeTicks to 21, and the -8 tick comes seven ticks
                // later.
                for(LivingEntity target : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82377_(0.2D, 0.0D, 0.2D))) {
                    this.dealDamageTo(target);
                }
            }

            // The event goes out on the first tick after warmup and never again.
            if (!this.sentSpikeEvent) {
                this.m_9236_().m_7605_(this, (byte)4);
                this.sentSpikeEvent = true;
            }

            // Removal happens on the 23rd post-warmup tick, when lifeTicks goes from 0 to -1.
            if (--this.lifeTicks < 0) {
                this.m_146870_();
            }
        }

    }

    private void dealDamageTo(LivingEntity target) {
        LivingEntity owner = this.getOwner();
        // Skips dead or invulnerable targets and the owner itself.
        if (target.m_6084_() && !target.m_20147_() && target != owner) {
            if (owner == null) {
                target.m_6469_(this.m_269291_().m_269425_(), 6.0F);
            } else {
                // Targets the owner counts as allied take no damage.
                if (owner.m_7307_(target)) {
                    return;
                }

                // This damage source names both the fang and its owner, so the owner is credited
                // with the hit.
                target.m_6469_(this.m_269291_().m_269104_(this, owner), 6.0F);
            }

        }
    }

    @Override
    public void m_7822_(byte id) {
        super.m_7822_(id);
        if (id == 4) {
            this.clientSideAttackStarted = true;
            if (!this.m_20067_()) {
                // Pitch varies between 0.85 and 1.05, and nothing plays while the entity is
                // silent.
                this.m_9236_().m_7785_(this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_11865_, this.m_5720_(), 1.0F, this.f_19796_.m_188501_() * 0.2F + 0.85F, false);
            }
        }

    }

    public float getAnimationProgress(float pPartialTicks) {
        if (!this.clientSideAttackStarted) {
            return 0.0F;
        } else {
            // Maps lifeTicks to a 0-to-1 progress value: at 22, i is 20 and progress is
            // partialTicks/20. At 12 it is 0.5 plus partialTicks/20. At lifeTicks 2 or below it is
            // held at 1.
            int i = this.lifeTicks - LIFE_OFFSET;
            return i <= 0 ? 1.0F : 1.0F - (i - pPartialTicks) / ATTACK_DURATION;
        }
    }

    @Nullable
    public Entity m_19749_() {
        // Reports the resolved owner as this entity's owner for damage and kill attribution.
        return this.getOwner();
    }
}
