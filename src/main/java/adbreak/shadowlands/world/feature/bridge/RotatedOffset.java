/*
 * Immutable pairing of a block Rotation with x and z offsets.
 */
package adbreak.shadowlands.world.feature.bridge;

import net.minecraft.world.level.block.Rotation;

public record RotatedOffset(Rotation rotation, int x, int z) {
}
