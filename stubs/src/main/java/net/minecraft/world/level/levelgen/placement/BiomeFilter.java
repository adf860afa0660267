// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.placement.BiomeFilter (only what the mod uses).
package net.minecraft.world.level.levelgen.placement;

public class BiomeFilter extends PlacementModifier {
    private BiomeFilter() {
    }

    public static BiomeFilter m_191561_() {
        return new BiomeFilter();
    }
}
