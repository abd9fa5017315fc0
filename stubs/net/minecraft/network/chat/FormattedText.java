// Plain stand-in for Minecraft's FormattedText, written from the mod's calls: a text that reads back as a string.
package net.minecraft.network.chat;

public interface FormattedText {
    /** getString */
    String getString();
}
