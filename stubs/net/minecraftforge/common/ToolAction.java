// Stand-in for Forge, not the real code.
package net.minecraftforge.common;

public record ToolAction(String name) {
}
