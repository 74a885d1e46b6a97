package com.quaderia.elixir_illagers;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;

/** The mod loaded once, as the example loads it, and a fresh flat world per test. */
public final class TestWorld {
    public static final ModLoader LOADER = ModLoader.load(ElixirIllagers.class);

    public static ServerLevel flat() {
        ServerLevel level = new ServerLevel(7L);
        for (int x = -24; x <= 24; x++) {
            for (int z = -24; z <= 24; z++) {
                level.setBlockAndUpdate(new BlockPos(x, 0, z), Blocks.STONE.m_49966_());
            }
        }
        return level;
    }

    public static ServerPlayer player(ServerLevel level, double x, double z) {
        ServerPlayer player = new ServerPlayer(level, "Alex");
        player.m_21051_(Attributes.f_22276_).setBaseValue(1000);
        player.setHealth(1000);
        player.m_6034_(x, 1, z);
        level.m_7967_(player);
        return player;
    }

    /** Spawns the mob as its spawn egg does. */
    public static <T extends Mob> T spawn(RegistryObject<EntityType<T>> type, ServerLevel level, int x, int z) {
        return type.get().spawn(level, new BlockPos(x, 1, z), MobSpawnType.SPAWN_EGG);
    }

    public static void tick(Level level, int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
    }
}
