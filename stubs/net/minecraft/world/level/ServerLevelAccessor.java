// Stand-in for Minecraft, not the real code.
package net.minecraft.world.level;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public interface ServerLevelAccessor {
    RandomSource m_213780_();

    void m_47205_(Entity entity);
}
