// Stand-in for Minecraft, not the real code.
package net.minecraft.world.entity;

/**
 * Minecraft defines many more spawn reasons than these four.
 */
public enum MobSpawnType {
    NATURAL,
    SPAWN_EGG,
    MOB_SUMMONED,
    EVENT
}
