/*
 * Builds one chunk's slice of a raised brick bridge network. The origin chunk gets a square
 * platform from placeCenter, and chunks on the four arms get a ten-block-wide deck whose rectangle
 * and axis come from their BridgeDirection. Every other chunk is left untouched. In the chunk
 * where an arm's end or the final boss belongs, the railings are left out and a UBE placeholder is
 * placed and initialised with the direction.
 */
package adbreak.shadowlands.world.feature.bridge;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.entity.blockentity.structure.UBEPlaceholderBlockEntity;
import adbreak.shadowlands.util.ShdLogger;
import adbreak.shadowlands.world.structure.util.BlockStateUtil;
import adbreak.shadowlands.world.structure.util.FindSurfaceUtil;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public class UnrealBridgeFeature extends Feature<NoneFeatureConfiguration> {

    public static final int HEIGHT = 70;

    private static final BlockState BRICK = ModBlocks.UNREAL_BRICK.get().m_49966_();

    private static final BlockState MOSSY_BRICK = ModBlocks.UNREAL_BRICK_MOSSY.get().m_49966_();

    private static final BlockState LANTERN = ModBlocks.UNREAL_LANTERN.get().m_49966_();

    private static final BlockState DECO = ModBlocks.UNREAL_BRICK_DECO.get().m_49966_();

    /**
     * Kept as a StairBlock rather than as a state, because BlockStateUtil.getStairsState takes the
     * block and returns the state to place.
     */
    private static final StairBlock STAIRS = (StairBlock) ModBlocks.UNREAL_BRICK_STAIRS.get();

    private static final StairBlock MOSSY_STAIRS = (StairBlock) ModBlocks.UNREAL_BRICK_MOSSY_STAIRS.get();

    public UnrealBridgeFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        BlockPos startPos = context.m_159777_();
        ChunkPos chunkPos = new ChunkPos(startPos);
        WorldGenLevel level = context.m_159774_();
        RandomSource random = context.m_225041_();

        // The origin chunk is tested before ofChunk, because ofChunk maps it to NOTHING; it gets
        // only the platform.
        if (chunkPos.equals(ChunkPos.f_186419_)) {
            placeCenter(level, startPos, random);
            return true;
        }

        BridgeDirection bridgeDirection = BridgeDirection.ofChunk(chunkPos);
        if (bridgeDirection == BridgeDirection.NOTHING) {
            return true;
        }

        // At most one of these holds: on WEST the end is at f_45578_ = -62 and the boss at -4, and
        // no other arm has a boss chunk.
        boolean generateEnd = bridgeDirection.generateEndHere(chunkPos);
        boolean generateFinalBoss = bridgeDirection.generateFinalBossHere(chunkPos);
        // When a structure goes here, the railing blocks at y + 1 and y + 2 are skipped, but the
        // floor, lanterns and stairs are still placed.
        boolean generateStructure = generateEnd || generateFinalBoss;

        BridgePos start = bridgeDirection.getBridgeStart();
        BridgePos end = bridgeDirection.getBridgeEnd();
        BridgeAxis axis = bridgeDirection.getAxis();

        // For NORTH, x runs from 3 to 12 and z from 0 to 15, so the deck is 10 blocks wide and
        // crosses the whole chunk, with x = 3 and x = 12 as the railing edges.
        for (int x = start.x(); x <= end.x(); x++) {
            for (int z = start.z(); z <= end.z(); z++) {
                boolean regularFloor = true;
                if (axis.isZ()) {
                    boolean startX = x == start.x();
                    boolean endX = x == end.x();
                    if (startX || endX) {
                        if (!generateStructure) {
                            level.m_7731_(startPos.m_7918_(x, 1, z), getBrick(random), 3);
                        }
                        // Posts alternate along each edge, and their parity follows the sign:
                        // positive arms use even z and negative arms odd z, so a NORTH edge has
                        // posts at z = 1, 3, ..., 15, which keeps the odd lantern cells 7 and 15
                        // on posts.
                        if (axis.isPositive() == (z % 2 == 0)) {
                            if (!generateStructure) {
                                level.m_7731_(startPos.m_7918_(x, 2, z), getBrick(random), 3);
                            }
                            // Clearing this stops the later floor write from overwriting the
                            // lantern or deco block at y 0.
                            regularFloor = false;
                            if (axis.isPositive()) {
                                // for the positive z-axis, lanterns are on the cells at z % 8 = 0
                                if (z % 8 == 0) {
                                    level.m_7731_(startPos.m_7918_(x, 0, z), LANTERN, 3);
                                } else {
                                    level.m_7731_(startPos.m_7918_(x, 0, z), DECO, 3);
                                }
                            } else {
                                // for the negative z-axis, lanterns are shifted by one to the cells at z % 8 = 7
                                if ((z + 1) % 8 == 0) {
                                    level.m_7731_(startPos.m_7918_(x, 0, z), LANTERN,3);
                                } else {
                                    level.m_7731_(startPos.m_7918_(x, 0, z), DECO, 3);
                                }
                            }
                        }

                        // Under each edge cell, a top-half stair faces EAST on the low-x edge and
                        // WEST on the high-x edge.
                        BlockPos stairPos = startPos.m_7918_(x, -2, z);
                        Direction stairDirection = startX ? Direction.EAST : Direction.WEST;
                        BlockState stairsState = BlockStateUtil.getStairsState(stairPos, level, getStairs(random), stairDirection, Half.TOP);
                        level.m_7731_(stairPos, stairsState, 3);
                    } else {
                        // Interior cells get brick at y - 2, so that layer is complete, with
                        // stairs on the two edges and bricks between them.
                        level.m_7731_(startPos.m_7918_(x, -2, z), getBrick(random), 3);
                    }
                } else {
                    boolean startZ = z == start.z();
                    boolean endZ = z == end.z();
                    if (startZ || endZ) {
                        if (!generateStructure) {
                            level.m_7731_(startPos.m_7918_(x, 1, z), getBrick(random), 3);
                        }
                        if (axis.isPositive() == (x % 2 == 0)) {
                            if (!generateStructure) {
                                level.m_7731_(startPos.m_7918_(x, 2, z), getBrick(random), 3);
                            }
                            regularFloor = false;
                            if (axis.isPositive()) {
                                // for the positive x-axis, lanterns are on the cells at x % 8 = 0
                                if (x % 8 == 0) {
                                    level.m_7731_(startPos.m_7918_(x, 0, z), LANTERN, 3);
                                } else {
                                    level.m_7731_(startPos.m_7918_(x, 0, z), DECO, 3);
                                }
                            } else {
                                // for the negative x-axis, lanterns are shifted by one to the cells at x % 8 = 7
                                if ((x + 1) % 8 == 0) {
                                    level.m_7731_(startPos.m_7918_(x, 0, z), LANTERN,3);
                                } else {
                                    level.m_7731_(startPos.m_7918_(x, 0, z), DECO, 3);
                                }
                            }
                        }

                        BlockPos stairPos = startPos.m_7918_(x, -2, z);
                        // Same stair rule on the z edges: SOUTH at the low-z edge and NORTH at the
                        // high-z edge.
                        Direction stairDirection = startZ ? Direction.SOUTH : Direction.NORTH;
                        BlockState stairsState = BlockStateUtil.getStairsState(stairPos, level, getStairs(random), stairDirection, Half.TOP);
                        level.m_7731_(stairPos, stairsState, 3);
                    } else {
                        level.m_7731_(startPos.m_7918_(x, -2, z), getBrick(random), 3);
                    }
                }

                // Every cell gets the y - 1 layer; the y 0 floor is skipped only on post cells.
                if (regularFloor) {
                    level.m_7731_(startPos.m_7918_(x, 0, z), getBrick(random), 3);
                }
                level.m_7731_(startPos.m_7918_(x, -1, z), getBrick(random), 3);
            }
        }

        // Placeholders go at offset 0,0,0, which lies outside every arm's rectangle because each
        // rectangle starts at 3 on its cross axis, so the deck never covers them.
        if (generateEnd) {
            placeEndPlaceholder(level, startPos, bridgeDirection);
        }
        if (generateFinalBoss) {
            placeFinalBossPlaceholder(level, startPos, bridgeDirection);
        }

        return true;
    }

    /**
     * Each call draws once and returns the mossy variant only when m_188503_(14) returns 0, so
     * moss is scattered block by block.
     */
    private static StairBlock getStairs(RandomSource random) {
        if (random.m_188503_(14) == 0) {
            return MOSSY_STAIRS;
        }
        return STAIRS;
    }

    private static BlockState getBrick(RandomSource random) {
        if (random.m_188503_(14) == 0) {
            return MOSSY_BRICK;
        }
        return BRICK;
    }

    /**
     * Covers all 16 by 16 columns. Each column is filled from brickPos down toward the position
     * that FindSurfaceUtil.findNonAirWithoutFluid returns, searching no lower than 15 below. A
     * partial railing is then added along the rim.
     */
    private void placeCenter(WorldGenLevel level, BlockPos startPos, RandomSource random) {
        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                BlockPos brickPos = startPos.m_7918_(x, 0, z);
                int yMin = brickPos.m_123342_() - 15;
                BlockPos surfacePos = FindSurfaceUtil.findNonAirWithoutFluid(brickPos, level, yMin);
                // yDiff is at least 3, so each column gets at least four blocks: with brickPos at
                // y 64, a surface at 54 gives eleven blocks, and a surface at 63 still gives four.
                int yDiff = Math.max(brickPos.m_123342_() - surfacePos.m_123342_(), 3);
                for (int y = 0; y <= yDiff; y++) {
                    boolean regularFloor = true;
                    // The four corner columns get deco in place of the top brick and a brick two
                    // above it, which together with the railing brick makes a corner post.
                    if (y == 0 && (x == 0 || x == 15) && (z == 0 || z == 15)) {
                        level.m_7731_(brickPos.m_6625_(y), DECO, 3);
                        level.m_7731_(brickPos.m_6625_(y).m_6630_(2), getBrick(random), 3);
                        regularFloor = false;
                    }

                    if (regularFloor) {
                        level.m_7731_(brickPos.m_6625_(y), getBrick(random), 3);
                    }
                }

                // The railing covers only the four cells nearest each corner, for example x = 0 to
                // 3 and 12 to 15 on the z = 0 edge, which leaves cells 4 to 11 of every edge open.
                if (((x < 4 || x > 11) && (z == 0 || z == 15))
                    || ((z < 4 || z > 11) && (x == 0 || x == 15))) {
                    level.m_7731_(brickPos.m_6630_(1), getBrick(random), 3);
                }
            }
        }
    }

    /**
     * Reads the block entity back right after placing the block; the only difference from
     * placeFinalBossPlaceholder is that init gets false here and true there. If the block entity
     * is not a UBEPlaceholderBlockEntity, only a warning is logged.
     */
    private void placeEndPlaceholder(WorldGenLevel level, BlockPos startPos, BridgeDirection bridgeDirection) {
        ShdLogger.structureGen("placing placeholder for end of unreal bridge (direction %s) at %s".formatted(bridgeDirection, startPos));

        level.m_7731_(startPos, ModBlocks.UBE_PLACEHOLDER.get().m_49966_(), 3);
        if (level.m_7702_(startPos) instanceof UBEPlaceholderBlockEntity placeholderBlockEntity) {
            placeholderBlockEntity.init(bridgeDirection, false);
        } else {
            ShdLogger.warn("failed to initialize unreal bridge placeholder at %s".formatted(startPos));
        }
    }

    private void placeFinalBossPlaceholder(WorldGenLevel level, BlockPos startPos, BridgeDirection bridgeDirection) {
        ShdLogger.structureGen("placing placeholder for final unreal boss (direction %s) at %s".formatted(bridgeDirection, startPos));

        level.m_7731_(startPos, ModBlocks.UBE_PLACEHOLDER.get().m_49966_(), 3);
        if (level.m_7702_(startPos) instanceof UBEPlaceholderBlockEntity placeholderBlockEntity) {
            placeholderBlockEntity.init(bridgeDirection, true);
        } else {
            ShdLogger.warn("failed to initialize unreal bridge placeholder for final boss at %s".formatted(startPos));
        }
    }
}
