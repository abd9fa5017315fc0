// Plain stand-in for Minecraft's Font, written from the mod's calls: text widths by the vanilla glyph
// advances, and text draws recorded into the buffer source (no pixels).
package net.minecraft.client.gui;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.FormattedText;
import org.joml.Matrix4f;
import org.joml.Vector3f;

public class Font {
    /** width(String): the sum of each character's advance */
    public int m_92895_(String text) {
        int width = 0;
        for (int i = 0; i < text.length(); i++)
            width += advance(text.charAt(i));
        return width;
    }

    /** width(FormattedText) */
    public int m_92852_(FormattedText text) {
        return m_92895_(text.getString());
    }

    /** The default font's advance of a character (glyph width plus one). */
    private static int advance(char c) {
        return switch (c) {
            case '!', '\'', ',', '.', ':', ';', 'i', '|' -> 2;
            case '`', 'l' -> 3;
            case ' ', '"', '(', ')', '*', 'I', '[', ']', 't', '{', '}' -> 4;
            case '<', '>', 'f', 'k' -> 5;
            case '@', '~' -> 7;
            default -> 6;
        };
    }

    /** drawInBatch(Component...): records the text at its place on screen; returns the x after it */
    public int m_272077_(FormattedText text, float x, float y, int color, boolean shadow, Matrix4f pose, MultiBufferSource buffers,
        DisplayMode mode, int backgroundColor, int packedLight) {
        String string = text.getString();
        Vector3f at = pose.transformPosition(x, y, 0.0F, new Vector3f());
        Vector3f scale = pose.getScale(new Vector3f());
        buffers.add(new DrawnText(string, at.x, at.y, scale.x, color, shadow));
        return (int) x + m_92895_(string) + (shadow ? 1 : 0);
    }

    /** A text draw: the string, its screen position and scale, color and shadow. */
    public record DrawnText(String text, float x, float y, float scale, int color, boolean shadow) {
    }

    public enum DisplayMode {
        NORMAL
    }
}
