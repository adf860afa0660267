/*
 * Places mod blocks in a TestWorld and drives them with ticks, block use, entity handlers and
 * structure processors, then checks the block states, effects and block entity data that result.
 * Most positions are relative to the fixed POS at y 64. The ice test and countIce share the same
 * box, 8 blocks either way in x and z and 5 in y around POS. Knowledge granted through
 * KnowledgeAccess gates the door and bridge tests and is set before the block is used or ticked.
 */
package adbreak.shadowlands.world;

import static adbreak.shadowlands.Play.useBlock;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import adbreak.shadowlands.TestWorld;
import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.block.regular.BlockFreezingIce;
import adbreak.shadowlands.capability.knowledge.KnowledgeAccess;
import adbreak.shadowlands.capability.knowledge.KnowledgeConstants;
import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.blockentity.portal.PortalBridgeBlockEntity;
import adbreak.shadowlands.entity.blockentity.portal.PortalFrameBridgeBlockEntity;
import adbreak.shadowlands.entity.blockentity.structure.StructureAuraBlockEntity;
import adbreak.shadowlands.potion.ModEffects;
import adbreak.shadowlands.world.feature.bridge.BridgeDirection;
import adbreak.shadowlands.world.feature.bridge.UnrealElementData;
import adbreak.shadowlands.world.structure.processors.BookshelfDungeonVariants;
import adbreak.shadowlands.world.structure.processors.BookshelfVariants;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.StructureBlockInfo;
import org.junit.jupiter.api.Test;

/** Structure blocks that act in the world: aura, freezing ice, tower doors, the lava sponge, the bridge frame and the bookshelf processors. */
class StructureBlocksTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    private final TestWorld world = new TestWorld();

    /**
     * Creates the player and moves them to y 64, the height of POS, at the given x and z.
     */
    private ServerPlayer playerAt(String name, double x, double z) {
        ServerPlayer player = world.player(name);
        player.m_6034_(x, 64, z);
        return player;
    }

    @Test
    void auraAffectsPlayersInItsReachAlsoAfterTheChunkIsReloaded() {
        StructureAuraBlockEntity aura = (StructureAuraBlockEntity) world.place(POS, ModBlocks.STRUCTURE_AURA_BLOCK.get());
        // The reach is 30 on x and 2 on each of the other two axes, so a player at x 20 is inside
        // it and one at z 20 is not.
        aura.setDetectionReach(30, 2, 2);
        // The block entity is saved right after the reach is set, before any tick, and the save is
        // loaded later into a second world.
        CompoundTag saved = aura.m_187480_();
        ServerPlayer near = playerAt("near", 20, 0);
        ServerPlayer far = playerAt("far", 0, 20);
        world.tick(1);
        assertTrue(near.m_21023_(ModEffects.STRUCTURE_AURA.get()));
        assertFalse(far.m_21023_(ModEffects.STRUCTURE_AURA.get()), "z reach is only 2");

        TestWorld reloaded = new TestWorld();
        // Loading the save into a freshly placed aura in a new world must restore the x reach of
        // 30.
        reloaded.place(POS, ModBlocks.STRUCTURE_AURA_BLOCK.get()).m_142466_(saved);
        ServerPlayer again = reloaded.player("again");
        again.m_6034_(20, 64, 0);
        reloaded.tick(1);
        assertTrue(again.m_21023_(ModEffects.STRUCTURE_AURA.get()), "the x reach must survive saving");
    }

    @Test
    void spreadingFreezingIceFreezesTwiceThenStops() {
        // Lays a 17 by 11 by 17 box of blocks around POS for the ice to spread onto.
        for (BlockPos pos : BlockPos.m_121940_(POS.m_7918_(-8, -5, -8), POS.m_7918_(8, 5, 8))) {
            world.place(pos.m_7949_(), Blocks.f_50069_);
        }
        world.level.m_46597_(POS, BlockFreezingIce.getStateSpreadIce());
        // Nothing spreads in the first 20 ticks; the first spread shows on tick 21.
        world.tick(20);
        assertEquals(0, countIce());
        world.tick(1);
        int first = countIce();
        assertTrue(first > 0);
        // 21 more ticks, 42 in all, bring a second spread, by which time the block at POS has
        // itself turned to the no-spread state.
        world.tick(21);
        assertSame(BlockFreezingIce.getStateNoSpread(), world.level.m_8055_(POS), "spent ice stops spreading");
        int second = countIce();
        assertTrue(second > first);
        // 100 further ticks add no ice.
        world.tick(100);
        assertEquals(second, countIce());
    }

    @Test
    void freezingIceChillsWalkersButSparesTheIceBoss() {
        Block ice = ModBlocks.FREEZING_ICE.get();
        world.place(POS, ice);
        LivingEntity walker = playerAt("walker", 0.5, 0.5);
        LivingEntity boss = ModEntities.ICE_BOSS.get().m_20615_(world.level);
        // The ice's handler is called directly on each entity; the boss is never added to the
        // level.
        ice.m_141947_(world.level, POS, ice.m_49966_(), walker);
        ice.m_141947_(world.level, POS, ice.m_49966_(), boss);
        assertTrue(walker.m_21023_(ModEffects.FREEZING_DAMAGE.get()));
        assertFalse(boss.m_21023_(ModEffects.FREEZING_DAMAGE.get()));
    }

    /**
     * Counts blocks in the no-spread state within the box; POS is left out because the source
     * block also ends in that state.
     */
    private int countIce() {
        int n = 0;
        for (BlockPos pos : BlockPos.m_121940_(POS.m_7918_(-8, -5, -8), POS.m_7918_(8, 5, 8))) {
            if (!pos.equals(POS) && world.level.m_8055_(pos) == BlockFreezingIce.getStateNoSpread()) n++;
        }
        return n;
    }

    @Test
    void towerDoorOpensWholeForKnowledgeAndClosesAgain() {
        Block door = ModBlocks.TOWER_DOOR.get();
        // A door 2 wide and 3 tall at x 0..1, y 0..2; the block at x 4 is two empty blocks away
        // from it.
        for (int y = 0; y < 3; y++) for (int x = 0; x < 2; x++) world.place(POS.m_7918_(x, y, 0), door);
        BlockPos apart = POS.m_7918_(4, 0, 0);
        world.place(apart, door);
        ServerPlayer player = world.player("climber");
        useBlock(player, POS);
        assertSame(door, world.level.m_8055_(POS).m_60734_(), "no knowledge, no entry");

        // Knowledge 3 is what lets this player in; without it the first use left the door shut.
        KnowledgeAccess.setKnowledge(player, 3, true);
        useBlock(player, POS);
        // Every one of the six joined blocks must have opened.
        for (int y = 0; y < 3; y++) for (int x = 0; x < 2; x++)
            assertSame(ModBlocks.TOWER_DOOR_OPEN.get(), world.level.m_8055_(POS.m_7918_(x, y, 0)).m_60734_());
        assertSame(door, world.level.m_8055_(apart).m_60734_(), "a door block that does not touch stays shut");
        // After 120 ticks the far corner, x 1 and y 2, is shut again.
        world.tick(120);
        assertSame(door, world.level.m_8055_(POS.m_7918_(1, 2, 0)).m_60734_());
    }

    @Test
    void temporaryTowerDoorVanishesAfterOpening() {
        Block door = ModBlocks.TOWER_DOOR_TEMPORARY.get();
        world.place(POS, door);
        world.place(POS.m_7494_(), door);
        ServerPlayer player = world.player("climber");
        KnowledgeAccess.setKnowledge(player, 3, true);
        // Using the upper block also opens the lower one; 40 ticks later both are gone.
        useBlock(player, POS.m_7494_());
        assertSame(ModBlocks.TOWER_DOOR_TEMPORARY_OPEN.get(), world.level.m_8055_(POS).m_60734_());
        world.tick(40);
        assertTrue(world.level.m_8055_(POS).m_60795_() && world.level.m_8055_(POS.m_7494_()).m_60795_());
    }

    @Test
    void lavaSpongeSoaksUpNearLavaOnly() {
        BlockPos near = POS.m_7918_(2, 0, 0);
        BlockPos far = POS.m_7918_(7, 0, 0);
        // Lava at x 1 to 7 along the row of POS, plus a non-lava block 3 blocks away along z.
        for (int x = 1; x <= 7; x++) world.place(POS.m_7918_(x, 0, 0), ModBlocks.SHADOW_LAVA_BLOCK.get());
        world.place(POS.m_7918_(0, 0, 3), Blocks.f_50069_);
        world.place(POS, ModBlocks.LAVA_SPONGE.get());
        // Placing the sponge alone fills it and soaks the lava; no tick is needed.
        assertSame(ModBlocks.LAVA_SPONGE_FILLED.get(), world.level.m_8055_(POS).m_60734_());
        assertTrue(world.level.m_8055_(near).m_60795_());
        assertSame(ModBlocks.SHADOW_LAVA_BLOCK.get(), world.level.m_8055_(far).m_60734_(), "7 steps is beyond the reach of 6");
        assertSame(Blocks.f_50069_, world.level.m_8055_(POS.m_7918_(0, 0, 3)).m_60734_());
    }

    @Test
    void bridgeFrameWhoseFarPortalIsBlockedLeavesItsOwnPortalUnlinked() {
        // A frame ring at x -1 and 2 and y 0 and 4, leaving an opening of x 0..1, y 1..3; POS is a
        // bottom frame block and the block above it is in the opening.
        for (int x = -1; x < 3; x++) for (int y = 0; y < 5; y++)
            if (x == -1 || x == 2 || y == 0 || y == 4) world.place(POS.m_7918_(x, y, 0), ModBlocks.PORTAL_FRAME_BRIDGE.get());
        BlockPos meteor = POS.m_6630_(70);
        ((PortalFrameBridgeBlockEntity) world.level.m_7702_(POS)).initTick(meteor, BridgeDirection.EAST);
        // the far portal's opening, 13 blocks from the meteor against the bridge direction
        world.place(meteor.m_5484_(Direction.WEST, 13).m_6630_(2), Blocks.f_50069_);
        // Grants the knowledge of the element matched to the east direction to a player standing
        // in the frame.
        KnowledgeAccess.setKnowledge(playerAt("hero", 0.5, 0.5), KnowledgeConstants.getForElement(UnrealElementData.byDirection(BridgeDirection.EAST)), true);
        world.tick(2);
        assertFalse(((PortalBridgeBlockEntity) world.level.m_7702_(POS.m_7494_())).hasDestination());
    }

    @Test
    void bookshelfProcessorsKeepTheFacingOfAShelfTheyEmpty() {
        BlockState east = ModBlocks.DECO_BOOKSHELF.get().m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, Direction.EAST);
        // Each processor empties only some shelves, so 200 east-facing shelves at different x are
        // run through it; at least one must come out empty, and every empty one must still face
        // east.
        for (StructureProcessor processor : List.of(BookshelfVariants.PROCESSOR, BookshelfDungeonVariants.PROCESSOR)) {
            int emptied = 0;
            for (int x = 0; x < 200; x++) {
                StructureBlockInfo shelf = new StructureBlockInfo(new BlockPos(x, 64, 0), east, null);
                // The same shelf is passed as both block infos, with default placement settings.
                BlockState placed = processor.process(world.level, POS, POS, shelf, shelf, new StructurePlaceSettings(), null).f_74676_();
                if (placed.m_60734_() != ModBlocks.DECO_BOOKSHELF_EMPTY.get()) continue;
                emptied++;
                assertEquals(Direction.EAST, placed.m_61143_(HorizontalDirectionalBlock.f_54117_));
            }
            assertTrue(emptied > 0);
        }
    }
}
