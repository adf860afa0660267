// Stand-in for Minecraft 1.20.1: net.minecraft.world.Containers (only what the mod uses); drops are not spawned.
package net.minecraft.world;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Containers {
    public static void m_19002_(Level level, BlockPos pos, Container container) {
    }

    public static void m_18992_(Level level, double x, double y, double z, ItemStack stack) {
    }
}
