// Stand-in for Minecraft, not the real code.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ToolActions;

public abstract class LivingEntity extends Entity {
    public int f_20916_;
    protected ItemStack f_20935_ = ItemStack.f_41583_;
    private final AttributeSupplier attributeSupplier;
    private final Map<Attribute, AttributeInstance> attributes = new java.util.HashMap<>();
    private final Map<EquipmentSlot, ItemStack> items = new EnumMap<>(EquipmentSlot.class);
    private float health;
    private boolean dead;
    private int deathTime;
    private InteractionHand usedHand = InteractionHand.MAIN_HAND;
    private LivingEntity lastHurtByMob;
    private int lastHurtByMobTimestamp;
    private int swingTime;
    private boolean swinging;
    public float walkDist;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributeSupplier = DefaultAttributes.getSupplier(type);
        this.health = m_21233_();
    }

    public static AttributeSupplier.Builder createLivingAttributes() {
        return new AttributeSupplier.Builder().add(Attributes.f_22276_).add(Attributes.f_22278_).add(Attributes.f_22279_).add(Attributes.f_22284_);
    }

    public AttributeInstance m_21051_(Attribute attribute) {
        if (!attributeSupplier.hasAttribute(attribute)) {
            return null;
        }
        return attributes.computeIfAbsent(attribute, attributeSupplier::createInstance);
    }

    public double getAttributeValue(Attribute attribute) {
        return m_21051_(attribute).getValue();
    }

    public float m_21223_() {
        return health;
    }

    public void setHealth(float health) {
        this.health = Math.max(0, Math.min(health, m_21233_()));
    }

    public float m_21233_() {
        return (float) getAttributeValue(Attributes.f_22276_);
    }

    public void m_5634_(float amount) {
        if (health > 0) {
            setHealth(health + amount);
        }
    }

    @Override
    public boolean m_6084_() {
        return !isRemoved() && health > 0;
    }

    public RandomSource m_217043_() {
        return f_19796_;
    }

    public MobType m_6336_() {
        return MobType.UNDEFINED;
    }

    public LivingEntity m_21188_() {
        return lastHurtByMob;
    }

    public int getLastHurtByMobTimestamp() {
        return lastHurtByMobTimestamp;
    }

    public void setLastHurtByMob(LivingEntity mob) {
        lastHurtByMob = mob;
        lastHurtByMobTimestamp = f_19797_;
    }

    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return items.getOrDefault(slot, ItemStack.f_41583_);
    }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        items.put(slot, stack);
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    public ItemStack m_21205_() {
        return m_21120_(InteractionHand.MAIN_HAND);
    }

    public ItemStack m_21206_() {
        return m_21120_(InteractionHand.OFF_HAND);
    }

    public void m_6672_(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (!stack.m_41619_() && !m_6117_()) {
            f_20935_ = stack;
            usedHand = hand;
        }
    }

    public boolean m_6117_() {
        return !f_20935_.m_41619_();
    }

    public ItemStack m_21211_() {
        return f_20935_;
    }

    public InteractionHand m_7655_() {
        return usedHand;
    }

    public void m_5810_() {
        f_20935_ = ItemStack.f_41583_;
    }

    /**
     * Counts as blocking from the first tick of use, where Minecraft needs five ticks.
     */
    public boolean m_21254_() {
        return m_6117_() && f_20935_.canPerformAction(ToolActions.SHIELD_BLOCK);
    }

    /** Entity events 47 and 48 tell clients the main-hand or off-hand item broke. */
    public void m_21190_(InteractionHand hand) {
        m_9236_().m_7605_(this, (byte) (hand == InteractionHand.MAIN_HAND ? 47 : 48));
    }

    protected void m_7909_(float amount) {
    }

    /** The attacker is pushed back from the shield it hit. */
    protected void m_6728_(LivingEntity attacker) {
        // Adds a fixed push, unlike Minecraft's knockback, which halves the attacker's motion and
        // applies knockback resistance.
        Vec3 away = attacker.m_20182_().subtract(m_20182_()).normalize();
        attacker.m_5997_(away.f_82479_ * 0.5, 0.1, away.f_82481_ * 0.5);
    }

    /**
     * Ignored while invulnerable, dead or in the first half of the invulnerable time. A blocking
     * entity wears its shield and takes no health; otherwise health drops and the attacker is
     * remembered.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        // A stronger hit in this window is ignored too, where Minecraft applies its excess over
        // the last hit.
        if (m_20147_() || !m_6084_() || f_19802_ > 10) {
            return false;
        }
        // Blocks from any direction, where Minecraft blocks only sources in front of the shield.
        boolean blocked = m_21254_();
        if (blocked) {
            m_7909_(amount);
            if (source.getEntity() instanceof LivingEntity attacker) {
                m_6728_(attacker);
            }
        } else {
            setHealth(health - amount);
            if (source.getEntity() instanceof LivingEntity attacker) {
                setLastHurtByMob(attacker);
            }
        }
        f_20916_ = 10;
        f_19802_ = 20;
        m_6677_(source);
        if (health <= 0 && !dead) {
            dead = true;
            SoundEvent deathSound = m_5592_();
            if (deathSound != null) {
                m_5496_(deathSound, 1.0F, 1.0F);
            }
        }
        return !blocked;
    }

    protected void m_6677_(DamageSource source) {
        SoundEvent sound = m_7975_(source);
        if (sound != null) {
            m_5496_(sound, 1.0F, (f_19796_.m_188501_() - f_19796_.m_188501_()) * 0.2F + 1.0F);
        }
    }

    protected SoundEvent m_7975_(DamageSource source) {
        return SoundEvents.GENERIC_HURT;
    }

    protected SoundEvent m_5592_() {
        return null;
    }

    /**
     * Restarts the swing on every call; Minecraft restarts it only past half the swing.
     */
    public void m_6674_(InteractionHand hand) {
        swingTime = -1;
        swinging = true;
    }

    /**
     * Swing length is fixed at 6 ticks; Minecraft changes it with haste and mining fatigue.
     */
    public void m_21203_() {
        if (swinging && ++swingTime >= 6) {
            swingTime = 0;
            swinging = false;
        }
    }

    public float getAttackAnim(float partialTick) {
        return swinging ? Math.max(0, swingTime + partialTick) / 6.0F : 0.0F;
    }

    /** Clear sight runs from eye to eye through no solid block. */
    public boolean m_142582_(Entity other) {
        if (other.m_9236_() != m_9236_()) {
            return false;
        }
        Vec3 from = new Vec3(m_20185_(), m_20188_(), m_20189_());
        Vec3 to = new Vec3(other.m_20185_(), other.m_20188_(), other.m_20189_());
        // Samples points a quarter block apart instead of Minecraft's ray clip, which also fails
        // beyond 128 blocks.
        int steps = (int) Math.ceil(from.subtract(to).length() * 4);
        for (int i = 1; i < steps; i++) {
            Vec3 at = from.m_82520_((to.f_82479_ - from.f_82479_) * i / steps, (to.f_82480_ - from.f_82480_) * i / steps, (to.f_82481_ - from.f_82481_) * i / steps);
            if (m_9236_().m_8055_(BlockPos.m_274561_(at.f_82479_, at.f_82480_, at.f_82481_)).getBlock().isSolid()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void m_6075_() {
        super.m_6075_();
        if (f_20916_ > 0) {
            f_20916_--;
        }
        // Removes on client as well as server, and skips the entity event Minecraft broadcasts at
        // removal.
        if (dead && ++deathTime >= 20) {
            m_146870_();
        }
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!isRemoved()) {
            m_8107_();
        }
    }

    /** The server runs the AI, then the entity moves by its motion, falls and slows by friction. */
    public void m_8107_() {
        if (!m_9236_().f_46443_ && !dead) {
            serverAiStep();
        }
        m_21203_();
        // Gravity is added before the move here; Minecraft applies it after moving and reads
        // ground friction from the block below.
        Vec3 motion = m_20184_().m_82520_(0, -0.08, 0);
        m_20256_(motion);
        double before = m_20185_(), beforeZ = m_20189_();
        move(motion);
        walkDist += (float) Math.sqrt(Math.pow(m_20185_() - before, 2) + Math.pow(m_20189_() - beforeZ, 2));
        double friction = onGround() ? 0.546 : 0.91;
        m_20256_(m_20184_().multiply(friction, 0.98, friction));
    }

    protected void serverAiStep() {
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
    }

    @Override
    protected void m_8097_() {
    }
}
