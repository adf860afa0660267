// Stand-in for Minecraft 1.20.1: net.minecraft.util.valueproviders.WeightedListInt (only what the mod uses).
package net.minecraft.util.valueproviders;

import net.minecraft.util.RandomSource;
import net.minecraft.util.random.SimpleWeightedRandomList;

public class WeightedListInt extends IntProvider {
    private final SimpleWeightedRandomList<IntProvider> distribution;

    public WeightedListInt(SimpleWeightedRandomList<IntProvider> distribution) {
        this.distribution = distribution;
    }

    /**
     * Always 0; Minecraft samples a provider picked by weight.
     */
    @Override
    public int m_214085_(RandomSource random) {
        return 0;
    }
}
