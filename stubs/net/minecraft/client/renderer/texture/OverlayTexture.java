// Plain stand-in for Minecraft's OverlayTexture, written from the mod's calls: the packed "no overlay" value.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
    /** NO_OVERLAY: u 0, v 10 packed */
    public static final int f_118083_ = 10 << 16;
}
