/*
 * Defines a spellcasting illager-type mob whose m_8099_ goal list pairs two spell goals with
 * fleeing, wandering and looking goals, while its target goals pick players, villagers and iron
 * golems. SummonGoal spawns husks around the caster and stops after four casts, counted in its own
 * field. SandBoulderSpellGoal launches an EntitySandBoulder aimed a little above the straight line
 * to the current target. Both extend SpellcasterUseSpellGoal, so the inherited start check and
 * timing come from their m_8089_ and m_8067_ values. m_6768_ shows the spellcasting pose whenever
 * m_33736_ is true.
 */
package com.quaderia.elixir_illagers.entity;

import com.quaderia.elixir_illagers.entity.ai.AvoidEntityTargetGoalSprint;
import com.quaderia.elixir_illagers.entity.projectile.EntitySandBoulder;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.AbstractIllager;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.monster.Husk;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.SpellcasterIllager;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.raid.Raider;
import net.minecraft.world.level.Level;

public class EntitySandshifter extends SpellcasterIllager implements Enemy {
   public EntitySandshifter(EntityType<? extends SpellcasterIllager> type, Level world) {
      super(type, world);
   }

   protected SoundEvent m_7894_() {
      return SoundEvents.f_11862_;
   }

   /**
    * Returns true when the superclass does; otherwise another living entity counts only if its
    * m_6336_ equals this mob's MobType.f_21643_ and both this mob and it have a null m_5647_, so a
    * non-null value on either side gives false.
    */
   public boolean m_7307_(Entity entity) {
      if (super.m_7307_(entity)) {
         return true;
      } else if (entity instanceof LivingEntity && ((LivingEntity)entity).m_6336_() == MobType.f_21643_) {
         return this.m_5647_() == null && entity.m_5647_() == null;
      } else {
         return false;
      }
   }

   @Override
   public MobType m_6336_() {
      return MobType.f_21643_;
   }

   @Override
   public boolean m_6785_(double distance) {
      return false;
   }

   private void addMobToTeam(Entity mob) {
      if (this.m_5647_() != null) {
         this.m_9236_().m_6188_().m_6546_(mob.m_20149_(), this.m_9236_().m_6188_().m_83489_(this.m_5647_().m_5758_()));
      }
   }

   @Override
   protected boolean m_8028_() {
      return true;
   }

   public boolean m_7341_(Entity entity) {
      return false;
   }

   public boolean m_37882_() {
      return true;
   }

   public AbstractIllager.IllagerArmPose m_6768_() {
      if (this.m_33736_()) {
         return AbstractIllager.IllagerArmPose.SPELLCASTING;
      } else {
         return AbstractIllager.IllagerArmPose.NEUTRAL;
      }
   }

   @Override
   public boolean m_7490_() {
      return true;
   }

   public void m_7895_(int wave, boolean unused) {
   }

   public SoundEvent m_7930_() {
      return SoundEvents.f_11863_;
   }

   @Override
   public boolean m_21526_() {
      return false;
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

   public void m_7822_(byte id) {
      super.m_7822_(id);
   }

   public static AttributeSupplier.Builder createAttributes() {
      // Starts from the Monster.m_33035_ builder and sets five attribute values on top of it, for
      // use when this entity type is registered.
      return Monster.m_33035_().m_22268_(Attributes.f_22279_, 0.35).m_22268_(Attributes.f_22276_, 55.0).m_22268_(Attributes.f_22281_, 5.0).m_22268_(Attributes.f_22277_, 38.0).m_22268_(Attributes.f_22278_, 0.1);
   }

   /**
    * A running goal is displaced only by one with a lower number, so FloatGoal at 0 outranks the
    * three priority-1 goals, which cannot displace one another; the target goals live in the
    * separate f_21346_ selector.
    */
   protected void m_8099_() {
      super.m_8099_();
      this.f_21345_.m_25352_(1, new AvoidEntityTargetGoalSprint(this, 3.0F, 1.0));
      this.f_21345_.m_25352_(1, new SummonGoal());
      this.f_21345_.m_25352_(1, new EntitySandshifter.SandBoulderSpellGoal(this));
      this.f_21345_.m_25352_(0, new FloatGoal(this));
      this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1.0));
      this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 15.0F, 1.0F));
      this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Mob.class, 15.0F));
      this.f_21346_.m_25352_(6, new HurtByTargetGoal(this, Raider.class));
      this.f_21346_.m_25352_(7, new NearestAttackableTargetGoal(this, Player.class, true).m_26146_(300));
      this.f_21346_.m_25352_(8, new NearestAttackableTargetGoal(this, AbstractVillager.class, false).m_26146_(300));
      this.f_21346_.m_25352_(9, new NearestAttackableTargetGoal(this, IronGolem.class, true).m_26146_(300));
   }

   class SummonGoal extends SpellcasterUseSpellGoal {
      /**
       * Used together with a search box grown by 16 around this mob, so only husks within 16
       * blocks count toward the limit in m_8036_.
       */
      private final TargetingConditions closeHuskPredicate = TargetingConditions.m_148353_().m_26883_(16.0).m_148355_().m_26893_();
      /**
       * Casts made by this goal instance; m_8036_ refuses once it reaches 4 and this class never
       * resets it, so a mob summons at most four times.
       */
      private int spellcount;

      SummonGoal() {
         super(EntitySandshifter.this);
      }

      public boolean m_8036_() {
         if (!super.m_8036_()) {
            return false;
         } else if (this.spellcount >= 4) {
            return false;
         } else {
            // Example: with 2 husks nearby, rolls of 3, 4 or 5 pass, so 3 of the 5 outcomes allow
            // a cast.
            int husks = EntitySandshifter.this.m_9236_().m_45971_(Husk.class, this.closeHuskPredicate, EntitySandshifter.this, EntitySandshifter.this.m_20191_().m_82400_(16.0)).size();
            // Lets a cast start only while the random roll 1..5 exceeds the count of nearby
            // husks within 16 blocks, so each extra husk makes a cast less likely
            // and five or more block it.
            return EntitySandshifter.this.f_19796_.m_188503_(5) + 1 > husks;
         }
      }

      public boolean m_6767_() {
         return false;
      }

      protected int m_8089_() {
         return 100;
      }

      protected int m_8067_() {
         return 400;
      }

      protected void m_8130_() {
            // At night the loop spawns 1 instead of 2, so a cast spawns 2 or 3 husks in all,
            // counting the extra one below.
            int spawnAmount = EntitySandshifter.this.m_9236_().m_46462_() ? 1 : 2;
            // The cast throws unless the level is a ServerLevel, so this goal must run on the
            // server side.
            ServerLevel serverWorld = (ServerLevel) EntitySandshifter.this.m_9236_();
            for (int i = 0; i < spawnAmount; ++i)
            {
                // m_188503_(5) yields 0..4, so the x and z offsets run from -1 to 3, leaning
                // positive, and y is one block above this mob.
                BlockPos blockPos = EntitySandshifter.this.m_20183_().m_7918_(-1 + EntitySandshifter.this.f_19796_.m_188503_(5), 1, -1 + EntitySandshifter.this.f_19796_.m_188503_(5));
                Husk husk = EntityType.f_20458_.m_20615_(EntitySandshifter.this.m_9236_());
                husk.m_20035_(blockPos, 0.0F, 0.0F);
                // m_6518_ runs with MOB_SUMMONED and null group data and tag before m_47205_ adds
                // the husk to the world.
                husk.m_6518_(serverWorld, EntitySandshifter.this.m_9236_().m_6436_(blockPos), MobSpawnType.MOB_SUMMONED, null, null);
                serverWorld.m_47205_(husk);
            }
            // Repeats the loop body once more, so even the smaller loop count still yields two
            // husks.
            BlockPos blockPos = EntitySandshifter.this.m_20183_().m_7918_(-1 + EntitySandshifter.this.f_19796_.m_188503_(5), 1, -1 + EntitySandshifter.this.f_19796_.m_188503_(5));
            Husk extraHusk = EntityType.f_20458_.m_20615_(EntitySandshifter.this.m_9236_());
            extraHusk.m_20035_(blockPos, 0.0F, 0.0F);
            extraHusk.m_6518_(serverWorld, EntitySandshifter.this.m_9236_().m_6436_(blockPos), MobSpawnType.MOB_SUMMONED, null, null);
            serverWorld.m_47205_(extraHusk);
            // Counted once per cast, not per husk, toward the limit of four.
            this.spellcount++;
        }

      protected SoundEvent m_7030_() {
         return SoundEvents.f_11867_;
      }

      protected SpellcasterIllager.IllagerSpell m_7269_() {
         return SpellcasterIllager.IllagerSpell.FANGS;
      }
   }

   /**
    * Throws a sand boulder at the current target; its start check tests the target before
    * consulting the inherited conditions.
    */
   public class SandBoulderSpellGoal extends SpellcasterUseSpellGoal {
   private final EntitySandshifter mob;

   public SandBoulderSpellGoal(EntitySandshifter mob) {
      super(EntitySandshifter.this);
      // When built from m_8099_, which passes this, the field and the outer instance handed to
      // super are the same mob.
      this.mob = mob;
   }

   @Override
   public boolean m_8036_() {
      LivingEntity target = this.mob.m_5448_();
      // A missing target or one whose m_6084_ is false stops the goal before super.m_8036_ is
      // asked.
      if (target == null || !target.m_6084_()) return false;
      // A target whose m_20280_ value exceeds 400 also skips the cast.
      if (this.mob.m_20280_(target) > 400) return false;
      return super.m_8036_();
   }

   /**
    * Both values are far smaller than SummonGoal's 100 and 400.
    */
   @Override protected int m_8089_() { return 40; }
   @Override protected int m_8067_() { return 60; }

   @Override
   protected void m_8130_() {
      Level level = this.mob.m_9236_();
      // When level.f_46443_ is true nothing is spawned and no sound plays.
      if (level.f_46443_) return;

      LivingEntity target = this.mob.m_5448_();
      // The target is read again because it can change between the start check and the cast.
      if (target == null) return;

      double x = this.mob.m_20185_();
      double y = this.mob.m_20188_() + 0.5;
      double z = this.mob.m_20189_();

      EntitySandBoulder boulder = new EntitySandBoulder(level, this.mob);
      boulder.m_6034_(x, y, z); // set exact pos
      double targetX = target.m_20185_() - x;
      double targetY = target.m_20227_(0.4) - y;
      double targetZ = target.m_20189_() - z;

      // velocity tuning - adjust these two numbers to change speed / arc
      double horiz = Math.sqrt(targetX * targetX + targetZ * targetZ);
      float speed = 1.25F; // main speed
      // Adds 8% of the horizontal distance to the vertical aim. Example: a target 10 blocks away
      // and level with the launch point gets a vertical component of 0.8, passed with speed 1.25
      // and a final argument of 0.0F.
      boulder.m_6686_(targetX, targetY + horiz * 0.08, targetZ, speed, 0.0F);

      level.m_7967_(boulder);

      // Pitch is 0.8 plus 0.3 times m_188501_ from this mob's random source.
      this.mob.m_5496_(SoundEvents.f_12331_, 1.0F, 0.8F + this.mob.m_217043_().m_188501_() * 0.3F);
   }

   @Override protected SoundEvent m_7030_() { return SoundEvents.f_11867_; }
   @Override protected SpellcasterIllager.IllagerSpell m_7269_() { return SpellcasterIllager.IllagerSpell.FANGS; }
}

}
