// Stand-in for Minecraft 1.20.1: net.minecraft.world.phys.shapes.VoxelShape (only what the mod uses).
package net.minecraft.world.phys.shapes;

// Plain: nothing collides or is traced, so a shape keeps no boxes.
public class VoxelShape {
    VoxelShape() {
    }

    public VoxelShape m_83216_(double x, double y, double z) {
        return this;
    }
}
