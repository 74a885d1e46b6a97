/*
 * Defines an illager-type raider that holds still facing its target, pushes itself away from
 * targets that are close, and turns nearby hoglins, horses, camels, mules and donkeys into
 * ravagers after a countdown. A synced boolean, IS_THROWING_POTION, picks the arm pose; m_8119_
 * clears it once the ThrowingPotionTicks counter in persistent data runs out, and m_6075_ hands
 * this mob to ScientistThrow.execute on every call. The conversion countdown is a ConvertTimer int
 * kept in each animal's own persistent data, so it stays with the animal. Damage whose m_7640_ is
 * a thrown potion or an area effect cloud is refused.
 */
package com.quaderia.elixir_illagers.entity;

import com.quaderia.elixir_illagers.entity.ai.ScientistThrow;

import java.util.EnumSet;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PathfindToRaidGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.util.GoalUtils;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.camel.Camel;
import net.minecraft.world.entity.animal.horse.Donkey;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.entity.animal.horse.Mule;
import net.minecraft.world.entity.monster.AbstractIllager;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.entity.monster.hoglin.Hoglin;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.entity.raid.Raider;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class EntityScientologist extends AbstractIllager implements Enemy {
   public EntityScientologist(EntityType<? extends AbstractIllager> type, Level world) {
      super(type, world);
   }

   @SuppressWarnings("deprecation")
   protected void m_8024_() {
      // The ServerLevel cast needs a server level, and the navigation cast needs a
      // GroundPathNavigation; the m_8843_ result for this mob's position goes to m_26477_.
      if (!this.m_21525_() && GoalUtils.m_26894_(this)) {
         boolean raided = ((ServerLevel) this.m_9236_()).m_8843_(this.m_20183_());
         ((GroundPathNavigation) this.m_21573_()).m_26477_(raided);
      }

      super.m_8024_();
   }

   @Override
   public boolean m_7307_(Entity entity) {
      if (super.m_7307_(entity)) {
         return true;
      } else if (entity instanceof LivingEntity && ((LivingEntity) entity).m_6336_() == MobType.f_21643_) {
         return this.m_5647_() == null && entity.m_5647_() == null;
      } else {
         return false;
      }
   }

   /**
    * Being synced entity data, a value set through setThrowingPotion on the server reaches
    * clients, where m_6768_ reads it; m_8097_ sets its default of false.
    */
   private static final EntityDataAccessor<Boolean> IS_THROWING_POTION = SynchedEntityData
         .m_135353_(EntityScientologist.class, EntityDataSerializers.f_135035_);

   public AbstractIllager.IllagerArmPose m_6768_() {
      if (this.isThrowingPotion()) {
         return AbstractIllager.IllagerArmPose.CROSSBOW_HOLD;
      } else {
         return AbstractIllager.IllagerArmPose.NEUTRAL;
      }
   }

   @Override
   protected void m_8097_() {
      super.m_8097_();
      this.f_19804_.m_135372_(IS_THROWING_POTION, false);
   }

   public boolean isThrowingPotion() {
      return this.f_19804_.m_135370_(IS_THROWING_POTION);
   }

   public void setThrowingPotion(boolean value) {
      this.f_19804_.m_135381_(IS_THROWING_POTION, value);
   }

   /**
    * Goals sharing a number, such as LookAtTargetGoal and ObtainRaidLeaderBannerGoal at 1, cannot
    * displace each other once running.
    */
   protected void m_8099_() {
      super.m_8099_();
      this.f_21345_.m_25352_(0, new FloatGoal(this));
      this.f_21345_.m_25352_(1, new EntityScientologist.LookAtTargetGoal());
      this.f_21345_.m_25352_(2, new Raider.HoldGroundAttackGoal(this, this, 10.0F));
      this.f_21345_.m_25352_(8, new RandomStrollGoal(this, 0.6));
      this.f_21345_.m_25352_(9, new LookAtPlayerGoal(this, Player.class, 15.0F, 1.0F));
      this.f_21345_.m_25352_(10, new LookAtPlayerGoal(this, Mob.class, 15.0F));
      this.f_21346_.m_25352_(1, (new HurtByTargetGoal(this, Raider.class)).m_26044_());
      this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, true));
      this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, AbstractVillager.class, false));
      this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, IronGolem.class, true));
      this.f_21345_.m_25352_(1, new Raider.ObtainRaidLeaderBannerGoal<>(this, this));
      this.f_21345_.m_25352_(3, new PathfindToRaidGoal<>(this));
   }

   @Override
   public MobType m_6336_() {
      return MobType.f_21643_;
   }

   @Override
   public void m_6075_() {
      super.m_6075_();
      ScientistThrow.execute(this.m_9236_(), this);
      this.m_6210_();
   }

   /**
    * Each call adds a horizontal push straight away from the target to the current velocity, 0.1
    * against players and 0.6 against anything else, as long as m_20270_ is under 10. Example: a
    * non-player 4 blocks due east gives deltaX 4 and distance 4, so x velocity falls by 0.6. The
    * distance check guards the divisions, and deltaY affects only the distance, not the push.
    */
   public void escapeFromTarget() {
      if (this.m_5448_() != null) {
         LivingEntity target = this.m_5448_();
         double deltaX = target.m_20185_() - this.m_20185_();
         double deltaY = target.m_20186_() - this.m_20186_();
         double deltaZ = target.m_20189_() - this.m_20189_();
         double distance = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ);
         if (this.m_20270_(target) < 10.0F && distance != 0.0) {
            this.f_19864_ = true;
            if (this.m_5448_() instanceof Player) {
               this.m_20256_(this.m_20184_().m_82520_(-deltaX / distance * 0.1, 0.0,
                     -deltaZ / distance * 0.1));
            } else {
               this.m_20256_(this.m_20184_().m_82520_(-deltaX / distance * 0.6, 0.0,
                     -deltaZ / distance * 0.6));
            }
         }
      }
   }

   public void m_8119_() {
      super.m_8119_();
      if (!this.m_9236_().m_5776_()) {
         this.escapeFromTarget();
      }

      if (!this.m_9236_().m_5776_()) {
         // ThrowingPotionTicks is kept in persistent data, set by ScientistThrow, and
         // counts down one per tick; the arm pose stays raised until it reaches zero.
         int time = this.getPersistentData().m_128451_("ThrowingPotionTicks");
         // Example: a stored 3 counts down through 2, 1 and 0, and setThrowingPotion(false) runs
         // on the call after that.
         if (time > 0) {
            this.getPersistentData().m_128405_("ThrowingPotionTicks", time - 1);
         } else {
            this.setThrowingPotion(false);
         }
      }
   }

   /**
    * Holding the LOOK, MOVE and JUMP flags while a target exists keeps lower-priority goals that
    * need them, such as RandomStrollGoal at 8, from running.
    */
   class LookAtTargetGoal extends Goal {
      public LookAtTargetGoal() {
         this.m_7021_(EnumSet.of(Goal.Flag.LOOK, Goal.Flag.MOVE, Goal.Flag.JUMP));
      }

      public boolean m_8036_() {
         LivingEntity target = EntityScientologist.this.m_5448_();
         return target != null;
      }

      public boolean m_8045_() {
         LivingEntity target = EntityScientologist.this.m_5448_();
         return target != null;
      }

      @SuppressWarnings("deprecation")
      public void m_8037_() {
         // m_26573_ is called on the navigation on every call, so this mob stays put while it
         // turns toward the target.
         EntityScientologist.this.m_21573_().m_26573_();
         if (EntityScientologist.this.m_5448_() != null) {
            EntityScientologist.this.m_21563_().m_24960_(EntityScientologist.this.m_5448_(), 100.0F, 100.0F);
         }

      }
   }

   @Override
   public boolean m_6785_(double distance) {
      return false;
   }

   @Override
   public boolean m_6469_(DamageSource pSource, float pAmount) {
      // The check is on m_7640_ alone, so any thrown potion or cloud is refused whatever its
      // owner.
      if (pSource.m_7640_() instanceof ThrownPotion || pSource.m_7640_() instanceof AreaEffectCloud) {
         return false;
      } else {
         return super.m_6469_(pSource, pAmount);
      }
   }

   /**
    * Makes two passes over one list: the first gives each matching animal within 8 blocks that
    * passes m_142582_ and has no ConvertTimer a value of 40, the second counts down every timed
    * animal in range. Example: tagged at 40, an animal reads 39 after the first call, 0 after the
    * fortieth, and converts on the forty-first. Two such mobs in range each count it down on their
    * own calls.
    */
   public void m_8107_() {
      super.m_8107_();
      this.m_21203_();

      double radius = 8.0D;
      List<LivingEntity> nearby = this.m_9236_().m_6443_(LivingEntity.class, this.m_20191_().m_82400_(radius),
            e -> {
               return e instanceof Hoglin || e instanceof Horse || e instanceof Camel || e instanceof Mule
                     || e instanceof Donkey;
            });
      for (LivingEntity entity : nearby) {
         if (this.m_142582_(entity) && !entity.getPersistentData().m_128441_("ConvertTimer")) {
            entity.getPersistentData().m_128405_("ConvertTimer", 40);
         }
      }
      for (LivingEntity entity : nearby) {
         if (entity.getPersistentData().m_128441_("ConvertTimer")) {
            int time = entity.getPersistentData().m_128451_("ConvertTimer");
            if (time > 0) {
               entity.getPersistentData().m_128405_("ConvertTimer", time - 1);
            } else {
               // The ravager takes the animal's position and rotation, and the animal is removed
               // only when f_46443_ is false, while the key removal and sound happen either way.
               if (!this.m_9236_().f_46443_) {
                  Ravager ravager = EntityType.f_20518_.m_20615_(this.m_9236_());
                  if (ravager != null) {
                     ravager.m_7678_(entity.m_20185_(), entity.m_20186_(),
                           entity.m_20189_(), entity.m_146908_(), entity.m_146909_());
                     this.m_9236_().m_7967_(ravager);
                  }

                  entity.m_146870_();
               }

               entity.getPersistentData().m_128473_("ConvertTimer");
               this.m_9236_().m_5594_(null, entity.m_20183_(), SoundEvents.f_12644_,
                     SoundSource.HOSTILE, 1.0F, 1.0F);
            }
         }
      }
   }

   @Override
   public void m_7895_(int wave, boolean unused) {
   }

   public static AttributeSupplier.Builder createAttributes() {
      AttributeSupplier.Builder builder = Mob.m_21552_();
      builder = builder.m_22268_(Attributes.f_22279_, 0.3);
      builder = builder.m_22268_(Attributes.f_22276_, 30.0);
      builder = builder.m_22268_(Attributes.f_22284_, 3.0);
      builder = builder.m_22268_(Attributes.f_22281_, 4.0);
      builder = builder.m_22268_(Attributes.f_22277_, 16.0);
      builder = builder.m_22268_(Attributes.f_22278_, 1.0);
      return builder;
   }

   @Nullable
   @SuppressWarnings("deprecation")
   public SpawnGroupData m_6518_(ServerLevelAccessor levelAccessor, DifficultyInstance difficultyInstance,
         MobSpawnType spawnType,
         @Nullable SpawnGroupData spawnGroupData, @Nullable CompoundTag compoundTag) {
      // The superclass runs first; afterwards the navigation gets m_26477_(true), and m_213945_
      // and m_213946_ use the level's random source. The superclass's group data is returned
      // unchanged.
      SpawnGroupData spawngroupdata = super.m_6518_(levelAccessor, difficultyInstance, spawnType,
            spawnGroupData, compoundTag);
      ((GroundPathNavigation) this.m_21573_()).m_26477_(true);
      RandomSource randomsource = levelAccessor.m_213780_();
      this.m_213945_(randomsource, difficultyInstance);
      this.m_213946_(randomsource, difficultyInstance);
      return spawngroupdata;
   }

   /**
    * Ignores both the random source and the difficulty.
    */
   protected void m_213945_(RandomSource source, DifficultyInstance difficulty) {
      // Only a mob outside a raid gets the splash potion.
      if (this.m_37885_() == null) {
         this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42736_));
      }

   }

   @Override
   public boolean m_21526_() {
      return false;
   }

   @Override
   public boolean m_7490_() {
      return true;
   }

   public SoundEvent m_7930_() {
      return SoundEvents.f_11863_;
   }

   protected SoundEvent m_7515_() {
      return SoundEvents.f_11861_;
   }

   protected SoundEvent m_7975_(DamageSource dmg) {
      return SoundEvents.f_11866_;
   }

   protected SoundEvent m_5592_() {
      return SoundEvents.f_11864_;
   }
}
