// Plain stand-in for Minecraft's ParticleTypes, written from the mod's calls: the vanilla particle types
// the mod sends, registered under their vanilla names.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ParticleTypes {
    /** DUST */
    public static final ParticleType<DustParticleOptions> f_123811_ = register("dust", new ParticleType<>(false));
    /** LARGE_SMOKE */
    public static final SimpleParticleType f_123755_ = register("large_smoke", new SimpleParticleType(false));

    private static <T extends ParticleType<?>> T register(String name, T type) {
        ForgeRegistries.PARTICLE_TYPES.register(new ResourceLocation("minecraft", name), type);
        return type;
    }
}
