// Plain stand-in for Minecraft's GuiGraphics, written from the mod's calls: GUI fills and texture blits,
// recorded into the shared buffer builder when the frame's GUI is flushed (no pixels).
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.Tesselator;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    private final List<Object> batch = new ArrayList<>();

    /** A texture drawn: the part (u, v, width, height) of the texture drawn at x, y. */
    public record Blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height) {
    }

    /** A rectangle filled with a colour. */
    public record Fill(int x1, int y1, int x2, int y2, int color) {
    }

    /** fill */
    public void m_280509_(int x1, int y1, int x2, int y2, int color) {
        batch.add(new Fill(x1, y1, x2, y2, color));
    }

    /** blit(texture, x, y, u, v, width, height) of a 256x256 texture */
    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        batch.add(new Blit(texture, x, y, u, v, width, height));
    }

    /** blit(texture, x, y, u, v, width, height, textureWidth, textureHeight) */
    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        batch.add(new Blit(texture, x, y, u, v, width, height));
    }

    /** flush: what was drawn goes to the buffer builder */
    public void m_280262_() {
        Tesselator.m_85913_().m_85915_().draw(batch);
        batch.clear();
    }
}
