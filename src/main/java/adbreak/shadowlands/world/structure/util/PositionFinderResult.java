/*
 * Pairs the rotation chosen for a structure with the block position it is generated at.
 */
package adbreak.shadowlands.world.structure.util;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Rotation;

public record PositionFinderResult(Rotation rotation, BlockPos generationPosition) {
}
