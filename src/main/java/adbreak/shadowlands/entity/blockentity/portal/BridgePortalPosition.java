/*
 * Bundles a portal's arrival point, generated shape and optional boss spawner position for linking
 * portal pairs.
 */
package adbreak.shadowlands.entity.blockentity.portal;

import adbreak.shadowlands.block.portal.BasePortalShape;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;

public record BridgePortalPosition(Vec3 centerPos, BasePortalShape portalShape, @Nullable BlockPos bossSpawnerPos) {
}
