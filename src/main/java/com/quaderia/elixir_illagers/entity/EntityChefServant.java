/*
 * A vindicator-based minion tied to an owner by UUID. On each AI step it adopts the owner's
 * current living target. The UUID is saved and loaded with the entity, and the owner is looked up
 * again by UUID on each call, so nothing holds a direct reference. The arm pose shows attacking
 * while aggressive, and otherwise celebrating or neutral.
 */
package com.quaderia.elixir_illagers.entity;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.level.Level;

public class EntityChefServant extends Vindicator {
    /**
     * Null until setOwner or a load supplies it, and while it is null the servant behaves as a
     * plain vindicator.
     */
    private UUID ownerUUID;

    public EntityChefServant(EntityType<? extends Vindicator> type, Level level) {
        super(type, level);
    }

    @Override
    public void m_8107_() {
        super.m_8107_();

        // Take over whatever the owner is currently fighting
        Mob owner = (Mob) getOwner();
        // getOwner yields null on the client or when the owner isn't loaded, so target copying
        // only happens server-side with a present owner.
        if (owner != null) {
            LivingEntity ownerTarget = owner.m_5448_();
            // Dead targets are ignored, and so is the owner itself, so the servant never turns on
            // its own owner.
            if (ownerTarget != null && ownerTarget.m_6084_() && ownerTarget != owner) {
                this.m_6710_(ownerTarget);
            }
        }

    }

    private boolean isAlly(Entity pEntity) {
        if (pEntity == this.getOwner()) return true;
        return false;
    }

    /**
     * Only the UUID is kept, so owner must be non-null.
     */
    public void setOwner(LivingEntity owner) {
        ownerUUID = owner.m_20148_();
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // Without an owner nothing is written, so a reload leaves ownerUUID null.
        if (this.ownerUUID != null) {
            tag.m_128362_("Owner", this.ownerUUID);
        }
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        if (tag.m_128403_("Owner")) {
            this.ownerUUID = tag.m_128342_("Owner");
        }
    }

    @Nullable
    public LivingEntity getOwner() {
        // The lookup only runs on a server level, so the client always gets null. It also returns
        // null when the UUID resolves to nothing or to a non-living entity.
        if (this.ownerUUID != null && this.m_9236_() instanceof ServerLevel serverLevel) {
            Entity entity = serverLevel.m_8791_(this.ownerUUID);
            if (entity instanceof LivingEntity livingEntity) {
                return livingEntity;
            }
        }
        return null;
    }

    /**
     * Attacking pose while aggressive. Otherwise it celebrates after a won raid and stays
     * neutral when not.
     */
    public IllagerArmPose m_6768_() {
        if (this.m_5912_()) {
            return IllagerArmPose.ATTACKING;
        } else {
            return this.m_37888_() ? IllagerArmPose.CELEBRATING : IllagerArmPose.NEUTRAL;
        }
    }
}
