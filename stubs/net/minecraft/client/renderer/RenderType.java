// Plain stand-in for Minecraft's RenderType, written from the mod's calls: a named render layer.
package net.minecraft.client.renderer;

public class RenderType {
    private static final RenderType SOLID = new RenderType("solid");
    private static final RenderType TRANSLUCENT = new RenderType("translucent");

    private static final java.util.Map<String, RenderType> BY_TEXTURE = new java.util.HashMap<>();

    private final String name;

    protected RenderType(String name) {
        this.name = name;
    }

    /** solid */
    public static RenderType m_110451_() {
        return SOLID;
    }

    /** translucent */
    public static RenderType m_110466_() {
        return TRANSLUCENT;
    }

    /** entityCutoutNoCull */
    public static RenderType m_110458_(net.minecraft.resources.ResourceLocation texture) {
        return withTexture("entity_cutout_no_cull", texture);
    }

    /** entityTranslucent */
    public static RenderType m_110473_(net.minecraft.resources.ResourceLocation texture) {
        return withTexture("entity_translucent", texture);
    }

    /** armorCutoutNoCull */
    public static RenderType m_110431_(net.minecraft.resources.ResourceLocation texture) {
        return withTexture("armor_cutout_no_cull", texture);
    }

    /** One render type per name and texture, as the host keeps them. */
    private static RenderType withTexture(String name, net.minecraft.resources.ResourceLocation texture) {
        return BY_TEXTURE.computeIfAbsent(name + "[" + texture + "]", RenderType::new);
    }

    @Override
    public String toString() {
        return name;
    }
}
