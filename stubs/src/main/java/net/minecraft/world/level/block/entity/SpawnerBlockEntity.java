// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.block.entity.SpawnerBlockEntity (only what the mod uses).
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.state.BlockState;

public class SpawnerBlockEntity extends BlockEntity {
    public SpawnerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    /**
     * Empty here; Minecraft sets the spawner's entity type.
     */
    public void m_252803_(EntityType<?> type, RandomSource random) {
    }
}
