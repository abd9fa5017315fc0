// Plain stand-in for Minecraft's TextureAtlasSprite, written from the mod's calls: one image of a texture
// atlas (no atlas is stitched here, so none is made).
package net.minecraft.client.renderer.texture;

public class TextureAtlasSprite {
}
