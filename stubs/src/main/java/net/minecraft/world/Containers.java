// Stand-in for Minecraft 1.20.1: net.minecraft.world.Containers (only what the mod uses).
package net.minecraft.world;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Containers {
    // Each stack of the container lands at the block's position, as when the block is broken.
    public static void m_19002_(Level level, BlockPos pos, Container container) {
        for (int slot = 0; slot < container.m_6643_(); slot++) {
            m_18992_(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), container.m_8020_(slot));
        }
    }

    // The stack lands as item entities of 10 to 30 items each, at the position.
    public static void m_18992_(Level level, double x, double y, double z, ItemStack stack) {
        while (!stack.m_41619_()) {
            level.m_7967_(new ItemEntity(level, x, y, z, stack.m_41620_(level.f_46441_.m_188503_(21) + 10)));
        }
    }
}
