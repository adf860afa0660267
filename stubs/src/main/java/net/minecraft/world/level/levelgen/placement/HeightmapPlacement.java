// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.placement.HeightmapPlacement (only what the mod uses).
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.world.level.levelgen.Heightmap;

public class HeightmapPlacement extends PlacementModifier {
    private final Heightmap.Types heightmap;

    private HeightmapPlacement(Heightmap.Types heightmap) {
        this.heightmap = heightmap;
    }

    /**
     * Only stores the type; unlike Minecraft, this stub moves no position.
     */
    public static HeightmapPlacement onHeightmap(Heightmap.Types heightmap) {
        return new HeightmapPlacement(heightmap);
    }
}
