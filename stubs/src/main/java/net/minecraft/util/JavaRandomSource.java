// Stand-in for Minecraft 1.20.1: net.minecraft.util.JavaRandomSource (only what the mod uses).
package net.minecraft.util;

import java.util.Random;

// The random source that RandomSource.create gives here: java.util.Random underneath.
final class JavaRandomSource implements RandomSource {
    private final Random random;

    JavaRandomSource(long seed) {
        random = new Random(seed);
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
}
