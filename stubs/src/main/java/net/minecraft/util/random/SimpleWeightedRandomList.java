// Stand-in for Minecraft 1.20.1: net.minecraft.util.random.SimpleWeightedRandomList (only what the mod uses).
package net.minecraft.util.random;

import java.util.LinkedHashMap;
import java.util.Map;

public class SimpleWeightedRandomList<E> {
    private final Map<E, Integer> entries;

    private SimpleWeightedRandomList(Map<E, Integer> entries) {
        this.entries = entries;
    }

    public static <E> Builder<E> m_146263_() {
        return new Builder<>();
    }

    public static class Builder<E> {
        private final Map<E, Integer> entries = new LinkedHashMap<>();

        public Builder<E> m_146271_(E data, int weight) {
            entries.merge(data, weight, Integer::sum);
            return this;
        }

        public SimpleWeightedRandomList<E> build() {
            return new SimpleWeightedRandomList<>(new LinkedHashMap<>(entries));
        }
    }
}
