/*
 * Finds the nearest structure portal block in a narrow column above or below a player and
 * teleports the player to the block above it. Both public entry points reduce to one private
 * search. Sneaking picks a downward scan and otherwise the scan goes upward, over a box 9 wide in
 * x and z and 81 blocks tall. The search keeps the block closest to the search centre.
 */
package adbreak.shadowlands.world.structure.util;

import adbreak.shadowlands.data.ModBlockTags;
import adbreak.shadowlands.entity.util.teleport.ModTeleporting;
import adbreak.shadowlands.entity.util.teleport.TeleportContext;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class StructurePortalUtil {

    /**
     * Horizontal reach is 4 each way, so x and z span 9 blocks; the vertical reach covers 81
     * layers counting the start.
     */
    private static final int REACH_X = 4;
    private static final int REACH_Y = 80;
    private static final int REACH_Z = 4;
    // portal to nearby structure portal energy required
    public static final int ENERGY_REQUIRED = 5;

    /**
     * Teleports player to nearby structure portal.
     * Sneak to teleport downwards, otherwise it'll look for a portal upwards.
     *
     * @param player Player
     * @param level Level
     * @return Successful teleport attempt
     */
    public static boolean teleportToNearbyPortal(Player player, Level level) {
        // The search starts at the block holding the player, so x -0.5 becomes -1.
        BlockPos pos = player.m_20183_();
        return teleportToNearbyPortal(player, level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
    }

    public static boolean teleportToNearbyPortal(Player player, Level level, BlockPos blockPos) {
        // The block overload starts one above the given block, e.g. a block at y 64 searches from
        // y 65.
        return teleportToNearbyPortal(player, level, blockPos.m_123341_(), blockPos.m_123342_() + 1, blockPos.m_123343_());
    }

    private static boolean teleportToNearbyPortal(Player player, Level level, int originX, int originY, int originZ) {
        boolean downwards = player.m_6047_();
        // Sneaking lowers the start by 2, e.g. origin y 64 scans down from 62 to -18.
        int centerY = originY - (downwards ? 2 : 0);
        BlockPos centerPos = new BlockPos(originX, centerY, originZ);
        BlockPos closestPortal = null;
        if (downwards) {
            for (int x = originX - REACH_X; x <= originX + REACH_X; x++) {
                for (int y = centerY; y >= centerY - REACH_Y; y--) {
                    for (int z = originZ - REACH_Z; z <= originZ + REACH_Z; z++) {
                        BlockPos currentPos = new BlockPos(x, y, z);
                        if (level.m_8055_(currentPos).m_204336_(ModBlockTags.STRUCTURE_PORTALS)) {
                            // Ties keep the first block found, since only a strictly smaller
                            // squared distance replaces it; the scan order is x, then y, then z.
                            if (closestPortal == null ||
                                    centerPos.m_123331_(currentPos) < centerPos.m_123331_(closestPortal)) {
                                closestPortal = currentPos;
                            }
                        }
                    }
                }
            }
        } else {
            for (int x = originX - REACH_X; x <= originX + REACH_X; x++) {
                // The upward scan runs from the origin layer itself to 80 above it.
                for (int y = centerY; y <= centerY + REACH_Y; y++) {
                    for (int z = originZ - REACH_Z; z <= originZ + REACH_Z; z++) {
                        BlockPos currentPos = new BlockPos(x, y, z);
                        if (level.m_8055_(currentPos).m_204336_(ModBlockTags.STRUCTURE_PORTALS)) {
                            if (closestPortal == null ||
                                    centerPos.m_123331_(currentPos) < centerPos.m_123331_(closestPortal)) {
                                closestPortal = currentPos;
                            }
                        }
                    }
                }
            }
        }
        // + 1 y to properly place player at center of block
        return closestPortal != null && ModTeleporting.INSTANCE.teleportTo(TeleportContext.DEFAULT_PLAYER,
                player, closestPortal.m_7494_());
    }

}
