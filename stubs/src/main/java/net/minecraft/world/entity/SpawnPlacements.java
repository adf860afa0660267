// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.SpawnPlacements (only what the mod uses).
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;

public class SpawnPlacements {
    @FunctionalInterface
    public interface SpawnPredicate<T extends Entity> {
        boolean m_217080_(EntityType<T> type, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random);
    }

    /**
     * Vanilla also has IN_WATER and IN_LAVA placement types.
     */
    public enum Type {
        ON_GROUND,
        NO_RESTRICTIONS
    }
}
