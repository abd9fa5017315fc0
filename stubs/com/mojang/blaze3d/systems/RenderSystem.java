// Plain stand-in for Mojang's RenderSystem, written from the mod's calls: binding a texture for the shader
// (nothing is drawn, so nothing reads it).
package com.mojang.blaze3d.systems;

import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
    public static void setShaderTexture(int slot, ResourceLocation texture) {
    }
}
