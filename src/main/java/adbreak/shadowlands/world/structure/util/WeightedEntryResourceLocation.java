/*
 * Pairs a ResourceLocation with a Weight so it can take part in weighted random picks that accept
 * a WeightedEntry. The int weight is turned into a Weight once, in the constructor, and m_142631_
 * hands that same object back on every call.
 */
package adbreak.shadowlands.world.structure.util;

import adbreak.shadowlands.ShadowlandsMod;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.random.Weight;
import net.minecraft.util.random.WeightedEntry;

public class WeightedEntryResourceLocation implements WeightedEntry {
    private final ResourceLocation resourceLocation;
    private final Weight weight;

    public WeightedEntryResourceLocation(ResourceLocation resourceLocation, int weight) {
        this.resourceLocation = resourceLocation;
        this.weight = Weight.m_146282_(weight);
    }

    /**
     * Turns the string into a ResourceLocation through ShadowlandsMod.id, then passes it to the
     * other constructor.
     */
    public WeightedEntryResourceLocation(String locationShd, int weight) {
        this(ShadowlandsMod.id(locationShd), weight);
    }

    public ResourceLocation getResourceLocation() {
        return resourceLocation;
    }

    @Override
    public Weight m_142631_() {
        return weight;
    }
}
