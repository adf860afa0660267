// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.feature.trunkplacers.TrunkPlacer (only what the mod uses).
package net.minecraft.world.level.levelgen.feature.trunkplacers;
public abstract class TrunkPlacer {
    private final int baseHeight;
    private final int heightRandA;
    private final int heightRandB;

    public TrunkPlacer(int baseHeight, int heightRandA, int heightRandB) {
        this.baseHeight = baseHeight;
        this.heightRandA = heightRandA;
        this.heightRandB = heightRandB;
    }

    protected abstract TrunkPlacerType<?> m_7362_();
}
