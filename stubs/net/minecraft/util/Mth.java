// Stand-in for Minecraft, not the real code.
package net.minecraft.util;

public class Mth {
    /**
     * Exact sine; Minecraft's Mth reads a lookup table, so its results differ slightly.
     */
    public static float m_14031_(float value) {
        return (float) Math.sin(value);
    }

    public static float m_14089_(float value) {
        return (float) Math.cos(value);
    }

    public static int m_14107_(double value) {
        return (int) Math.floor(value);
    }

    public static int m_14143_(float value) {
        return (int) Math.floor(value);
    }

    public static double m_14136_(double y, double x) {
        return Math.atan2(y, x);
    }

    public static float wrapDegrees(float degrees) {
        float wrapped = degrees % 360.0F;
        if (wrapped >= 180.0F) {
            wrapped -= 360.0F;
        }
        if (wrapped < -180.0F) {
            wrapped += 360.0F;
        }
        return wrapped;
    }
}
