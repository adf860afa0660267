// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.feature.trunkplacers.StraightTrunkPlacer (only what the mod uses).
package net.minecraft.world.level.levelgen.feature.trunkplacers;
public class StraightTrunkPlacer extends TrunkPlacer {
    public StraightTrunkPlacer(int baseHeight, int heightRandA, int heightRandB) {
        super(baseHeight, heightRandA, heightRandB);
    }

    @Override
    protected TrunkPlacerType<?> m_7362_() {
        return null;
    }
}
