// Stand-in for Minecraft 1.20.1: net.minecraft.world.phys.shapes.Shapes (only what the mod uses).
package net.minecraft.world.phys.shapes;

public class Shapes {
    private static final VoxelShape BLOCK = new VoxelShape();

    public static VoxelShape m_83040_() {
        return BLOCK;
    }

    public static VoxelShape m_83048_(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new VoxelShape();
    }
}
