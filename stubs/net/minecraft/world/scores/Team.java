// Stand-in for Minecraft, not the real code.
package net.minecraft.world.scores;

public abstract class Team {
    public abstract String m_5758_();
}
