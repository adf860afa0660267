package adbreak.shadowlands.world.structure.util;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.entity.blockentity.spawner.SpawnerReachBlockEntity;
import adbreak.shadowlands.entity.blockentity.spawner.SpawnerRedstoneBlockEntity;
import adbreak.shadowlands.entity.blockentity.structure.StructureAuraBlockEntity;
import adbreak.shadowlands.util.ShdLogger;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.entity.SpawnerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.levelgen.structure.StructurePiece;

/**
 * Places loot containers, spawners and structure aura blocks, and filters unreality structure
 * positions.
 */
public class StructureUtil {


    /**
     * Place chest in pPos with loot using random state
     *
     * @param pLevel     pLevel
     * @param pRandom    pRandom
     * @param pPos       pPos
     * @param pLootTable ResourceLocation to loottable
     * @return Did the chest place in pPos
     */
    public static boolean placeChest(ServerLevelAccessor pLevel, RandomSource pRandom, BlockPos pPos,
                                     ResourceLocation pLootTable) {
        return placeChest(pLevel, pRandom, pPos, pLootTable, Blocks.f_50087_.m_49966_());
    }

    /**
     * Place chest in pPos with loot using random state
     *
     * @param pLevel     pLevel
     * @param pRandom    pRandom
     * @param pPos       pPos
     * @param pLootTable ResourceLocation to loottable
     * @param chest      blockstate of the chest
     * @return Did the chest place in pPos
     */
    public static boolean placeChest(ServerLevelAccessor pLevel, RandomSource pRandom, BlockPos pPos,
                                     ResourceLocation pLootTable, BlockState chest) {
        // Leaves the position untouched and returns false if that block is already there, so an
        // existing chest and its loot are kept.
        if (!pLevel.m_8055_(pPos).m_60713_(chest.m_60734_())) {
            BlockState pState;
            // Only horizontally directional blocks get a facing chosen from their surroundings.
            // Other states are placed as given.
            if (chest.m_60734_() instanceof HorizontalDirectionalBlock) {
                pState = StructurePiece.m_73407_(pLevel, pPos, chest);
            } else {
                pState = chest;
            }
            // Flag 2 sends the change to clients without neighbour updates.
            pLevel.m_7731_(pPos, pState, 2);
            BlockEntity blockentity = pLevel.m_7702_(pPos);
            // If no container block entity appears, this only logs the error; the method still
            // returns true.
            if (blockentity instanceof RandomizableContainerBlockEntity) {
                ((RandomizableContainerBlockEntity) blockentity).m_59626_(pLootTable, pRandom.m_188505_());
            } else {
                ShdLogger.error("can not set loottable for chest %s".formatted(chest));
            }
            return true;
        }
        return false;
    }

    /**
     * Places Robust Barrels for boss
     *
     * @param pLevel     level
     * @param pRandom    random
     * @param pPos       chest position
     * @param pLootTable loot table
     * @return true if loot successfully placed
     */
    public static boolean placeBossChest(ServerLevelAccessor pLevel, RandomSource pRandom, BlockPos pPos,
                                         ResourceLocation pLootTable) {
        return placeBarrel(pLevel, pRandom, pPos, pLootTable, ModBlocks.ROBUST_BARREL.get().m_49966_());
    }

    /**
     * Places Robust Barrels for boss
     *
     * @param level      level
     * @param pRandom    random
     * @param pPos       chest position
     * @param pLootTable loot table
     * @param barrel     chest block state
     * @return true if loot successfully placed
     */
    public static boolean placeBarrel(ServerLevelAccessor level, RandomSource pRandom, BlockPos pPos,
                                      ResourceLocation pLootTable, BlockState barrel) {
        if (!level.m_8055_(pPos).m_60713_(barrel.m_60734_())) {
            // setValue throws if the given block has no facing property, so barrel must have one.
            BlockState pState = barrel.m_61124_(BlockStateProperties.f_61372_, Direction.UP);
            BlockPos placementPos;
            // The already-there check above used the unclamped position, not the clamped one.
            if (level.m_151570_(pPos)) {
                // position outside of height limits, clamp Y into the build height
                placementPos = getBlockPosInValidHeight(level, pPos);
                ShdLogger.warn("attempted to place boss loot outside build height at %s, set to %s"
                        .formatted(pPos, placementPos));
            } else {
                placementPos = pPos;
            }
            level.m_7731_(placementPos, pState, 2);
            BlockEntity blockentity = level.m_7702_(placementPos);
            if (blockentity instanceof RandomizableContainerBlockEntity) {
                ((RandomizableContainerBlockEntity) blockentity).m_59626_(pLootTable, pRandom.m_188505_());
            } else {
                ShdLogger.error("failed to place boss loot at %s, no suitable block entity found"
                        .formatted(placementPos));
            }
            return true;
        }
        return false;
    }

    private static BlockPos getBlockPosInValidHeight(ServerLevelAccessor level, BlockPos pPos) {
        // The top build height is exclusive, hence the -1. With a range of -64 to 320, y 400
        // becomes 319 and y -100 becomes -64.
        return pPos.m_175288_(Mth.m_14045_(pPos.m_123342_(), level.m_141937_(), level.m_151558_() - 1));
    }

    /**
     * Place spawner_reach with entityType to summon
     *
     * @param pLevel     pLevel
     * @param pPos       pPos
     * @param entityType entity type for spawner to summon
     */
    public static void placeSpawnerReach(ServerLevelAccessor pLevel, BlockPos pPos, EntityType<?> entityType) {
        // An event id of -1 means no event.
        placeSpawnerReach(pLevel, pPos, entityType, -1);
    }

    /**
     * Place spawner_reach with entityType to summon
     *
     * @param pLevel     pLevel
     * @param pPos       pPos
     * @param entityType entity type for spawner to summon
     * @param eventId    event id to remove from when despawning (or -1)
     */
    public static void placeSpawnerReach(ServerLevelAccessor pLevel, BlockPos pPos, EntityType<?> entityType,
                                         int eventId) {
        // Regular rooms use a player distance of 20. Boss rooms use 40.
        placeSpawnerReach(pLevel, pPos, entityType, 20, eventId);
    }

    /**
     * Place spawner_reach with entityType to summon, double reach for boss room
     *
     * @param pLevel     pLevel
     * @param pPos       pPos
     * @param entityType entity type for spawner to summon
     */
    public static void placeSpawnerReachBoss(ServerLevelAccessor pLevel, BlockPos pPos, EntityType<?> entityType) {
        placeSpawnerReachBoss(pLevel, pPos, entityType, -1);
    }

    /**
     * Place spawner_reach with entityType to summon, double reach for boss room
     *
     * @param pLevel     pLevel
     * @param pPos       pPos
     * @param entityType entity type for spawner to summon
     * @param eventId    event id to remove from when despawning (or -1)
     */
    public static void placeSpawnerReachBoss(ServerLevelAccessor pLevel, BlockPos pPos, EntityType<?> entityType,
                                             int eventId) {
        placeSpawnerReach(pLevel, pPos, entityType, 40, eventId);
    }

    /**
     * Place mob spawner with entityType to summon
     *
     * @param pLevel     pLevel
     * @param pPos       pPos
     * @param entityType entity type for spawner to summon
     */
    public static void placeMobSpawner(ServerLevelAccessor pLevel, BlockPos pPos, EntityType<?> entityType) {
        // The entity type is set using the level's random source.
        pLevel.m_7731_(pPos, Blocks.f_50085_.m_49966_(), 2);
        if (pLevel.m_7702_(pPos) instanceof SpawnerBlockEntity spawnerBlockEntity) {
            spawnerBlockEntity.m_252803_(entityType, pLevel.m_213780_());
        }
    }

    /**
     * Settings are applied only when the expected block entity is present. Otherwise the block
     * stays placed without them.
     */
    public static void placeSpawnerReach(ServerLevelAccessor pLevel, BlockPos pPos, EntityType<?> entityType,
                                         double checkPlayerDistance, int eventId) {
        pLevel.m_7731_(pPos, ModBlocks.SPAWNER_REACH.get().m_49966_(), 2);
        if (pLevel.m_7702_(pPos) instanceof SpawnerReachBlockEntity s) {
            s.setEntityToSummon(entityType);
            s.setCheckPlayerDistance(checkPlayerDistance);
            s.setEventId(eventId);
        }
    }

    public static void placeSpawnerRedstone(ServerLevelAccessor pLevel, BlockPos pPos, EntityType<?> entityType,
                                            int offsetY) {
        pLevel.m_7731_(pPos, ModBlocks.SPAWNER_REDSTONE.get().m_49966_(), 2);
        if (pLevel.m_7702_(pPos) instanceof SpawnerRedstoneBlockEntity s) {
            s.setEntityToSummon(entityType);
            s.setOffsetY(offsetY);
        }
    }

    /**
     * Orientation aware place method
     *
     * @param pPos        position
     * @param pLevel      level
     * @param blockState  blockstate pre-orientation
     */
    public static void placeOrientedIfPossible(BlockPos pPos, ServerLevelAccessor pLevel, BlockState blockState) {
        if (blockState.m_60734_() instanceof HorizontalDirectionalBlock) {
            BlockState state = StructurePiece.m_73407_(pLevel, pPos, blockState);
            pLevel.m_7731_(pPos, state, 3);
        } else {
            pLevel.m_7731_(pPos, blockState, 3);
        }
    }

    /**
     * Place structure aura with given reach
     *
     * @param pLevel level
     * @param pPos   position
     * @param reach  NEED HALF OF THE REACH IN X Y Z
     */
    public static void placeStructureAura(ServerLevelAccessor pLevel, BlockPos pPos, int reach) {
        placeStructureAura(pLevel, pPos, reach, reach, reach);
    }

    /**
     * Place structure aura with given reach
     *
     * @param pLevel level
     * @param pPos   position
     * @param reachX NEED HALF OF THE REACH XZ
     * @param reachY NEED HALF OF THE REACH Y
     * @param reachZ NEED HALF OF THE REACH XZ
     */
    public static void placeStructureAura(ServerLevelAccessor pLevel, BlockPos pPos, int reachX, int reachY, int reachZ) {
        // Defaults are check interval 60, effect duration 120 and effect level 0. The anti
        // teleport variant uses effect level 1.
        placeStructureAura(pLevel, pPos, reachX, reachY, reachZ, 60, 120, 0);
    }

    /**
     * Places structure aura preventing teleports / portals
     *
     * @param pLevel level
     * @param pPos   position
     * @param reachX NEED HALF OF THE REACH XZ
     * @param reachY NEED HALF OF THE REACH Y
     * @param reachZ NEED HALF OF THE REACH XZ
     */
    public static void placeStructureAuraAgainstTeleport(ServerLevelAccessor pLevel, BlockPos pPos,
                                                         int reachX, int reachY, int reachZ) {
        placeStructureAura(pLevel, pPos, reachX, reachY, reachZ, 60, 120, 1);
    }

    /**
     * Place structure aura with given reach
     *
     * @param pLevel        level
     * @param pPos          position
     * @param reachX        NEED HALF OF THE REACH XZ
     * @param reachY        NEED HALF OF THE REACH Y
     * @param reachZ        NEED HALF OF THE REACH XZ
     * @param checkInterval player checking interval
     */
    public static void placeStructureAura(ServerLevelAccessor pLevel, BlockPos pPos,
                                          int reachX, int reachY, int reachZ,
                                          int checkInterval, int effectDuration, int effectLevel) {
        pLevel.m_7731_(pPos, ModBlocks.STRUCTURE_AURA_BLOCK.get().m_49966_(), 2);
        if (pLevel.m_7702_(pPos) instanceof StructureAuraBlockEntity s) {
            s.setDetectionReach(reachX, reachY, reachZ);
            s.setCheckInterval(checkInterval);
            s.setEffectDuration(effectDuration);
            s.setEffectLevel(effectLevel);
        }
    }

    /**
     * Do not place unreality structure in the following places:
     * - in main island middle
     * - basically near unreal bridge
     * - lower than 60
     *
     * @param posLowestYIn5by5BoxOffset7Blocks structure position (min y in box needs to be at least 60)
     * @param chunkPos chunkpos
     * @return true if invalid position for unreality
     */
    public static boolean isInvalidUnrealityPosition(BlockPos posLowestYIn5by5BoxOffset7Blocks, ChunkPos chunkPos) {
        // The height rule is checked first and is not logged.
        if (posLowestYIn5by5BoxOffset7Blocks.m_123342_() < 60) {
            return true;
        } else {
            int x = chunkPos.f_45578_;
            int z = chunkPos.f_45579_;
            // Chunks -6 to 6 on both axes form a 13 by 13 chunk area, 208 by 208 blocks from -96
            // to 111.
            if (x >= -6 && x <= 6 && z >= -6 && z <= 6) {
                ShdLogger.info("prevented invalid unreality structure on the main island, chunk pos %s".formatted(chunkPos));
                return true;
            } else if (Mth.m_14040_(x) <= 1 || Mth.m_14040_(z) <= 1) {
                ShdLogger.info("prevented invalid unreality structure too close to unreal bridge, chunk pos %s".formatted(chunkPos));
                return true;
            } else {
                return false;
            }
        }
    }

}
