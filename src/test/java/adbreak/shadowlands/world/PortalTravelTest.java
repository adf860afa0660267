/*
 * Builds a portal in the TestWorld's overworld level, triggers it on a player and checks where the
 * player lands in a separate shadowlands level. The shadowlands level is made with each test
 * instance but only registered with the server inside travel, so every test reaches it through
 * travel first. travel returns the landing position, which the tests check for height or axis.
 */
package adbreak.shadowlands.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import adbreak.shadowlands.TestWorld;
import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.block.portal.GeneratingPortalBlock;
import adbreak.shadowlands.world.dimension.ModDimensions;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

/** Walking into a shadowlands portal: the teleporter finds ground for the far portal or builds a platform for it. */
class PortalTravelTest {
    private static final BlockPos ENTRY = new BlockPos(5, 20, 5);
    private final TestWorld world = new TestWorld();
    private final ServerLevel shadowlands = new ServerLevel(world.server, ModDimensions.DIM_SHADOWLANDS_KEY);
    private final Block portal = ModBlocks.PORTAL_SHADOW.get();

    /** The player steps into a 2 by 3 portal along the axis in the overworld and lands in the shadowlands; returns where. */
    private BlockPos travel(ServerPlayer player, Direction.Axis axis) {
        world.server.addLevel(ModDimensions.DIM_SHADOWLANDS_KEY, shadowlands);
        Direction along = Direction.m_122390_(Direction.AxisDirection.POSITIVE, axis);
        // Two columns of three portal blocks, starting at ENTRY and stepping in the positive
        // direction of the axis; each block carries that axis.
        for (int i = 0; i < 2; i++) for (int y = 0; y < 3; y++)
            world.level.m_46597_(ENTRY.m_5484_(along, i).m_6630_(y), portal.m_49966_().m_61124_(GeneratingPortalBlock.AXIS, axis));
        player.m_6034_(5.5, 20, 5.5);
        // Triggers the portal at ENTRY directly, with the player already standing in it.
        portal.m_7892_(portal.m_49966_(), world.level, ENTRY, player);
        assertSame(shadowlands, player.m_9236_());
        BlockPos landing = player.m_20183_();
        // The player must land inside a far portal block with a shadow frame block just below.
        assertSame(portal, shadowlands.m_8055_(landing).m_60734_());
        assertSame(ModBlocks.PORTAL_FRAME_SHADOW.get(), shadowlands.m_8055_(landing.m_7495_()).m_60734_());
        return landing;
    }

    @Test
    void portalIntoEmptyShadowlandsStandsOnAPlatformNoLowerThan70AndLeadsBack() {
        ServerPlayer player = world.player("traveller");
        // With no ground in the shadowlands, the landing height is 70.
        assertEquals(70, travel(player, Direction.Axis.X).m_123342_());
        // Uses the portal at the landing spot from inside the shadowlands.
        portal.m_7892_(shadowlands.m_8055_(player.m_20183_()), shadowlands, player.m_20183_(), player);
        assertSame(world.level, player.m_9236_(), "inside the shadowlands the portal leads to the overworld");
    }

    @Test
    void portalIsBuiltOnGroundFoundNearby() {
        // A 21 by 21 layer at y 100 around ENTRY, which sits at x 5, z 5; the landing is 101, one
        // block above it.
        for (BlockPos pos : BlockPos.m_121940_(new BlockPos(-5, 100, -5), new BlockPos(15, 100, 15))) {
            shadowlands.m_46597_(pos.m_7949_(), Blocks.f_50069_.m_49966_());
        }
        assertEquals(101, travel(world.player("traveller"), Direction.Axis.X).m_123342_());
    }

    @Test
    void portalAlongZLeadsToAPortalAlongZ() {
        BlockPos landing = travel(world.player("traveller"), Direction.Axis.Z);
        assertEquals(Direction.Axis.Z, shadowlands.m_8055_(landing).m_61143_(GeneratingPortalBlock.AXIS));
    }
}
