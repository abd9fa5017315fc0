// Plain stand-in for Minecraft's MutableComponent: a literal text or translation key plus appended
// siblings.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

public class MutableComponent implements Component {
    private final String text;
    private final boolean translatable;
    private final List<Component> siblings = new ArrayList<>();

    MutableComponent(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    @Override
    public String getString() {
        // Ignores translatable, so even vanilla keys read back untranslated, unlike Minecraft.
        StringBuilder out = new StringBuilder(text);
        for (Component sibling : siblings)
            out.append(sibling.getString());
        return out.toString();
    }

    @Override
    public String toString() {
        return getString();
    }
}
