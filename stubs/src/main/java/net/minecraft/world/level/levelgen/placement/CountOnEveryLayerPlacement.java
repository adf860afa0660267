// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.placement.CountOnEveryLayerPlacement (only what the mod uses).
package net.minecraft.world.level.levelgen.placement;

public class CountOnEveryLayerPlacement extends PlacementModifier {
    private final int count;

    private CountOnEveryLayerPlacement(int count) {
        this.count = count;
    }

    public static CountOnEveryLayerPlacement m_191604_(int count) {
        return new CountOnEveryLayerPlacement(count);
    }
}
