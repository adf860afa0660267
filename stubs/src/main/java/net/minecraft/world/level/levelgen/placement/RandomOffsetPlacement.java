// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.placement.RandomOffsetPlacement (only what the mod uses).
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.util.valueproviders.IntProvider;

public class RandomOffsetPlacement extends PlacementModifier {
    private final IntProvider xzSpread;
    private final IntProvider ySpread;

    private RandomOffsetPlacement(IntProvider xzSpread, IntProvider ySpread) {
        this.xzSpread = xzSpread;
        this.ySpread = ySpread;
    }

    /**
     * Stores both spreads only; unlike Minecraft, this stub never offsets any position.
     */
    public static RandomOffsetPlacement m_191877_(IntProvider ySpread) {
        return new RandomOffsetPlacement(ConstantInt.m_146483_(0), ySpread);
    }
}
