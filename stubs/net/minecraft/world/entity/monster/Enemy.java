// Stand-in for Minecraft, not the real code.
package net.minecraft.world.entity.monster;

public interface Enemy {
}
