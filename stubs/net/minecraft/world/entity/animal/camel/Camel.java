// Stand-in for Minecraft, not the real code.
package net.minecraft.world.entity.animal.camel;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

/**
 * Minecraft's Camel extends AbstractHorse.
 */
public class Camel extends PathfinderMob {
    public Camel(EntityType<? extends Camel> type, Level level) {
        super(type, level);
    }
}
