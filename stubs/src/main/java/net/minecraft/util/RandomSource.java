// Stand-in for Minecraft 1.20.1: net.minecraft.util.RandomSource (only what the mod uses).
package net.minecraft.util;

/**
 * Seeds directly from System.nanoTime(); Minecraft also mixes in a changing seed uniquifier.
 */
public interface RandomSource {
    void m_188584_(long seed);

    int m_188503_(int bound);

    long m_188505_();

    boolean m_188499_();

    float m_188501_();

    double m_188500_();

    default int m_216339_(int origin, int bound) {
        return origin + m_188503_(bound - origin);
    }

    default int m_216332_(int min, int max) {
        return min + m_188503_(max - min + 1);
    }

    default double m_216328_(double center, double deviation) {
        return center + deviation * (m_188500_() - m_188500_());
    }

    static RandomSource m_216327_() {
        return new JavaRandomSource(System.nanoTime());
    }

    static RandomSource m_216335_(long seed) {
        return new JavaRandomSource(seed);
    }
}
