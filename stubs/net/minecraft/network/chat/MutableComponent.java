// Stand-in for Minecraft, not the real code.
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private final String text;
    private final boolean translatable;

    MutableComponent(String text, boolean translatable) {
        // Resolves translation keys through Language only when translatable is true, unlike
        // Minecraft, which gives translatable components their own contents type.
        this.text = text;
        this.translatable = translatable;
    }

    @Override
    public String getString() {
        return translatable ? Language.getInstance().getOrDefault(text) : text;
    }

    @Override
    public String toString() {
        // Gives the plain text here; Minecraft's toString describes the component's contents
        // instead.
        return getString();
    }
}
