// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.LevelSimulatedReader (only what the mod uses).
package net.minecraft.world.level;

import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.material.FluidState;

public interface LevelSimulatedReader {
    boolean m_142433_(BlockPos pos, Predicate<FluidState> predicate);
}
