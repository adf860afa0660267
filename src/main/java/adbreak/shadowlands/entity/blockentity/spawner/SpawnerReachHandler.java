/*
 * Server-tick logic for reach spawners: each tick advances the spawner's counter. When the counter
 * hits the check interval, it resets and a player is sought within the spawner's radius. If one is
 * found and the summon succeeds, the spawner block is replaced by the default state of
 * Blocks.f_50016_.
 */
package adbreak.shadowlands.entity.blockentity.spawner;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

public class SpawnerReachHandler {

    public static <T extends SpawnerReachBlockEntity> void serverTick(T blockEntity) {
        blockEntity.setCheckPlayerTicks(blockEntity.getCheckPlayerTicks() + 1);
        // Exact equality: counter 19 becomes 20, triggers a check and restarts from 0. If
        // summoning fails, e.g. spawners are disabled, the block stays and the check repeats next
        // interval.
        if (blockEntity.getCheckPlayerTicks() == blockEntity.getCheckPlayerTickInterval()) {
            blockEntity.setCheckPlayerTicks(0);

            Level level = blockEntity.m_58904_();
            assert level != null;
            BlockPos pos = blockEntity.m_58899_();
            Player player = level.m_5788_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), blockEntity.getCheckPlayerDistance(), EntitySelector.f_20408_);

            if (player != null) {
                if(blockEntity.summonEntity())
                    level.m_7731_(blockEntity.m_58899_(), Blocks.f_50016_.m_49966_(), 3);
            }
        }
    }
}
