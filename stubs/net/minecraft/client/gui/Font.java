// Stand-in for Minecraft, not the real code.
package net.minecraft.client.gui;

public class Font {
    public final int lineHeight = 9;

    public int m_92895_(String text) {
        // A fixed six per character; Minecraft measures each glyph.
        return text.length() * 6;
    }
}
