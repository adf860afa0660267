/*
 * Represents the single template piece of an infested castle, placed with the piece's rotation, no
 * mirroring and two block processors. m_213704_ resolves each data marker in the template by name
 * into one of several things: spawners taken from the castle type, weighted or uniform random
 * decoration blocks, loot chests, a teleport-blocking aura, a structure portal, rotated skulls or
 * front stairs. m_183620_ writes the rotation and castle type to NBT under the keys the loading
 * constructor reads back, so a saved piece keeps both across reloads.
 */
package adbreak.shadowlands.world.structure.structures.unreal.progression;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.data.ModChestLootTables;
import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.util.EnumUtil;
import adbreak.shadowlands.util.ShdLogger;
import adbreak.shadowlands.world.structure.ModStructurePieceTypes;
import adbreak.shadowlands.world.structure.processors.UnrealBrickVariants;
import adbreak.shadowlands.world.structure.structures.BaseTemplateStructurePiece;
import adbreak.shadowlands.world.structure.util.StairUtil;
import adbreak.shadowlands.world.structure.util.StructureUtil;
import adbreak.shadowlands.world.structure.util.WeightedEntryBlockState;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.util.random.WeightedRandom;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SkullBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public class InfestedCastleComponent extends BaseTemplateStructurePiece {
    /**
     * Weights total 21, so ALTAR_ENERGY_1 is chosen with 3/21 odds and each weight-5 entry with
     * 5/21.
     */
    private static final List<WeightedEntryBlockState> WINDOW_DECO_BLOCKS = Arrays.asList(
            new WeightedEntryBlockState(ModBlocks.ALTAR_ENERGY_1, 3),
            new WeightedEntryBlockState(ModBlocks.ALTAR_ENERGY_2, 5),
            new WeightedEntryBlockState(ModBlocks.POTTED_SHADOW_GRASS, 5),
            new WeightedEntryBlockState(ModBlocks.POTTED_SHADOW_FERN, 3),
            new WeightedEntryBlockState(Blocks.f_50016_.m_49966_(), 5)
    );
    /**
     * Weights total 30, so ICE_METAL_BLOCK comes up 1 time in 30 and each weight-10 entry 1 time
     * in 3.
     */
    private static final List<WeightedEntryBlockState> ICE_CONTENT_BLOCKS = Arrays.asList(
            new WeightedEntryBlockState(ModBlocks.ROBUST_ICE, 10),
            new WeightedEntryBlockState(ModBlocks.ICE_METAL_BLOCK, 1),
            new WeightedEntryBlockState(ModBlocks.ICE_METAL_ORE, 3),
            new WeightedEntryBlockState(ModBlocks.QUARTZ_BLACK, 2),
            new WeightedEntryBlockState(Blocks.f_50354_.m_49966_(), 10),
            new WeightedEntryBlockState(Blocks.f_50333_.m_49966_(), 4)
    );
    /**
     * Filled by calling get() on registry objects when the class initializes, so the class must
     * not load before those blocks are registered; content_frame picks one of the 22 entries with
     * equal odds.
     */
    public static final Block[] decoBlocks = {
            ModBlocks.UNREAL_SHARD_ORE.get(),
            ModBlocks.UNREAL_GLASS_PANE.get(),
            ModBlocks.PORTAL_FRAME_UNREAL.get(),
            ModBlocks.INFESTED_SAND.get(),
            ModBlocks.INFESTED_WATER_BLOCK.get(),
            Blocks.f_50255_,
            Blocks.f_50256_,
            Blocks.f_50078_,
            Blocks.f_50181_,
            Blocks.f_50752_,
            Blocks.f_50201_,
            Blocks.f_50322_,
            Blocks.f_50091_,
            Blocks.f_50195_,
            Blocks.f_50386_,
            Blocks.f_50094_,
            Blocks.f_50259_,
            ModBlocks.LAVA_SPONGE.get(),
            ModBlocks.STRUCTURE_PORTAL.get(),
            ModBlocks.PORTAL_FRAME_SHADOW.get(),
            ModBlocks.SHADOWTREE_LOG.get(),
            ModBlocks.ROBUST_ICE.get()
    };
    /**
     * Uniform pool of 15 blocks that content_top uses when it does not place a barrel.
     */
    public static final Block[] decoBlocksTop = {
            Blocks.f_50255_,
            Blocks.f_50165_,
            Blocks.f_50327_,
            Blocks.f_50164_,
            Blocks.f_50174_,
            Blocks.f_50088_,
            Blocks.f_50261_,
            Blocks.f_50322_,
            Blocks.f_50078_,
            Blocks.f_50201_,
            Blocks.f_50144_,
            Blocks.f_50141_,
            Blocks.f_50074_,
            Blocks.f_50492_,
            ModBlocks.QUARTZ_CHAIR.get()
    };
    /**
     * Facing given to horizontally directional skull entries; it is NORTH for an unrotated piece
     * and turns clockwise along with the piece rotation.
     */
    private static final Map<Rotation, Direction> SKULL_DIRECTIONS = Map.of(
            Rotation.NONE, Direction.NORTH,
            Rotation.CLOCKWISE_90, Direction.EAST,
            Rotation.CLOCKWISE_180, Direction.SOUTH,
            Rotation.COUNTERCLOCKWISE_90, Direction.WEST
    );
    /**
     * Weights total 25, so the bat statue fills about 1 in 25 content_skull markers.
     */
    private static final List<WeightedEntryBlockState> TOP_SKULLS = List.of(
            new WeightedEntryBlockState(Blocks.f_50310_.m_49966_(), 6),
            new WeightedEntryBlockState(Blocks.f_50312_.m_49966_(), 10),
            new WeightedEntryBlockState(Blocks.f_50314_.m_49966_(), 4),
            new WeightedEntryBlockState(Blocks.f_50318_.m_49966_(), 4),
            new WeightedEntryBlockState(ModBlocks.STATUE_BAT.get().m_49966_(), 1)
    );
    /**
     * Direction in which the front stairs run outward: WEST for an unrotated piece, turned
     * clockwise one step for each quarter rotation.
     */
    private static final Map<Rotation, Direction> FRONT_STAIR_DIRECTIONS = Map.of(
            Rotation.NONE, Direction.WEST,
            Rotation.CLOCKWISE_90, Direction.NORTH,
            Rotation.CLOCKWISE_180, Direction.EAST,
            Rotation.COUNTERCLOCKWISE_90, Direction.SOUTH
    );


    /**
     * The loop below increments before placing and keeps running while the count is at most this
     * value, so up to four rows are attempted.
     */
    private final static int maxStairs = 3;
    private InfestedCastleType castleType = null;
    /**
     * Loading path: the rotation falls back to NONE when the stored name is unknown, and the
     * castle type is read only if the tag has that key.
     */
    public InfestedCastleComponent(StructurePieceSerializationContext structurePieceSerializationContext, CompoundTag compoundTag) {
        super(ModStructurePieceTypes.INFESTED_CASTLE.get(), compoundTag, structurePieceSerializationContext.f_226956_(), resourceLocation -> makeSettings(EnumUtil.byName(Rotation.class, compoundTag.m_128461_("Rot"), Rotation.NONE)));
        if(compoundTag.m_128441_("InfestedCastleType")) {
            castleType = EnumUtil.byNameOrNull(InfestedCastleType.class, compoundTag.m_128461_("InfestedCastleType"));
        }
        // A missing or unrecognized type is replaced by one rolled from a newly created
        // RandomSource rather than the world generation random, so the result can differ between
        // loads until the piece is saved again.
        if(castleType == null) {
            castleType = InfestedCastleType.randomType(RandomSource.m_216327_());
        }
    }
    /**
     * Generation path: the template location also serves as the piece's template name, and the
     * caller supplies the castle type chosen for the whole structure.
     */
    public InfestedCastleComponent(StructureTemplateManager pStructureTemplateManager, ResourceLocation pLocation, BlockPos pStartPos, Rotation pRotation, InfestedCastleType castleType) {
        super(ModStructurePieceTypes.INFESTED_CASTLE.get(), 0, pStructureTemplateManager, pLocation, pLocation.toString(), makeSettings(pRotation), pStartPos);
        this.castleType = castleType;
    }

    private static StructurePlaceSettings makeSettings(Rotation pRotation) {
        return new StructurePlaceSettings().m_74379_(pRotation).m_74377_(Mirror.NONE).m_74383_(BlockIgnoreProcessor.f_74046_).m_74383_(UnrealBrickVariants.PROCESSOR);
    }

    @Override
    protected void m_183620_(StructurePieceSerializationContext pContext, CompoundTag pTag) {
        super.m_183620_(pContext, pTag);
        // Rotation is stored because the loading constructor needs it to rebuild the placement
        // settings for the template.
        pTag.m_128359_("Rot", this.f_73657_.m_74404_().name());
        pTag.m_128359_("InfestedCastleType", castleType.name());
    }

    /**
     * Called for each data marker in the template; marker names that the switch does not list
     * place nothing.
     */
    protected void m_213704_(final String pName, final BlockPos pPos, ServerLevelAccessor pLevel, RandomSource random, BoundingBox pBox) {
        switch (pName) {
            // Guard and boss spawners take both the entity and its event id from the castle type's
            // entries, while the control room always gets UNREAL_PRIEST without an event id.
            case "spawn_guard_bottom" -> StructureUtil.placeSpawnerReach(pLevel, pPos, castleType.getGuardBottom().entity(), castleType.getGuardBottom().eventId());
            case "spawn_guard_center" -> StructureUtil.placeSpawnerReach(pLevel, pPos, castleType.getGuardCenter().entity(), castleType.getGuardCenter().eventId());
            case "spawn_guard_control_room" -> StructureUtil.placeSpawnerReach(pLevel, pPos, ModEntities.UNREAL_PRIEST.get());
            case "spawn_guard_outside" -> StructureUtil.placeSpawnerReach(pLevel, pPos, castleType.getGuardOutside().entity(), castleType.getGuardOutside().eventId());
            case "spawn_rng_boss" -> StructureUtil.placeSpawnerReachBoss(pLevel, pPos, castleType.getBoss().entity(), castleType.getBoss().eventId());
            case "window_deco" -> {
                // In reflection castles, one window marker in four becomes a reflection statue.
                // All other window markers draw from WINDOW_DECO_BLOCKS using the level's own
                // random rather than the piece random.
                if(castleType == InfestedCastleType.REFLECTION && random.m_188503_(4) == 0) {
                    StructureUtil.placeOrientedIfPossible(pPos, pLevel, ModBlocks.STATUE_REFLECTION.get().m_49966_());
                } else {
                    Optional<WeightedEntryBlockState> deco = WeightedRandom.m_216822_(pLevel.m_213780_(), WINDOW_DECO_BLOCKS);
                    deco.ifPresent(block -> StructureUtil.placeOrientedIfPossible(pPos, pLevel, block.getBlockState()));
                }
            }
            case "content_ice" -> {
                // One ice marker in seven becomes a castle loot chest instead of an ice content
                // block.
                if(random.m_188503_(7) == 0) {
                    StructureUtil.placeChest(pLevel, random, pPos, ModChestLootTables.LOOT_INFESTED_CASTLE);
                } else {
                    Optional<WeightedEntryBlockState> deco = WeightedRandom.m_216822_(pLevel.m_213780_(), ICE_CONTENT_BLOCKS);
                    deco.ifPresent(block -> StructureUtil.placeOrientedIfPossible(pPos, pLevel, block.getBlockState()));
                }
            }
            case "content_dispenser" -> {
                StructureUtil.placeOrientedIfPossible(pPos, pLevel, Blocks.f_50061_.m_49966_());
            }
            case "content_frame" -> {
                // Flag 3 both notifies neighbours and sends the change to clients.
                pLevel.m_7731_(pPos, decoBlocks[random.m_188503_(decoBlocks.length)].m_49966_(), 3);
            }
            case "structure_protection" -> StructureUtil.placeStructureAuraAgainstTeleport(pLevel, pPos, 30, 30, 30);
            case "structure_portal" -> {
                pLevel.m_7731_(pPos, ModBlocks.STRUCTURE_PORTAL.get().m_49966_(), 3);
            }
            case "content_top" -> {
                // One top marker in twelve becomes a ROBUST_BARREL holding the mage tower secret
                // loot; the rest get a block from decoBlocksTop.
                if (random.m_188503_(12) == 0) {
                    StructureUtil.placeChest(pLevel, random, pPos, ModChestLootTables.LOOT_UNR_MAGE_TOWER_SECRET, ModBlocks.ROBUST_BARREL.get().m_49966_());
                } else {
                    pLevel.m_7731_(pPos, decoBlocksTop[random.m_188503_(decoBlocksTop.length)].m_49966_(), 3);
                }
            }
            case "chest_top" -> {
                StructureUtil.placeChest(pLevel, random, pPos, ModChestLootTables.LOOT_UNR_MAGE_TOWER_SECRET);
            }
            case "content_skull" -> {
                Optional<WeightedEntryBlockState> blockStateOpt = WeightedRandom.m_216822_(random, TOP_SKULLS);
                blockStateOpt.ifPresent(blockEntry -> {
                    // Directional blocks get their facing set from the piece rotation, SkullBlock
                    // states go through the block's own rotate so their rotation follows the
                    // piece, and any other block is only logged.
                    if(blockEntry.getBlockState().m_60734_() instanceof HorizontalDirectionalBlock) {
                        Direction skullDirection = SKULL_DIRECTIONS.get(this.f_73657_.m_74404_());
                        BlockState orientedState = blockEntry.getBlockState().m_61124_(HorizontalDirectionalBlock.f_54117_, skullDirection);
                        pLevel.m_7731_(pPos, orientedState, 3);
                    } else if(blockEntry.getBlockState().m_60734_() instanceof SkullBlock skullBlock) {
                        Rotation rotation = this.f_73657_.m_74404_();
                        BlockState rotatedSkull = skullBlock.rotate(blockEntry.getBlockState(), pLevel, pPos, rotation);
                        pLevel.m_7731_(pPos, rotatedSkull, 3);
                    } else {
                        ShdLogger.warn("unsupported content_skull %s"
                                .formatted(blockEntry.getBlockState().m_60734_()));
                    }
                });
            }
            case "stairs_front" -> {
                // Worked case: for CLOCKWISE_90 the stairs run NORTH, and row n sits n blocks
                // north of the marker and 1 + n blocks below it, so rows 1 to 4 span 2 to 5 blocks
                // down.
                Direction stairDirection = FRONT_STAIR_DIRECTIONS.get(this.f_73657_.m_74404_());
                int stairsPlaced = 0;
                while(stairsPlaced <= maxStairs) {
                    stairsPlaced++;
                    BlockPos nextStairPos = pPos.m_121955_(stairDirection.m_122436_().m_142393_(stairsPlaced)).m_6625_(1 + stairsPlaced);
                    // each row sits one block further out and one block lower than the previous one
                    if(!StairUtil.UNREALITY_UNR_BRICK.placeStairRow(pLevel, nextStairPos, stairDirection, stairsPlaced, 3)) {
                        break;
                    }
                }
                ShdLogger.structureGen("placed %d stairs for real shd castle in direction %s at %s"
                        .formatted(stairsPlaced, stairDirection, pPos));
            }
        }
    }
}
