// Plain stand-in for Minecraft's Component, written from the mod's calls: a chat text, literal or a
// translation key (which reads back as the key: the server has no language files of the mod).
package net.minecraft.network.chat;

import com.mojang.brigadier.Message;

public interface Component extends Message, FormattedText {
    /** literal */
    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text, false);
    }

    /** translatable */
    static MutableComponent m_237115_(String key) {
        return new MutableComponent(key, true);
    }

    /** nullToEmpty */
    static Component m_130674_(String text) {
        return text != null ? m_237113_(text) : m_237113_("");
    }

    /** empty */
    static MutableComponent m_237119_() {
        return m_237113_("");
    }
}
