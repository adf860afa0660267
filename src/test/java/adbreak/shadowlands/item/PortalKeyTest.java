/*
 * Tests the Shadowlands key against a portal frame in a TestWorld. Each test builds the same frame
 * with buildFrame, uses a key on one frame block through Play.useOn, then counts lit portal blocks
 * with portalBlocks and checks the key stack. JUnit makes a new instance for each test method, so
 * every test gets a fresh world, player and key from the fields, and nothing carries over between
 * tests.
 */
package adbreak.shadowlands.item;

import static adbreak.shadowlands.Play.useOn;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import adbreak.shadowlands.TestWorld;
import adbreak.shadowlands.block.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

/** The Shadowlands key lights a portal in a complete frame of portal frame blocks, and only there. */
class PortalKeyTest {
    final TestWorld world = new TestWorld();
    final ServerPlayer player = world.player("traveller");
    final ItemStack key = new ItemStack(ModItems.KEY_SHADOWLANDS.get());

    /** A frame four wide and five high around a 2 x 3 opening, along the x axis. */
    void buildFrame() {
        // Only border cells of the 4 x 5 grid get a block: x 0 and 3 are the sides, y 0 and 4 the
        // bottom and top bars. That leaves x 1 to 2 and y 1 to 3 open, which is six cells.
        for (int x = 0; x < 4; x++) {
            for (int y = 0; y < 5; y++) {
                if (x == 0 || x == 3 || y == 0 || y == 4) {
                    world.place(new BlockPos(x, y, 0), ModBlocks.PORTAL_FRAME_SHADOW.get());
                }
            }
        }
    }

    int portalBlocks() {
        int count = 0;
        // Scans from (0,0,-1) to (3,4,1), one block deep on each side of the frame's z 0 plane, so
        // portal blocks in front of or behind the frame would also be counted.
        for (BlockPos pos : BlockPos.m_121940_(new BlockPos(0, 0, -1), new BlockPos(3, 4, 1))) {
            if (world.level.m_8055_(pos).m_60713_(ModBlocks.PORTAL_SHADOW.get())) count++;
        }
        return count;
    }

    @Test
    void keyLightsACompleteFrame() {
        buildFrame();
        assertEquals(InteractionResult.CONSUME, useOn(player, key, new BlockPos(1, 0, 0)));
        // Six is the whole 2 x 3 opening filled.
        assertEquals(6, portalBlocks());
        // A successful use leaves the key's m_41773_ at 1, while the failed use in the next test
        // leaves it at 0.
        assertEquals(1, key.m_41773_());
    }

    @Test
    void keyDoesNothingOnAnIncompleteFrame() {
        buildFrame();
        // Removes one top-bar block, leaving a gap in the frame.
        world.level.m_7471_(new BlockPos(2, 4, 0), false);
        assertEquals(InteractionResult.FAIL, useOn(player, key, new BlockPos(1, 0, 0)));
        assertEquals(0, portalBlocks());
        assertEquals(0, key.m_41773_());
    }

    @Test
    void bothKeysLightACompleteFrameFromItsTopBar() {
        buildFrame();
        // The click lands on the top bar at y 4 rather than the bottom bar at y 0, and must still
        // find the frame.
        assertEquals(InteractionResult.CONSUME, useOn(player, key, new BlockPos(1, 4, 0)));
        assertEquals(6, portalBlocks());
        for (int x = 0; x < 4; x++) {
            for (int y = 0; y < 5; y++) {
                // Every cell is cleared first, which also removes the portal blocks lit a moment
                // ago, and then only the border is rebuilt with the unreal frame block.
                world.level.m_7471_(new BlockPos(x, y, 0), false);
                if (x == 0 || x == 3 || y == 0 || y == 4) world.place(new BlockPos(x, y, 0), ModBlocks.PORTAL_FRAME_UNREAL.get());
            }
        }
        assertEquals(InteractionResult.CONSUME, useOn(player, new ItemStack(ModItems.KEY_UNREALITY.get()), new BlockPos(2, 4, 0)));
        // (1, 1, 0) is the lowest, leftmost cell of the opening, so it lies inside any portal the
        // second key lights.
        assertTrue(world.level.m_8055_(new BlockPos(1, 1, 0)).m_60713_(ModBlocks.PORTAL_UNREAL.get()));
    }
}
