// Stand-in for Minecraft, not the real code.
package net.minecraft.world.entity;

public enum EquipmentSlot {
    MAINHAND,
    OFFHAND,
    HEAD
}
