// Plain stand-in for Minecraft's RandomSource, written from the mod's calls: java.util.Random underneath,
// seedable so a test can repeat a run.
package net.minecraft.util;

import java.util.Random;

/**
 * Unlike Minecraft's interface, whose create methods return its own LegacyRandomSource, this stub
 * wraps java.util.Random and declares only some of the real methods; fork and the no-argument
 * nextInt, for instance, are not here.
 */
public interface RandomSource {
    /** create */
    static RandomSource m_216327_() {
        return new JavaRandomSource(new Random());
    }

    /** create */
    static RandomSource m_216335_(long seed) {
        return new JavaRandomSource(new Random(seed));
    }

    /** setSeed */
    void m_188584_(long seed);

    /** nextInt */
    int m_188503_(int bound);

    /** nextIntBetweenInclusive */
    default int m_216332_(int min, int max) {
        return min + m_188503_(max - min + 1);
    }

    /** nextLong */
    long m_188505_();

    /** nextBoolean */
    boolean m_188499_();

    /** nextFloat */
    float m_188501_();

    /** nextDouble */
    double m_188500_();

    /** nextGaussian */
    double m_188583_();

    /** triangle */
    default double m_216328_(double mode, double deviation) {
        return mode + deviation * (m_188500_() - m_188500_());
    }

    /** The plain implementation: a java.util.Random. */
    final class JavaRandomSource implements RandomSource {
        private final Random random;

        JavaRandomSource(Random random) {
            this.random = random;
        }

        @Override
        public void m_188584_(long seed) {
            random.setSeed(seed);
        }

        @Override
        public int m_188503_(int bound) {
            return random.nextInt(bound);
        }

        @Override
        public long m_188505_() {
            return random.nextLong();
        }

        @Override
        public boolean m_188499_() {
            return random.nextBoolean();
        }

        @Override
        public float m_188501_() {
            return random.nextFloat();
        }

        @Override
        public double m_188500_() {
            return random.nextDouble();
        }

        @Override
        public double m_188583_() {
            return random.nextGaussian();
        }
    }
}
