// Stand-in for Minecraft, not the real code.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;

public class FloatGoal extends Goal {
    public FloatGoal(Mob mob) {
        this.m_7021_(EnumSet.of(Goal.Flag.JUMP));
    }

    // The stand-in world holds no fluids, so there is never anything to float in.
    @Override
    public boolean m_8036_() {
        return false;
    }
}
