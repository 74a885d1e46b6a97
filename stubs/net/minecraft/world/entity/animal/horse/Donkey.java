// Stand-in for Minecraft, not the real code.
package net.minecraft.world.entity.animal.horse;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

/**
 * Minecraft's extends AbstractChestedHorse.
 */
public class Donkey extends PathfinderMob {
    public Donkey(EntityType<? extends Donkey> type, Level level) {
        super(type, level);
    }
}
