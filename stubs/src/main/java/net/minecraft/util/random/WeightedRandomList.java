// Stand-in for Minecraft 1.20.1: net.minecraft.util.random.WeightedRandomList (only what the mod uses).
package net.minecraft.util.random;

import java.util.List;

/**
 * Cannot draw an item, unlike Minecraft's list.
 */
public class WeightedRandomList<E extends WeightedEntry> {
    private final List<E> items;

    protected WeightedRandomList(List<E> items) {
        this.items = List.copyOf(items);
    }

    @SafeVarargs
    public static <E extends WeightedEntry> WeightedRandomList<E> m_146330_(E... items) {
        return new WeightedRandomList<>(List.of(items));
    }
}
