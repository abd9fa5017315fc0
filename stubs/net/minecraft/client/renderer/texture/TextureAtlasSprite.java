// Plain stand-in for Minecraft's TextureAtlasSprite, written from the mod's calls: one image of a texture
// atlas, by its name (no pixels are loaded).
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public record TextureAtlasSprite(ResourceLocation name) {
}
