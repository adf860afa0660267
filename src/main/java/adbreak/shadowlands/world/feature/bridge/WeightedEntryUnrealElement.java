/*
 * Pairs an element with a weight so that weighted random pickers can select elements by their
 * relative weight.
 */
package adbreak.shadowlands.world.feature.bridge;

import net.minecraft.util.random.Weight;
import net.minecraft.util.random.WeightedEntry;

public class WeightedEntryUnrealElement implements WeightedEntry {
    private final UnrealElement element;
    private final Weight weight;

    public WeightedEntryUnrealElement(UnrealElement element, int weight) {
        this.element = element;
        // The raw int is wrapped in a vanilla Weight once, at construction.
        this.weight = Weight.m_146282_(weight);
    }

    public UnrealElement getElement() {
        return element;
    }

    @Override
    public Weight m_142631_() {
        return weight;
    }
}
