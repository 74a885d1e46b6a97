/*
 * Defines a raider illager that fights in melee and raises an off-hand shield through its own
 * UseShieldGoal. Shield state lives in shieldCooldownTime: disableShield rolls to set it to 100,
 * m_8107_ counts it down, and while it is above zero isShieldDisabled is true, which keeps
 * UseShieldGoal from starting or continuing. While m_21254_ is true, m_6075_ applies the blocking
 * speed modifier; m_7909_ wears down the stack in f_20935_, and m_6728_ forces a disable roll when
 * the attacker's weapon can disable shields. Spawning equips both hands and enables door
 * navigation, which m_8024_ later ties to raids.
 */
package com.quaderia.elixir_illagers.entity;

import com.quaderia.elixir_illagers.IShieldUser;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.util.GoalUtils;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.AbstractIllager;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.raid.Raider;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.common.ToolActions;

public class EntityClarkager extends AbstractIllager implements IShieldUser {
    /**
     * A fixed UUID lets the same modifier be found and removed on later ticks.
     */
    private static final UUID SPEED_MODIFIER_BLOCKING_UUID = UUID.fromString("05cd371b-0ff4-4ded-8630-b380232ed7b1");
    // Slows the mob down while it holds its shield up
    private static final AttributeModifier SPEED_MODIFIER_BLOCKING = new AttributeModifier(SPEED_MODIFIER_BLOCKING_UUID, "Blocking speed decrease", -0.1D, AttributeModifier.Operation.ADDITION);
    /**
     * Ticks left before the shield works again; any value above zero means disabled.
     */
    private int shieldCooldownTime;

    public EntityClarkager(EntityType<? extends AbstractIllager> type, Level level){
        super(type, level);
    }

    public boolean m_21526_() {
        return false;
    }

    @Override
    public void m_6075_() {
        super.m_6075_();
        AttributeInstance modifiableattributeinstance = this.m_21051_(Attributes.f_22279_);
        if (this.m_21254_()) {
            // Checked first so the modifier is added only once; with the base value of 0.35 set in
            // createAttributes, the attribute drops to 0.25 while blocking.
            if (!modifiableattributeinstance.m_22109_(SPEED_MODIFIER_BLOCKING)) {
                modifiableattributeinstance.m_22118_(SPEED_MODIFIER_BLOCKING);
            }
        } else {
            // Called on every tick that m_21254_ is false, whether or not the modifier is present.
            modifiableattributeinstance.m_22130_(SPEED_MODIFIER_BLOCKING);
        }
    }

    @Override
    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType mobType, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        SpawnGroupData spawngroupdata = super.m_6518_(level, difficulty, mobType, spawnData, dataTag);
        ((GroundPathNavigation)this.m_21573_()).m_26477_(true);
        RandomSource randomsource = level.m_213780_();
        this.m_213945_(randomsource, difficulty);
        this.m_213946_(randomsource, difficulty);
        return spawngroupdata;
    }

    protected void m_213945_(RandomSource random, DifficultyInstance difficulty) {
        // Hands are filled only when m_37885_ returns null.
        if (this.m_37885_() == null) {
            this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42383_));
            this.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(Items.f_42740_));
        }
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // One step per call; a negative value from setShieldCooldownTime is clamped to zero
        // instead of counted.
        if (this.shieldCooldownTime > 0) {
            this.shieldCooldownTime--;
        } else if (this.shieldCooldownTime < 0) {
            this.shieldCooldownTime = 0;
        }
    }

    @Override
    public int getShieldCooldownTime() {
        return shieldCooldownTime;
    }

    @Override
    public void setShieldCooldownTime(int shieldCooldownTime) {
        this.shieldCooldownTime = shieldCooldownTime;
    }

    @Override
    public boolean isShieldDisabled() {
        return shieldCooldownTime > 0;
    }

    @Override
    public void disableShield(boolean guaranteeDisable) {
        // Base chance 0.25 plus 0.05 per unit of the enchantment term, so a term of 2 gives 0.35;
        // guaranteeDisable adds 0.75, which makes 1.0 when the term is zero.
        float chance = 0.25F + EnchantmentHelper.m_44926_(this) * 0.05F;
        if (guaranteeDisable) {
            chance += 0.75F;
        }

        if (this.f_19796_.m_188501_() < chance) {
            // 100 is also the exact value m_6677_ tests to pick the shield-disabled sound.
            this.shieldCooldownTime = 100;
            this.m_5810_();
            // Entity event 30: shield disabled
            this.m_9236_().m_7605_(this, (byte)30);
        }
    }

    @Override
    protected void m_6677_(DamageSource damageSource) {
        // Equals 100 only between a successful disableShield and the next countdown in m_8107_, so
        // that sound plays just once per disable.
        if (shieldCooldownTime == 100) {
            this.m_5496_(SoundEvents.f_12347_, 1.0F, 0.8F + this.m_9236_().f_46441_.m_188501_() * 0.4F);
        } else if (this.m_21254_()) {
            this.m_5496_(SoundEvents.f_12346_, 1.0F, 0.8F + this.m_9236_().f_46441_.m_188501_() * 0.4F);
        } else {
            super.m_6677_(damageSource);
        }

    }

    @Override
    public void m_6728_(LivingEntity attacker) {
        super.m_6728_(attacker);
        // Passes f_20935_ as the shield stack, so the attacker's main-hand item decides whether a
        // guaranteed roll follows.
        if (attacker.m_21205_().canDisableShield(this.f_20935_, this, attacker)) {
            this.disableShield(true);
        }
    }

    protected void m_7909_(float amount) {
        // Hits below 3.0 leave the stack untouched, and f_20935_ must be able to shield-block.
        if (this.f_20935_.canPerformAction(ToolActions.SHIELD_BLOCK) && amount >= 3.0F) {
            int damage = 1 + Mth.m_14143_(amount);
            InteractionHand interactionhand = this.m_7655_();
            // The callback runs m_21190_ for the hand captured before damaging the stack.
            this.f_20935_.m_41622_(damage, this, (clarkager) -> {
                clarkager.m_21190_(interactionhand);
            });
            // When the stack is used up, the matching equipment slot and f_20935_ are both cleared
            // so no broken shield stays in hand.
            if (this.f_20935_.m_41619_()) {
                if (interactionhand == InteractionHand.MAIN_HAND) {
                    this.m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_);
                } else {
                    this.m_8061_(EquipmentSlot.OFFHAND, ItemStack.f_41583_);
                }

                this.f_20935_ = ItemStack.f_41583_;
                this.m_5496_(SoundEvents.f_12347_, 0.8F, 0.8F + this.m_9236_().f_46441_.m_188501_() * 0.4F);
            }
        }

    }

    /**
     * Inner goal that holds the mob's off-hand up for a random span while a suitable target is
     * near or out of sight.
     */
    public class UseShieldGoal extends Goal {
        /**
         * Ticks the current block has lasted; reset to zero by m_8041_.
         */
        public int blockingFor;
        public int blockDuration;
        public int maxBlockDuration;
        public int blockChance;
        public int stopChanceAfterDurationEnds;
        public double blockDistance;
        public boolean guaranteedBlockIfTargetNotVisible;

        public PathfinderMob mob;

        @Nullable
        public LivingEntity target;

        public UseShieldGoal(PathfinderMob attackingMob, double blockDistance, int blockDuration, int maxBlockDuration, int stopChanceAfterDurationEnds, int blockChance, boolean guaranteedBlockIfTargetNotVisible) {
            this.blockDuration = blockDuration;
            this.mob = attackingMob;
            // This target may be null at construction; m_8036_ and m_8037_ refresh it from the
            // mob.
            this.target = attackingMob.m_5448_();

            this.blockChance = blockChance;
            this.maxBlockDuration = maxBlockDuration;
            this.stopChanceAfterDurationEnds = stopChanceAfterDurationEnds;
            this.blockDistance = blockDistance;
            this.guaranteedBlockIfTargetNotVisible = guaranteedBlockIfTargetNotVisible;
        }

        public boolean m_6767_() {
            return false;
        }

        public boolean m_183429_() {
            return true;
        }

        public boolean shouldBlockForTarget(LivingEntity target) {
            // Non-mob targets always count; a mob counts only while it has no target or is
            // targeting this mob.
            return !(target instanceof Mob) || ((Mob) target).m_5448_() == null || ((Mob) target).m_5448_() == this.mob;
        }

        public boolean isShieldDisabled(PathfinderMob shieldUser) {
            // Mobs that do not implement IShieldUser are never treated as disabled.
            return shieldUser instanceof IShieldUser && ((IShieldUser) shieldUser).isShieldDisabled();
        }

        public boolean m_8036_() {
            this.target = this.mob.m_5448_();
            // Once the target, cooldown and aggro checks pass, any one of three branches starts
            // the goal: a zero roll on blockChance with the target within blockDistance, in sight
            // and an off hand able to block; the mob already blocking; or, when
            // guaranteedBlockIfTargetNotVisible is set, the target being out of sight.
            return this.target != null && !isShieldDisabled(this.mob) && this.shouldBlockForTarget(this.target) && ((mob.m_217043_().m_188503_(blockChance) == 0 && this.mob.m_20270_(this.target) <= this.blockDistance && this.mob.m_142582_(this.target) && this.mob.m_21206_().canPerformAction(ToolActions.SHIELD_BLOCK)) || this.mob.m_21254_() || (guaranteedBlockIfTargetNotVisible && !this.mob.m_142582_(this.target)));
        }

        public boolean m_8045_() {
            // The target is not refreshed here, so this relies on the value m_8036_ or m_8037_
            // last stored; f_19802_ must be zero or less.
            return this.target != null && this.mob.f_19802_ <= 0 && !isShieldDisabled(this.mob) && this.mob.m_21206_().canPerformAction(ToolActions.SHIELD_BLOCK);
        }

        public void m_8056_() {
            this.mob.m_6672_(InteractionHand.OFF_HAND);
        }

        public void m_8037_() {
            this.target = this.mob.m_5448_();
            ++this.blockingFor;
            // Parsed as (past blockDuration and a zero roll on stopChanceAfterDurationEnds) or
            // past maxBlockDuration; with 60, 15 and 160 from m_8099_, a roll is made on each tick
            // from 60 on and the block ends by tick 160.
            if (this.blockingFor >= this.blockDuration && this.mob.m_217043_().m_188503_(this.stopChanceAfterDurationEnds) == 0 || this.blockingFor >= this.maxBlockDuration) {
                this.m_8041_();
            }

        }

        public void m_8041_() {
            this.mob.m_5810_();
            this.blockingFor = 0;
        }
    }

    /**
     * Static helper separate from the instance disableShield: it acts only on players who are
     * blocking and leaves shieldCooldownTime alone.
     */
    public static void disableShield(LivingEntity livingEntity, int ticks) {
        if (livingEntity instanceof Player && livingEntity.m_21254_()) {
            ((Player) livingEntity).m_36335_().m_41524_((livingEntity.m_21120_(livingEntity.m_7655_()).m_41720_()), ticks);
            livingEntity.m_5810_();
            livingEntity.m_9236_().m_7605_(livingEntity, (byte)30);
        }
    }

    @Override
    protected void m_8024_() {
        // Door opening is enabled only where a raid is on, matching vanilla raiders.
        if (!this.m_21525_() && GoalUtils.m_26894_(this)) {
            // The cast assumes this runs on the server level.
            boolean raided = ((ServerLevel)this.m_9236_()).m_8843_(this.m_20183_());
            ((GroundPathNavigation)this.m_21573_()).m_26477_(raided);
        }

        super.m_8024_();
    }

    @Override
    public boolean m_7307_(Entity entity) {
        if (super.m_7307_(entity)) {
            return true;
        } else if (entity instanceof LivingEntity && ((LivingEntity)entity).m_6336_() == MobType.f_21643_) {
            // Mobs of this type count as allies only when neither side is on a team.
            return this.m_5647_() == null && entity.m_5647_() == null;
        } else {
            return false;
        }
    }

    public IllagerArmPose m_6768_() {
        if (this.m_5912_()) {
            return IllagerArmPose.ATTACKING;
        } else {
            return this.m_37888_() ? IllagerArmPose.CELEBRATING : IllagerArmPose.NEUTRAL;
        }
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        // Arguments map to block distance 7.5, block duration 60, max duration 160, stop roll 15,
        // block roll 100, and no forced block when the target is hidden.
        this.f_21345_.m_25352_(1, new EntityClarkager.UseShieldGoal(this, 7.5D, 60, 160, 15, 100, false));
        // Shares priority 1 with the shield goal.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0D, false));
        this.f_21345_.m_25352_(2, new Raider.HoldGroundAttackGoal(this, this, 10.0F));
        this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 15.0F, 1.0F));
        this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Mob.class, 15.0F));
        // Target goals go to f_21346_, a selector separate from the movement goals above.
        this.f_21346_.m_25352_(6, new HurtByTargetGoal(this, Raider.class));
        this.f_21346_.m_25352_(7, new NearestAttackableTargetGoal(this, Player.class, true));
        this.f_21346_.m_25352_(8, new NearestAttackableTargetGoal(this, AbstractVillager.class, false));
        this.f_21346_.m_25352_(9, new NearestAttackableTargetGoal(this, IronGolem.class, true));
    }

    public static AttributeSupplier.Builder createAttributes() {
        // The first attribute is the one the blocking speed modifier adjusts in m_6075_.
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22279_, 0.35D)
                .m_22268_(Attributes.f_22276_, 24.0D)
                .m_22268_(Attributes.f_22281_, 3.0D)
                .m_22268_(Attributes.f_22277_, 32.0D)
                .m_22268_(Attributes.f_22278_, 0.1D);
    }

    public boolean m_7490_() {
        return true;
    }

    public void m_7895_(int wave, boolean unused) {
    }

    public SoundEvent m_7930_() {
        return SoundEvents.f_12577_;
    }

    protected SoundEvent m_7515_() {
        return SoundEvents.f_12576_;
    }

    protected SoundEvent m_7975_(DamageSource damageSource) {
        return SoundEvents.f_12579_;
    }

    protected SoundEvent m_5592_() {
        return SoundEvents.f_12578_;
    }
}
