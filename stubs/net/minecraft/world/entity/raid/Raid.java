// Stand-in for Minecraft, not the real code.
package net.minecraft.world.entity.raid;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;

public class Raid {
    private final BlockPos center;
    private Raider leader;

    public Raid(BlockPos center) {
        this.center = center;
    }

    public BlockPos getCenter() {
        return center;
    }

    public Raider getLeader() {
        return leader;
    }

    /**
     * Holds one leader for the whole raid, while Minecraft keeps one per wave and gives it the
     * leader banner.
     */
    public void setLeader(Raider leader) {
        this.leader = leader;
    }

    public static final class RaiderType {
        private static final List<RaiderType> VALUES = new ArrayList<>();
        public final String name;
        public final EntityType<? extends Raider> entityType;
        public final int[] spawnsPerWaveBeforeBonus;

        private RaiderType(String name, EntityType<? extends Raider> entityType, int[] spawnsPerWave) {
            this.name = name;
            this.entityType = entityType;
            this.spawnsPerWaveBeforeBonus = spawnsPerWave;
        }

        public static RaiderType create(String name, EntityType<? extends Raider> entityType, int[] spawnsPerWave) {
            RaiderType type = new RaiderType(name, entityType, spawnsPerWave);
            VALUES.add(type);
            return type;
        }

        public static List<RaiderType> values() {
            return List.copyOf(VALUES);
        }
    }
}
