// Plain stand-in for Minecraft's ParticleEngine, written from the mod's calls: the particle provider of each
// particle type (registered through RegisterParticleProvidersEvent) and the particles alive, which it makes
// with their type's provider and ticks. No texture atlas is stitched here, so a sprite set has no image.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.util.RandomSource;

public class ParticleEngine {
    private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
    private final List<Particle> particles = new ArrayList<>();

    /** Makes a particle type's provider from its sprite set. */
    public interface SpriteParticleRegistration<T extends ParticleOptions> {
        ParticleProvider<T> m_107419_(SpriteSet sprites);
    }

    /** register */
    public <T extends ParticleOptions> void m_107378_(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
        providers.put(type, registration.m_107419_(new SpriteSet() {
            @Override
            public TextureAtlasSprite m_5819_(int age, int lifetime) {
                return null;
            }

            @Override
            public TextureAtlasSprite m_213979_(RandomSource random) {
                return null;
            }
        }));
    }

    /** createParticle: made by its type's provider and added; null when the type has none */
    @Nullable
    @SuppressWarnings("unchecked")
    public <T extends ParticleOptions> Particle m_107370_(T options, double x, double y, double z, double xs, double ys, double zs) {
        ParticleProvider<T> provider = (ParticleProvider<T>) providers.get(options.m_6012_());
        if (provider == null)
            return null;
        Particle particle = provider.m_6966_(options, Minecraft.m_91087_().f_91073_, x, y, z, xs, ys, zs);
        if (particle != null)
            particles.add(particle);
        return particle;
    }

    /** tick: ticks each particle and drops those removed */
    public void m_107388_() {
        for (Particle particle : List.copyOf(particles))
            particle.m_5989_();
        particles.removeIf(p -> !p.m_107276_());
    }

    /** The particles alive, oldest first. */
    public List<Particle> particles() {
        return Collections.unmodifiableList(particles);
    }
}
