// Stand-in for Minecraft, not the real code.
package net.minecraft.world.entity;

/**
 * Minecraft declares more mob types than these two.
 */
public class MobType {
    public static final MobType UNDEFINED = new MobType();
    public static final MobType f_21643_ = new MobType();
}
