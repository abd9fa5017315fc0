// Plain stand-in for Minecraft's ParticleRenderType, written from the mod's calls: the sheet a particle
// is drawn in.
package net.minecraft.client.particle;

public interface ParticleRenderType {
    /** PARTICLE_SHEET_OPAQUE */
    ParticleRenderType f_107431_ = new ParticleRenderType() {
        @Override
        public String toString() {
            return "PARTICLE_SHEET_OPAQUE";
        }
    };
}
