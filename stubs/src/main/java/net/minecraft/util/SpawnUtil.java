// Stand-in for Minecraft 1.20.1: net.minecraft.util.SpawnUtil (only what the mod uses).
package net.minecraft.util;

import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;

public class SpawnUtil {
    // Spawning is not simulated here: no mob is placed.
    public static <T extends Mob> Optional<T> m_216403_(EntityType<T> type, MobSpawnType reason, ServerLevel level, BlockPos pos,
                                                       int attempts, int range, int yOffset, Strategy strategy) {
        return Optional.empty();
    }

    public interface Strategy {
        Strategy f_216413_ = new Strategy() { };
    }
}
