// Stand-in for Minecraft 1.20.1: net.minecraft.util.random.SimpleWeightedRandomList (only what the mod uses).
package net.minecraft.util.random;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps entries but cannot draw one, unlike Minecraft, whose list samples by weight.
 */
public class SimpleWeightedRandomList<E> {
    private final List<Entry<E>> items;

    private SimpleWeightedRandomList(List<Entry<E>> items) {
        this.items = items;
    }

    public static <E> Builder<E> m_146263_() {
        return new Builder<>();
    }

    private record Entry<E>(E data, int weight) {
    }

    public static class Builder<E> {
        private final List<Entry<E>> items = new ArrayList<>();

        public Builder<E> m_146271_(E data, int weight) {
            items.add(new Entry<>(data, weight));
            return this;
        }

        public SimpleWeightedRandomList<E> build() {
            return new SimpleWeightedRandomList<>(List.copyOf(items));
        }
    }
}
