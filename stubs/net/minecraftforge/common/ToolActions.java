// Stand-in for Forge, not the real code.
package net.minecraftforge.common;

public class ToolActions {
    public static final ToolAction SHIELD_BLOCK = new ToolAction("shield_block");
}
