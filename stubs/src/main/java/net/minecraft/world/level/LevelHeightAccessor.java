// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.LevelHeightAccessor (only what the mod uses).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface LevelHeightAccessor {
    default int m_141937_() {
        return -64;
    }

    default int m_151558_() {
        return 320;
    }

    default boolean m_151570_(BlockPos pos) {
        return pos.m_123342_() < m_141937_() || pos.m_123342_() >= m_151558_();
    }
}
