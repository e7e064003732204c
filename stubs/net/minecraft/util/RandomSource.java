// Stand-in for net.minecraft.util.RandomSource (host interface; Minecraft/Forge can't be had here).
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    /**
     * The real create() returns a LegacyRandomSource with setSeed, fork and more; this stub wraps
     * java.util.Random instead.
     */
    static RandomSource m_216327_() {
        return new JavaRandom(new Random());
    }

    double m_188500_();
    float m_188501_();
    int m_188503_(int bound);
    long m_188505_();

    /** Plain implementation backed by java.util.Random. */
    final class JavaRandom implements RandomSource {
        private final Random random;

        JavaRandom(Random random) {
            this.random = random;
        }

        @Override public double m_188500_() { return random.nextDouble(); }
        @Override public float m_188501_() { return random.nextFloat(); }
        @Override public int m_188503_(int bound) { return random.nextInt(bound); }
        @Override public long m_188505_() { return random.nextLong(); }
    }
}
