// Stand-in for Minecraft, not the real code.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block AIR = new Block("air", false);
    public static final Block STONE = new Block("stone", true);
    public static final Block f_49992_ = new Block("sand", true);
}
