/*
 * Spawner variant with no behaviour of its own beyond the base summon logic, registered under its
 * own block entity type.
 */
package adbreak.shadowlands.entity.blockentity.spawner;

import adbreak.shadowlands.entity.blockentity.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class SpawnerRedstoneBlockEntity extends SpawnerBlockEntityBase {

    public SpawnerRedstoneBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.SPAWNER_REDSTONE.get(), pPos, pBlockState);
    }
}
