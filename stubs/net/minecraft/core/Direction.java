// Stand-in for Minecraft, not the real code.
package net.minecraft.core;

/**
 * Only DOWN and UP here; Minecraft's Direction also has four horizontal values.
 */
public enum Direction {
    DOWN,
    UP;

    public enum Axis {
        X,
        Y,
        Z
    }
}
