/*
 * Defines a spellcasting illager boss with a boss bar, a synced action state and three inner goals
 * that the goal setup registers alongside stock movement, attack and targeting goals. Each server
 * AI step updates door opening, boss bar progress and the action timer, which returns a nonzero
 * state to 0 after 20 ticks, before the inherited step runs. EatGoal reads and writes boolean
 * flags in the entity's persistent data: one flag per health threshold records which levels
 * already triggered a meal, and "Eating" blocks a new meal while one runs and is removed on load.
 * ConjureFangsGoal places EntityFoodFang entities in rings around the chef or in lines toward the
 * target. SummonGoal spawns EntityChefServant entities owned by the chef, with a cap of four casts
 * per goal instance.
 */
package com.quaderia.elixir_illagers.entity;

import com.quaderia.elixir_illagers.entity.ai.SprintGoal;
import com.quaderia.elixir_illagers.registry.ElixirEntities;
import com.quaderia.elixir_illagers.util.ModUtils;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.BossEvent;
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
import net.minecraft.world.entity.SpawnGroupData;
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
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.ai.util.GoalUtils;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.AbstractIllager;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.SpellcasterIllager;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.raid.Raider;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.VoxelShape;

public class EntityMasterChef extends SpellcasterIllager implements Enemy, ModUtils {
    /**
     * Synced integer read by getStates and written by setStates; it starts at 0, and any nonzero
     * value makes shouldMoveOrNot true until the server AI step puts it back to 0.
     */
    public static final EntityDataAccessor<Integer> DATA_actionState = SynchedEntityData.m_135353_(EntityMasterChef.class, EntityDataSerializers.f_135028_);



    /**
     * Titled with the chef's display name; players join the bar when they start seeing the chef
     * and leave when they stop, and its progress is refreshed every server AI step.
     */
    private final ServerBossEvent bossInfo = new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.WHITE, BossEvent.BossBarOverlay.PROGRESS);
    /**
     * Counts ticks spent in a nonzero action state; only the server AI step increments and clears
     * it.
     */
    public int actionTicks;

    @Override
    public boolean shouldMoveOrNot() {
        return getStates() != 0;
    }
    public int getStates() {
        return f_19804_.m_135370_(DATA_actionState);
    }


    public void setStates(int input) {
        f_19804_.m_135381_(DATA_actionState, input);
    }

    protected void m_8097_() {
        super.m_8097_();
        // Registers the action state with 0 as its starting value, so getStates reads 0 on a
        // freshly created chef.
        this.f_19804_.m_135372_(DATA_actionState, 0);
    }
    @Override
    public void m_6457_(ServerPlayer player) {
        super.m_6457_(player);
        this.bossInfo.m_6543_(player);
    }
    @Override
    public void m_6452_(ServerPlayer player) {
        super.m_6452_(player);
        this.bossInfo.m_6539_(player);
    }
    public EntityMasterChef(EntityType<? extends SpellcasterIllager> entityType, Level level) {
        super(entityType, level);
    }
    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // A meal is not saved with the chef, so a reload clears its flag.
        this.getPersistentData().m_128473_("Eating");
    }
    @Override
    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        SpawnGroupData spawngroupdata = super.m_6518_(level, difficulty, spawnType, spawnData, dataTag);
        ((GroundPathNavigation) this.m_21573_()).m_26477_(true);
        RandomSource randomsource = level.m_213780_();
        this.m_213945_(randomsource, difficulty);
        this.m_213946_(randomsource, difficulty);
        // Replaces whatever the default equipment put in the main hand; EatGoal swaps this same
        // item out for food and puts it back afterwards.
        this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42421_));
        return spawngroupdata;
    }

    @Override
    protected void m_8024_() {
        // Only with AI enabled and ground navigation, door opening follows whether the block the
        // chef stands on is inside a raid.
        if (!this.m_21525_() && GoalUtils.m_26894_(this)) {
            boolean raided = ((ServerLevel) this.m_9236_()).m_8843_(this.m_20183_());
            ((GroundPathNavigation)this.m_21573_()).m_26477_(raided);
        }
        // Progress is current over maximum health, e.g. 127.5 of 255 shows half the bar.
        this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
        // A nonzero action state returns to 0 after 20 ticks, the melee cooldown, so the chef can
        // hit again.
        if (this.getStates() != 0 && ++this.actionTicks >= 20) {
            this.setStates(0);
            this.actionTicks = 0;
        }
        super.m_8024_();
    }

    protected SoundEvent m_7894_() {
        return SoundEvents.f_11862_;
    }
    @Override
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
    public boolean m_6785_(double distance) {
        return false;
    }

    /**
     * Puts the given entity on this chef's scoreboard team by its string id; does nothing when the
     * chef has no team.
     */
    private void addMobToTeam(Entity mob) {
        if (this.m_5647_() != null) {
            this.m_9236_().m_6188_().m_6546_(mob.m_20149_(), this.m_9236_().m_6188_().m_83489_(this.m_5647_().m_5758_()));
        }
    }
    protected boolean m_8028_() {
        return true;
    }
    @Override
    public boolean m_7341_(Entity entity) {
        return false;
    }

    public boolean m_37882_() {
        return true;
    }

    public AbstractIllager.IllagerArmPose m_6768_() {
        // Uses the attacking pose while aggressive; EatGoal turns aggression off during a meal, so
        // the chef shows the neutral pose while eating.
        if (this.m_5912_()) {
            return AbstractIllager.IllagerArmPose.ATTACKING;
        } else {
            return AbstractIllager.IllagerArmPose.NEUTRAL;
        }
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Monster base attributes plus movement speed 0.35, maximum health 255, attack damage 5,
        // follow range 38 and knockback resistance 0.2.
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22279_, 0.35D)
                .m_22268_(Attributes.f_22276_, 255.0D)
                .m_22268_(Attributes.f_22281_, 5D)
                .m_22268_(Attributes.f_22277_, 38.0D)
                .m_22268_(Attributes.f_22278_, 0.2D);
    }



    @Override
    public boolean m_7490_() {
        return true;
    }

    @Override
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

    @Nullable
    protected SoundEvent m_7975_(DamageSource damageSource) {
        return SoundEvents.f_11866_;
    }

    @Nullable
    protected SoundEvent m_5592_() {
        return SoundEvents.f_11864_;
    }

    public void m_7822_(byte id) {
        super.m_7822_(id);
    }
    /**
     * Fang spell with 40 and 100 tick timings for the spell base goal; its effect picks a ring
     * pattern or a line pattern by the target's distance.
     */
    class ConjureFangsGoal extends SpellcasterUseSpellGoal {
        ConjureFangsGoal() {
            super();
        }

        protected int m_8089_() {
            return 40;
        }

        protected int m_8067_() {
            return 100;
        }

        protected void m_8130_() {
            LivingEntity target = EntityMasterChef.this.m_5448_();
            // Vertical search band: minY is the lower of the two Y values and maxY is the higher
            // plus one. maxY is where each fang search starts, and minY is where it stops.
            double minY = Math.min(target.m_20186_(), EntityMasterChef.this.m_20186_());
            double maxY = Math.max(target.m_20186_(), EntityMasterChef.this.m_20186_()) + 1.0D;
            // Horizontal angle in radians from chef to target, from atan2 of the z and x
            // differences; fang positions use its cosine for x and sine for z.
            float yaw = (float) Mth.m_14136_(target.m_20189_() - EntityMasterChef.this.m_20189_(), target.m_20185_() - EntityMasterChef.this.m_20185_());
            int i;
            // A squared distance under 9 means the target is within 3 blocks, so fangs surround
            // the chef instead of running toward the target.
            if (EntityMasterChef.this.m_20280_(target) < 9.0D) {
                float angle;
                // Inner ring of 5 fangs at radius 1.5, spaced 0.4π radians (72°) apart starting at
                // the target direction, all with warmup 0 so they appear together.
                for(i = 0; i < 5; ++i) {
                    angle = yaw + i * (float)Math.PI * 0.4F;
                    this.conjureFangs(EntityMasterChef.this.m_20185_() + Mth.m_14089_(angle) * 1.5D, EntityMasterChef.this.m_20189_() + Mth.m_14031_(angle) * 1.5D, minY, maxY, angle, 0);
                }
                // Second ring of 8 fangs at radius 2.5, spaced 45° apart and turned by a fixed
                // offset, with warmup 3 so they come after the inner ring.
                for(i = 0; i < 8; ++i) {
                    angle = yaw + i * (float)Math.PI * 2.0F / 8.0F + 1.2566371F;
                    this.conjureFangs(EntityMasterChef.this.m_20185_() + Mth.m_14089_(angle) * 2.5D, EntityMasterChef.this.m_20189_() + Mth.m_14031_(angle) * 2.5D, minY, maxY, angle, 3);
                }
                for(i = 0; i < 8; ++i) {
                    angle = yaw + i * (float)Math.PI * 2.0F / 8.0F + 1.2566371F;
                    this.conjureFangs(EntityMasterChef.this.m_20185_() + Mth.m_14089_(angle) * 3.5D, EntityMasterChef.this.m_20189_() + Mth.m_14031_(angle) * 2.5D, minY, maxY, angle, 3);
                }
            } else {
                // Centre line of 16 fangs spaced 1.25 blocks, from 1.25 out to 20 blocks; warmup i
                // makes them rise one after another moving outward.
                for(i = 0; i < 16; ++i) {
                    double distance = 1.25D * (i + 1);
                    this.conjureFangs(EntityMasterChef.this.m_20185_() + Mth.m_14089_(yaw) * distance, EntityMasterChef.this.m_20189_() + Mth.m_14031_(yaw) * distance, minY, maxY, yaw, i);
                }
                for(i = 0; i < 16; ++i) {
                    double distance = 1.25D * (i + 1);
                    // The side lines shift the cosine by 0.4 and the sine by 0.3 radians, so they
                    // fan slightly off the centre line. Their fangs still take the unshifted yaw.
                    this.conjureFangs(EntityMasterChef.this.m_20185_() + Mth.m_14089_(yaw + 0.4F) * distance, EntityMasterChef.this.m_20189_() + Mth.m_14031_(yaw + 0.3F) * distance, minY, maxY, yaw, i);
                }
                for(i = 0; i < 16; ++i) {
                    double distance = 1.25D * (i + 1);
                    this.conjureFangs(EntityMasterChef.this.m_20185_() + Mth.m_14089_(yaw - 0.4F) * distance, EntityMasterChef.this.m_20189_() + Mth.m_14031_(yaw - 0.3F) * distance, minY, maxY, yaw, i);
                }
            }

        }
        /**
         * The search starts at maxY and walks down toward minY.
         */
        private void conjureFangs(double x, double z, double minY, double maxY, float yaw, int warmup) {
            // The start is rounded to the block at maxY, the higher of the two entities' Y values
            // plus one.
            BlockPos blockpos = BlockPos.m_274561_(x, maxY, z);
            boolean found = false;
            double shapeTop = 0.0D;

            // The outer loop always returns after its first pass; only the inner loop repeats.
            while(true) {
                BlockState blockstate;
                BlockPos below;
                // Step down until the block below has a sturdy top face
                while(true) {
                    below = blockpos.m_7495_();
                    blockstate = EntityMasterChef.this.m_9236_().m_8055_(below);
                    // A block below without a sturdy upward face cannot hold a fang, so the
                    // position moves one block down and the check repeats.
                    if (!blockstate.m_60783_(EntityMasterChef.this.m_9236_(), below, Direction.UP)) {
                        blockpos = blockpos.m_7495_();
                        // Once the position falls below floor(minY) - 1 the search gives up, found
                        // stays false and no fang is spawned there.
                        if (blockpos.m_123342_() < Mth.m_14107_(minY) - 1) {
                            break;
                        }
                        continue;
                    }

                    // When the standing block itself is not empty, the top of its collision shape
                    // is added so the fang sits on that surface instead of inside it.
                    if (!EntityMasterChef.this.m_9236_().m_46859_(blockpos)) {
                        VoxelShape voxelshape = EntityMasterChef.this.m_9236_().m_8055_(blockpos).m_60812_(EntityMasterChef.this.m_9236_(), blockpos);
                        if (!voxelshape.m_83281_()) {
                            shapeTop = voxelshape.m_83297_(Direction.Axis.Y);
                        }
                    }

                    found = true;
                    break;
                }

                if (found) {
                    // Height is the block Y plus 0.2 plus shapeTop; e.g. an empty standing block
                    // at Y 64 keeps shapeTop at 0 and gives 64.2.
                    EntityMasterChef.this.m_9236_().m_7967_(new EntityFoodFang(EntityMasterChef.this.m_9236_(), x, blockpos.m_123342_() + 0.2D + shapeTop, z, yaw, warmup, EntityMasterChef.this));
                }

                return;
            }
        }
        protected SoundEvent m_7030_() {
            return SoundEvents.f_11862_;
        }

        protected SpellcasterIllager.IllagerSpell m_7269_() {
            return SpellcasterIllager.IllagerSpell.NONE;
        }
    }

    /**
     * Runs a 20-tick meal when health first falls to one of ten thresholds while the chef has a
     * target, pushing it away from its attacker and healing 10 at the end.
     */
    public class EatGoal extends Goal {
        private final EntityMasterChef mob; // Ensure that this matches the class of the goal owner.
        private int eatTicks; // Timer for how long the item animation lasts

        private int cooldown;

        public EatGoal(EntityMasterChef mob) {
            this.mob = mob;
            // Claiming MOVE and LOOK keeps other goals that need those flags from running during
            // the meal.
            this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
        }

        @Override
        public boolean m_8036_() {
            // Meals only start while the chef has a target.
            if (this.mob.m_5448_() == null) {
                return false;
            }
            float hp = this.mob.m_21223_();
            CompoundTag pdata = this.mob.getPersistentData();
            // While a meal is running its flag is set, so no second meal can begin.
            if (pdata.m_128471_("Eating")) {
                return false;
            }

            // Thresholds are checked from highest to lowest and each call marks at most one flag,
            // so a chef dropping from 150 to 90 health eats for 145 first, then for 120 and 100 on
            // later activations; nothing here clears these flags, so each threshold triggers once.
            if (hp <= 145.0f && !pdata.m_128471_("Eat145")) {
                pdata.m_128379_("Eat145", true);
                return true;
            }
            if (hp <= 120.0f && !pdata.m_128471_("Eat120")) {
                pdata.m_128379_("Eat120", true);
                return true;
            }
            if (hp <= 100.0f && !pdata.m_128471_("Eat100")) {
                pdata.m_128379_("Eat100", true);
                return true;
            }
            if (hp <= 50.0f && !pdata.m_128471_("Eat50")) {
                pdata.m_128379_("Eat50", true);
                return true;
            }
            if (hp <= 45.0f && !pdata.m_128471_("Eat45")) {
                pdata.m_128379_("Eat45", true);
                return true;
            }
            if (hp <= 40.0f && !pdata.m_128471_("Eat40")) {
                pdata.m_128379_("Eat40", true);
                return true;
            }
            if (hp <= 30.0f && !pdata.m_128471_("Eat30")) {
                pdata.m_128379_("Eat30", true);
                return true;
            }
            if (hp <= 20.0f && !pdata.m_128471_("Eat20")) {
                pdata.m_128379_("Eat20", true);
                return true;
            }
            if (hp <= 10.0f && !pdata.m_128471_("Eat10")) {
                pdata.m_128379_("Eat10", true);
                return true;
            }
            if (hp <= 5.0f && !pdata.m_128471_("Eat5")) {
                pdata.m_128379_("Eat5", true);
                return true;
            }
            return false;
        }

        @Override
        public boolean m_8045_() {
            return this.eatTicks > 0;
        }

        @Override
        public void m_8056_() {
            // The tick method decrements this once per call, so the meal lasts 20 ticks.
            this.eatTicks = 20;

            // Pick the food at random
            if (Math.random() < 0.5) {
                this.mob.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42580_));
            } else {
                this.mob.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42486_));
            }

            // Stops the current path and aggression and sets the Eating flag; the stop method
            // clears the flag and restores aggression.
            this.mob.m_21573_().m_26573_();
            this.mob.m_21561_(false);
            this.mob.getPersistentData().m_128379_("Eating", true);
        }

        @Override
        public void m_8037_() {
            // Slide away from the attacker while eating
            LivingEntity target = mob.m_21188_();
            if (target == null) {
                target = mob.m_5448_();
            }
            if (target != null) {
                mob.m_21563_().m_24960_(target, 30.0f, 30.0f);
                double dx = mob.m_20185_() - target.m_20185_();
                double dz = mob.m_20189_() - target.m_20189_();
                double dist = Math.sqrt(dx * dx + dz * dz);
                // The dist > 0 guard avoids dividing by zero when both stand at the same x and z;
                // the push is 0.45 per tick straight away, keeping vertical speed, e.g. dx 3 and
                // dz 4 give dist 5 and a push of (0.27, 0.36).
                if (dist > 0) {
                    mob.m_20334_((dx / dist) * 0.45, mob.m_20184_().f_82480_, (dz / dist) * 0.45);
                    // Marks the new velocity as an impulse so it takes effect.
                    mob.f_19812_ = true;
                }
            }

            // Bite sounds at ticks 18, 14, 10, 6, 2
            if (eatTicks == 18 || eatTicks == 14 || eatTicks == 10 || eatTicks == 6 || eatTicks == 2) {
                this.mob.m_5496_(SoundEvents.f_11912_, 1.0F, 1.0F);
            }

            this.eatTicks--;

            // After animation ends, heal

            if (this.eatTicks <= 0) {
                mob.m_5496_(SoundEvents.f_12321_, 1.0F, 1.0F);
                this.mob.m_5634_(10.0F);
                this.mob.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42421_));
            }
        }

        @Override
        public void m_8041_() {
            // Also runs when the meal ends early, so the hand item, aggression and Eating flag are
            // restored even without the heal.
            this.mob.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42421_));
            this.mob.m_21561_(true);
            this.mob.getPersistentData().m_128379_("Eating", false);
        }

        /**
         * Returning false marks the meal as not interruptible by goals with higher priority.
         */
        public boolean m_6767_() {
            return false;
        }
    }


    protected void m_8099_() {
        super.m_8099_();
        // Lower numbers take precedence; goals sharing priority 1 with overlapping flags do not
        // displace one another, so whichever starts first keeps running.
        this.f_21345_.m_25352_(1, new SprintGoal<>(this, 1.0D, false));
        this.f_21345_.m_25352_(1, new EatGoal(this));
        this.f_21345_.m_25352_(1, new SummonGoal(this));
        this.f_21345_.m_25352_(1, new ConjureFangsGoal());
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0D, false));
        this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 15.0F, 1.0F));
        this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Mob.class, 15.0F));
        this.f_21346_.m_25352_(6, (new HurtByTargetGoal(this, Raider.class)));
        // Each targeting goal keeps an unseen target for 300 ticks before dropping it.
        this.f_21346_.m_25352_(7, (new NearestAttackableTargetGoal<>(this, Player.class, true)).m_26146_(300));
        this.f_21346_.m_25352_(8, (new NearestAttackableTargetGoal<>(this, AbstractVillager.class, false)).m_26146_(300));
        this.f_21346_.m_25352_(9, (new NearestAttackableTargetGoal<>(this, IronGolem.class, true)).m_26146_(300));
    }

    /**
     * Summon spell with 100 and 400 tick timings that spawns chef servants owned by this chef,
     * starting less often the more servants are already nearby.
     */
    class SummonGoal extends SpellcasterIllager.SpellcasterUseSpellGoal {
        /**
         * Matches entities within 16 blocks without checking line of sight or invisibility.
         */
        private final TargetingConditions closeServantPredicate = TargetingConditions.m_148353_()
                .m_26883_(16.0D).m_148355_().m_26893_();
        private int spellcount;
        private final EntityMasterChef chef;


        public SummonGoal(EntityMasterChef chef) {
            this.chef = chef;
        }

        @Override
        public boolean m_8036_() {
            if (!super.m_8036_()) {
                return false;
            } else if (this.spellcount >= 4) {
                return false;
            } else {
                int servants = EntityMasterChef.this.m_9236_().m_45971_(EntityChefServant.class, this.closeServantPredicate, EntityMasterChef.this, EntityMasterChef.this.m_20191_().m_82400_(16.0D)).size();
                // A roll of 1 to 5 must exceed the nearby servant count, e.g. with 3 servants only
                // rolls 4 or 5 pass, a 2 in 5 chance; with 5 or more it never starts.
                return EntityMasterChef.this.f_19796_.m_188503_(5) + 1 > servants;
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

            // One servant when the level query is true and two otherwise, plus the extra one after
            // the loop, so each cast spawns two or three servants.
            int spawnAmount = EntityMasterChef.this.m_9236_().m_46462_() ? 1 : 2;
            ServerLevel serverWorld = (ServerLevel) EntityMasterChef.this.m_9236_();
            for (int i = 0; i < spawnAmount; ++i) {
                // Offsets of -1 to 3 on x and z and one block up from the chef's position.
                BlockPos spawnPos = EntityMasterChef.this.m_20183_().m_7918_(-1 + EntityMasterChef.this.f_19796_.m_188503_(5), 1, -1 + EntityMasterChef.this.f_19796_.m_188503_(5));
                EntityChefServant servant = ElixirEntities.CHEF_SERVANT.get().m_20615_(EntityMasterChef.this.m_9236_());
                servant.m_20035_(spawnPos, 0.0F, 0.0F);
                servant.setOwner(chef);
                // Owner and spawn setup are applied before the servant is added to the world,
                // using the difficulty at its spawn position.
                servant.m_6518_(serverWorld, EntityMasterChef.this.m_9236_().m_6436_(spawnPos), MobSpawnType.MOB_SUMMONED, null, null);
                serverWorld.m_47205_(servant);
            }

            BlockPos extraPos = EntityMasterChef.this.m_20183_().m_7918_(-1 + EntityMasterChef.this.f_19796_.m_188503_(5), 1, -1 + EntityMasterChef.this.f_19796_.m_188503_(5));
            EntityChefServant extraServant = ElixirEntities.CHEF_SERVANT.get().m_20615_(EntityMasterChef.this.m_9236_());
            extraServant.m_20035_(extraPos, 0.0F, 0.0F);
            extraServant.setOwner(chef);
            extraServant.m_6518_(serverWorld, EntityMasterChef.this.m_9236_().m_6436_(extraPos), MobSpawnType.MOB_SUMMONED, null, null);
            serverWorld.m_47205_(extraServant);


            // Counts completed casts toward the cap of four checked in canUse.
            spellcount += 1;
        }

        protected SoundEvent m_7030_() {
            return SoundEvents.f_11867_;
        }

        protected SpellcasterIllager.IllagerSpell m_7269_() {
            return SpellcasterIllager.IllagerSpell.NONE;
        }
    }
}
