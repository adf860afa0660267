/*
 * Pairs a ResourceLocation and a Weight for weighted random selection, like the plain weighted
 * entry, and also carries a vertical offset that callers read through getyOffset. All three values
 * are fixed at construction and never change afterwards.
 */
package adbreak.shadowlands.world.structure.util;

import adbreak.shadowlands.ShadowlandsMod;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.random.Weight;
import net.minecraft.util.random.WeightedEntry;

public class WeightedEntryResourceLocationOffset implements WeightedEntry {
    private final ResourceLocation resourceLocation;
    private final Weight weight;
    /**
     * Stored exactly as given with no range check, so zero and negative offsets are kept.
     */
    private final int yOffset;

    public WeightedEntryResourceLocationOffset(ResourceLocation resourceLocation, int weight, int yOffset) {
        this.resourceLocation = resourceLocation;
        this.weight = Weight.m_146282_(weight);
        this.yOffset = yOffset;
    }

    public WeightedEntryResourceLocationOffset(String locationShd, int weight, int yOffset) {
        this(ShadowlandsMod.id(locationShd), weight, yOffset);
    }

    public ResourceLocation getResourceLocation() {
        return resourceLocation;
    }

    public int getyOffset() {
        return yOffset;
    }

    @Override
    public Weight m_142631_() {
        return weight;
    }
}
