// Stand-in for Minecraft, not the real code.
package net.minecraft.world;

public class DifficultyInstance {
    private final long worldTime;

    public DifficultyInstance(long worldTime) {
        this.worldTime = worldTime;
    }

    public long getWorldTime() {
        return worldTime;
    }
}
