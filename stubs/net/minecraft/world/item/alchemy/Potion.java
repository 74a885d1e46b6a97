// Stand-in for Minecraft, not the real code.
package net.minecraft.world.item.alchemy;

public record Potion(String name) {
}
