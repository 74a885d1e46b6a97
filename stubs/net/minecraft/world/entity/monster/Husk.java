// Stand-in for Minecraft, not the real code.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Minecraft's Husk extends Zombie.
 */
public class Husk extends Monster {
    public Husk(EntityType<? extends Husk> type, Level level) {
        super(type, level);
    }
}
