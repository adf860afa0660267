// Stand-in for Minecraft 1.20.1: net.minecraft.util.random.WeightedRandom (only what the mod uses).
package net.minecraft.util.random;

import java.util.List;
import java.util.Optional;
import net.minecraft.util.RandomSource;

public class WeightedRandom {
    public static int m_146312_(List<? extends WeightedEntry> entries) {
        // Sums in int without an overflow check; Minecraft sums in long and throws past
        // Integer.MAX_VALUE.
        int total = 0;
        for (WeightedEntry entry : entries) {
            total += entry.m_142631_().m_146281_();
        }
        return total;
    }

    public static <T extends WeightedEntry> Optional<T> m_216822_(RandomSource random, List<T> entries) {
        return m_216825_(random, entries, m_146312_(entries));
    }

    public static <T extends WeightedEntry> Optional<T> m_216825_(RandomSource random, List<T> entries, int totalWeight) {
        if (totalWeight <= 0) {
            return Optional.empty();
        }
        int pick = random.m_188503_(totalWeight);
        for (T entry : entries) {
            pick -= entry.m_142631_().m_146281_();
            if (pick < 0) {
                return Optional.of(entry);
            }
        }
        return Optional.empty();
    }
}
