/*
 * Shared fixtures for the tests. The mod loads once per JVM in a static field, so every test class
 * shares its registries and renderers. By contrast, flat builds a new world on each call. The
 * player, spawn and tick helpers add to a given level, and heard reads that level's recorded
 * sounds.
 */
package com.quaderia.elixir_illagers;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.function.BooleanSupplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;

/** The mod loaded once, as the example loads it, and a fresh flat world per test. */
public final class TestWorld {
    public static final ModLoader LOADER = ModLoader.load(ElixirIllagers.class);
    /**
     * A box from -30 to 30 on x and z and from -5 to 10 on y.
     */
    public static final AABB AROUND = new AABB(-30, -5, -30, 30, 10, 30);

    public static ServerLevel flat() {
        // Uses seed 7 and a floor from -24 to 24, which is 49 by 49 stone blocks at y 0, so spawns
        // at y 1 stand on it.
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
        // The base goes to 1000 before setHealth(1000), the same pair the example uses.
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

    /** Ticks until done holds, at most 3000 ticks, and asserts that it does. */
    public static void tickUntil(Level level, BooleanSupplier done) {
        // done is checked before each tick, so a condition that is already true costs no tick, and
        // if 3000 ticks pass without it the assert fails.
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            level.tick();
        }
        assertTrue(done.getAsBoolean());
    }

    /** How often the level played the sound. */
    public static long heard(Level level, SoundEvent sound) {
        // Compares by identity, counting each recorded play of that exact SoundEvent.
        return level.sounds.stream().filter(played -> played.sound() == sound).count();
    }

    public static void tick(Level level, int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
    }
}
