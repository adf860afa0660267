// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.placement.CountPlacement (only what the mod uses).
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.util.valueproviders.IntProvider;

/**
 * Only stores the count; Minecraft's modifier repeats each position that many times.
 */
public class CountPlacement extends PlacementModifier {
    private final IntProvider count;

    private CountPlacement(IntProvider count) {
        this.count = count;
    }

    public static CountPlacement m_191628_(int count) {
        return new CountPlacement(ConstantInt.m_146483_(count));
    }

    public static CountPlacement m_191630_(IntProvider count) {
        return new CountPlacement(count);
    }
}
