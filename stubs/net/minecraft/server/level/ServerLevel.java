// Stand-in for Minecraft, not the real code.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.raid.Raid;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class ServerLevel extends Level implements ServerLevelAccessor {
    public final List<Raid> raids = new ArrayList<>();

    public ServerLevel(long seed) {
        super(false, seed);
    }

    public List<ServerPlayer> players() {
        List<ServerPlayer> players = new ArrayList<>();
        for (Entity entity : entities) {
            if (entity instanceof ServerPlayer player) {
                players.add(player);
            }
        }
        return players;
    }

    @Override
    public boolean m_7967_(Entity entity) {
        super.m_7967_(entity);
        for (ServerPlayer player : players()) {
            if (player != entity) {
                entity.m_6457_(player);
            }
        }
        if (entity instanceof ServerPlayer player) {
            for (Entity other : getEntities()) {
                if (other != player) {
                    other.m_6457_(player);
                }
            }
        }
        return true;
    }

    @Override
    public void m_47205_(Entity entity) {
        m_7967_(entity);
    }

    @Override
    protected void onRemoved(Entity entity) {
        for (ServerPlayer player : players()) {
            entity.m_6452_(player);
        }
        if (entity instanceof ServerPlayer player) {
            for (Entity other : entities) {
                other.m_6452_(player);
            }
        }
    }

    public Entity m_8791_(UUID uuid) {
        for (Entity entity : entities) {
            if (entity.m_20148_().equals(uuid)) {
                return entity;
            }
        }
        return null;
    }

    public boolean m_8843_(BlockPos pos) {
        for (Raid raid : raids) {
            BlockPos center = raid.getCenter();
            double dx = center.getX() - pos.getX(), dy = center.m_123342_() - pos.m_123342_(), dz = center.getZ() - pos.getZ();
            if (dx * dx + dy * dy + dz * dz < 96 * 96) {
                return true;
            }
        }
        return false;
    }

    /**
     * Counts every player, unlike Minecraft, which counts only players near enough to be sent the
     * particles.
     */
    public int m_8767_(ParticleOptions options, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(new Particle(options, x, y, z, Math.max(count, 1))); // 0: one, moving by dx, dy, dz times speed
        return players().size();
    }
}
