// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.border.WorldBorder (only what the mod uses; unbounded).
package net.minecraft.world.level.border;

import net.minecraft.core.BlockPos;

public class WorldBorder {
    public boolean m_61937_(BlockPos pos) {
        return true;
    }

    public BlockPos m_187569_(double x, double y, double z) {
        return BlockPos.m_274561_(x, y, z);
    }
}
