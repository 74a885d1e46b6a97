// Stand-in for Minecraft, not the real code.
package net.minecraft.world.entity.ai.attributes;

/**
 * Keeps no range, unlike Minecraft, so values are never clamped.
 */
public record Attribute(String name, double defaultValue) {
}
