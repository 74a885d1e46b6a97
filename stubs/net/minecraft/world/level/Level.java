// Stand-in for Minecraft, not the real code.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.scores.Scoreboard;

/**
 * A world of blocks (air unless set) and entities. It records the sounds, particles and entity
 * events it gets, in order, for the host to read.
 */
public abstract class Level implements BlockGetter {
    public final boolean f_46443_;
    public final RandomSource f_46441_;
    public final List<Sound> sounds = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();
    public final List<EntityEvent> entityEvents = new ArrayList<>();
    protected final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Scoreboard scoreboard = new Scoreboard();
    private long dayTime;

    public record Sound(SoundEvent sound, SoundSource source, double x, double y, double z, float volume, float pitch) {
    }

    public record Particle(ParticleOptions options, double x, double y, double z, int count) {
    }

    public record EntityEvent(Entity entity, byte id) {
    }

    protected Level(boolean clientSide, long seed) {
        this.f_46443_ = clientSide;
        this.f_46441_ = RandomSource.create(seed);
    }

    public boolean m_5776_() {
        return f_46443_;
    }

    public RandomSource m_213780_() {
        return f_46441_;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.m_49966_());
    }

    public void setBlockAndUpdate(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
    }

    public boolean m_46859_(BlockPos pos) {
        return m_8055_(pos).isAir();
    }

    public void setDayTime(long time) {
        dayTime = time;
    }

    /** Day runs from tick 0 to 12999 of each 24000, night from 13000 to 22999. */
    public boolean m_46461_() {
        long time = dayTime % 24000;
        return time < 13000 || time >= 23000;
    }

    public boolean m_46462_() {
        return !m_46461_();
    }

    /**
     * Only the day time feeds the difficulty here, while Minecraft also weighs the world
     * difficulty, the chunk's inhabited time and the moon phase.
     */
    public DifficultyInstance m_6436_(BlockPos pos) {
        return new DifficultyInstance(dayTime);
    }

    public Scoreboard m_6188_() {
        return scoreboard;
    }

    /**
     * This always accepts, where Minecraft can refuse, for example an already removed entity or a
     * duplicate UUID.
     */
    public boolean m_7967_(Entity entity) {
        entities.add(entity);
        return true;
    }

    public List<Entity> getEntities() {
        return new ArrayList<>(entities);
    }

    /** Ticks every entity, then drops the removed ones. */
    public void tick() {
        dayTime++;
        for (Entity entity : getEntities()) {
            if (!entity.isRemoved()) {
                entity.m_8119_();
            }
        }
        for (Entity entity : getEntities()) {
            if (entity.isRemoved()) {
                entities.remove(entity);
                onRemoved(entity);
            }
        }
    }

    protected void onRemoved(Entity entity) {
    }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (type.isInstance(entity) && !entity.isRemoved() && entity.m_20191_().intersects(box) && filter.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        return m_6443_(type, box, entity -> true);
    }

    public <T extends LivingEntity> List<T> m_45971_(Class<T> type, TargetingConditions conditions, LivingEntity source, AABB box) {
        return m_6443_(type, box, entity -> entity != source && conditions.test(source, entity));
    }

    public void m_7605_(Entity entity, byte id) {
        entityEvents.add(new EntityEvent(entity, id));
    }

    /**
     * The player argument is ignored here, while Minecraft uses it to decide who hears the sound.
     */
    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new Sound(sound, source, pos.getX() + 0.5, pos.m_123342_() + 0.5, pos.getZ() + 0.5, volume, pitch));
    }

    /**
     * This records the sound on either side, while in Minecraft a local sound plays only on the
     * client and a server level does nothing.
     */
    public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
        sounds.add(new Sound(sound, source, x, y, z, volume, pitch));
    }

    public void m_7106_(ParticleOptions options, double x, double y, double z, double dx, double dy, double dz) {
        if (f_46443_) { // only a client level draws them
            particles.add(new Particle(options, x, y, z, 1));
        }
    }
}
