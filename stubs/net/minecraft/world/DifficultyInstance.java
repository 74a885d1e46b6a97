// Stand-in for Minecraft, not the real code.
package net.minecraft.world;

/** The local difficulty where a mob spawns; it grows with the world's time. */
public class DifficultyInstance {
    private final long worldTime;

    public DifficultyInstance(long worldTime) {
        this.worldTime = worldTime;
    }

    public long getWorldTime() {
        return worldTime;
    }
}
