// Stand-in for Minecraft 1.20.1: net.minecraft.world.phys.shapes.VoxelShape (only what the mod uses).
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.AABB;

// A single box is all the mod builds.
public class VoxelShape {
    private final AABB box;

    VoxelShape(AABB box) {
        this.box = box;
    }
}
