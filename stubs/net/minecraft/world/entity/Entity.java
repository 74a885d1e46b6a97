// Stand-in for Minecraft, not the real code.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Team;

public abstract class Entity {
    public final RandomSource f_19796_;
    public int f_19797_;
    public int f_19802_;
    public boolean f_19812_;
    public boolean f_19864_;
    protected final SynchedEntityData f_19804_;
    private final EntityType<?> type;
    private final Level level;
    private UUID uuid;
    private double x, y, z;
    private float yRot, xRot;
    private Vec3 deltaMovement = Vec3.ZERO;
    private boolean onGround;
    private boolean removed;
    private boolean invulnerable;
    private boolean silent;
    private boolean sprinting;
    private float width, height;
    private CompoundTag persistentData;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        // Seeds from the level's random, unlike Minecraft, which gives each entity its own
        // unseeded source; the UUID here also lacks the version bits Minecraft sets.
        this.f_19796_ = RandomSource.create(level.f_46441_.nextLong());
        this.uuid = new UUID(f_19796_.nextLong(), f_19796_.nextLong());
        this.width = type.getWidth();
        this.height = type.getHeight();
        this.f_19804_ = new SynchedEntityData();
        this.m_8097_();
    }

    protected abstract void m_8097_();

    protected abstract void m_7378_(CompoundTag tag);

    protected abstract void m_7380_(CompoundTag tag);

    public EntityType<?> m_6095_() {
        return type;
    }

    public Level m_9236_() {
        return level;
    }

    public UUID m_20148_() {
        return uuid;
    }

    public String m_20149_() {
        return uuid.toString();
    }

    public CompoundTag getPersistentData() {
        if (persistentData == null) {
            persistentData = new CompoundTag();
        }
        return persistentData;
    }

    public void m_8119_() {
        m_6075_();
    }

    public void m_6075_() {
        f_19797_++;
        if (f_19802_ > 0) {
            f_19802_--;
        }
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public double m_20227_(double scale) {
        return y + height * scale;
    }

    public float m_20192_() {
        return height * 0.85F;
    }

    public double m_20188_() {
        return y + m_20192_();
    }

    public Vec3 m_20182_() {
        return new Vec3(x, y, z);
    }

    public BlockPos m_20183_() {
        return BlockPos.m_274561_(x, y, z);
    }

    /**
     * Only stores the coordinates; Minecraft's setPos also rebuilds the stored bounding box.
     */
    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        m_6034_(x, y, z);
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public void m_20035_(BlockPos pos, float yRot, float xRot) {
        m_7678_(pos.getX() + 0.5, pos.m_123342_(), pos.getZ() + 0.5, yRot, xRot);
    }

    public float m_146908_() {
        return yRot;
    }

    public float m_146909_() {
        return xRot;
    }

    public void m_146922_(float yRot) {
        this.yRot = yRot;
    }

    public void m_146926_(float xRot) {
        this.xRot = xRot;
    }

    public Vec3 m_20184_() {
        return deltaMovement;
    }

    public void m_20256_(Vec3 motion) {
        deltaMovement = motion;
    }

    public void m_20334_(double x, double y, double z) {
        m_20256_(new Vec3(x, y, z));
    }

    public void m_5997_(double x, double y, double z) {
        m_20256_(deltaMovement.m_82520_(x, y, z));
        f_19812_ = true;
    }

    public boolean onGround() {
        return onGround;
    }

    public void move(Vec3 by) {
        // Checks only the block under a falling step, with none of Minecraft's wall, ceiling or
        // entity collision, and takes no mover type.
        double newY = y + by.f_82480_;
        onGround = false;
        if (by.f_82480_ <= 0) {
            BlockPos below = BlockPos.m_274561_(x + by.f_82479_, newY - 1.0E-4, z + by.f_82481_);
            if (level.m_8055_(below).getBlock().isSolid() && y >= below.m_123342_() + 1 - 1.0E-4) {
                newY = below.m_123342_() + 1;
                onGround = true;
                deltaMovement = new Vec3(deltaMovement.f_82479_, 0, deltaMovement.f_82481_);
            }
        }
        m_6034_(x + by.f_82479_, newY, z + by.f_82481_);
    }

    public float m_20205_() {
        return width;
    }

    public void m_6210_() {
        width = type.getWidth();
        height = type.getHeight();
    }

    public AABB m_20191_() {
        return new AABB(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
    }

    public double m_20275_(double x, double y, double z) {
        double dx = this.x - x, dy = this.y - y, dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double m_20280_(Entity other) {
        return m_20275_(other.x, other.y, other.z);
    }

    public float m_20270_(Entity other) {
        return (float) Math.sqrt(m_20280_(other));
    }

    public boolean isRemoved() {
        return removed;
    }

    /**
     * Only sets the flag; Minecraft's discard also notifies the level's removal callback.
     */
    public void m_146870_() {
        removed = true;
    }

    public boolean m_6084_() {
        return !removed;
    }

    public boolean m_20147_() {
        return invulnerable;
    }

    public void setInvulnerable(boolean invulnerable) {
        this.invulnerable = invulnerable;
    }

    public boolean m_20067_() {
        return silent;
    }

    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    public boolean isSprinting() {
        return sprinting;
    }

    public void m_6858_(boolean sprinting) {
        this.sprinting = sprinting;
    }

    public Team m_5647_() {
        return level.m_6188_().getPlayersTeam(m_20149_());
    }

    public boolean m_7307_(Entity other) {
        Team team = m_5647_();
        return team != null && team == other.m_5647_();
    }

    public boolean m_7341_(Entity vehicle) {
        return true;
    }

    public Component m_5446_() {
        return type.m_20676_();
    }

    public SoundSource m_5720_() {
        return SoundSource.NEUTRAL;
    }

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        if (!silent) {
            level.m_7785_(x, y, z, sound, m_5720_(), volume, pitch, false);
        }
    }

    public DamageSources m_269291_() {
        return new DamageSources();
    }

    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    public void m_7822_(byte id) {
    }

    public void m_6457_(ServerPlayer player) {
    }

    public void m_6452_(ServerPlayer player) {
    }

    public Packet<ClientGamePacketListener> m_5654_() {
        return new ClientboundAddEntityPacket(this);
    }

    /**
     * Writes only the UUID and subclass data; Minecraft also saves position, motion, rotation and
     * other state.
     */
    public CompoundTag saveWithoutId(CompoundTag tag) {
        tag.m_128362_("UUID", uuid);
        m_7380_(tag);
        return tag;
    }

    /**
     * Reads only the UUID and subclass data, unlike Minecraft, which also restores position,
     * motion and rotation.
     */
    public void load(CompoundTag tag) {
        if (tag.m_128403_("UUID")) {
            uuid = tag.m_128342_("UUID");
        }
        m_7378_(tag);
    }
}
