// Stand-in for Minecraft, not the real code.
package net.minecraft.client.gui;

/** A plain font: every character is five pixels wide plus one of spacing. */
public class Font {
    public final int lineHeight = 9;

    public int m_92895_(String text) {
        return text.length() * 6;
    }
}
