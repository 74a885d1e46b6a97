// Stand-in for Minecraft, not the real code.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public ClientLevel(long seed) {
        super(true, seed);
    }
}
