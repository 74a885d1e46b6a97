// Stand-in for Minecraft, not the real code.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

/** The client's copy of a world: entities in it run their client-side branches. */
public class ClientLevel extends Level {
    public ClientLevel(long seed) {
        super(true, seed);
    }
}
