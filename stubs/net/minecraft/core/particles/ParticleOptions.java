// Plain stand-in for Minecraft's ParticleOptions, written from the mod's calls: a particle to show.
package net.minecraft.core.particles;

public interface ParticleOptions {
    /** getType */
    ParticleType<?> m_6012_();
}
