/*
 * Places the real shadow castle as one rotated template piece, then turns each named data marker
 * into blocks, chests, spawners or front stairs. A new piece gets its rotation from the structure
 * start. A piece read back from saved data rebuilds the same place settings from the rotation name
 * stored under "Rot", so both paths go through makeSettings. Marker handling reads the piece's
 * current rotation to orient skulls and stairs. It draws decoration from two weighted block lists,
 * and the ice list's total weight is cached in a static field on first use.
 */
package adbreak.shadowlands.world.structure.structures.shadow.progression;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.data.ModChestLootTables;
import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.util.EnumUtil;
import adbreak.shadowlands.util.ShdLogger;
import adbreak.shadowlands.world.structure.ModStructurePieceTypes;
import adbreak.shadowlands.world.structure.processors.UnrealBrickVariants;
import adbreak.shadowlands.world.structure.structures.BaseTemplateStructurePiece;
import adbreak.shadowlands.world.structure.util.BlockStateUtil;
import adbreak.shadowlands.world.structure.util.StairUtil;
import adbreak.shadowlands.world.structure.util.StructureUtil;
import adbreak.shadowlands.world.structure.util.WeightedEntryBlockState;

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
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.IronBarsBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SkullBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

/**
 * Template piece of the real shadow castle, filling in its data markers.
 */
public class RealShadowCastleComponent extends BaseTemplateStructurePiece {

    /**
     * Weighted pool for the ice markers; the weights add up to 76, so an entry of weight 10 is
     * picked 10 times in 76 and the weight-3 entry 3 times in 76.
     */
    private static final List<WeightedEntryBlockState> ICE_DECO = List.of(
            new WeightedEntryBlockState(Blocks.f_50568_.m_49966_(), 4),
            new WeightedEntryBlockState(Blocks.f_50256_.m_49966_(), 10),
            new WeightedEntryBlockState(Blocks.f_50354_.m_49966_(), 10),
            new WeightedEntryBlockState(Blocks.f_50335_.m_49966_(), 5),
            new WeightedEntryBlockState(Blocks.f_50061_.m_49966_(), 6),
            new WeightedEntryBlockState(Blocks.f_50286_.m_49966_(), 3),
            new WeightedEntryBlockState(Blocks.f_50094_.m_49966_(), 6),
            new WeightedEntryBlockState(Blocks.f_50261_.m_49966_(), 8),
            new WeightedEntryBlockState(ModBlocks.ROBUST_ICE, 10),
            new WeightedEntryBlockState(ModBlocks.ICE_METAL_BLOCK, 5),
            new WeightedEntryBlockState(ModBlocks.ALTAR_PILLAR, 9)
    );

    /**
     * Pool for the prison skull markers; the weights sum to 24, so the first entry comes up 10 in
     * 24 and each weight-1 entry 1 in 24.
     */
    private static final List<WeightedEntryBlockState> PRISON_SKULLS = List.of(
            new WeightedEntryBlockState(Blocks.f_50310_.m_49966_(), 10),
            new WeightedEntryBlockState(Blocks.f_50312_.m_49966_(), 8),
            new WeightedEntryBlockState(Blocks.f_50314_.m_49966_(), 4),
            new WeightedEntryBlockState(ModBlocks.STATUE_DEPTHS_BOSS.get().m_49966_(), 1),
            new WeightedEntryBlockState(Blocks.f_50316_.m_49966_(), 1)
    );

    /**
     * Shared by every piece of this class; it is null until getIceDecoBlocksWeight first runs, and
     * the stored total is reused after that.
     */
    private static Integer iceDecoTotalWeight = null;

    /**
     * Returns the ice pool's total weight, computing it only on the first call, so both ice
     * markers can hand it to the weighted pick instead of summing the list again each time.
     */
    private static int getIceDecoBlocksWeight() {
        if (iceDecoTotalWeight == null) {
            iceDecoTotalWeight = WeightedRandom.m_146312_(ICE_DECO);
        }
        return iceDecoTotalWeight;
    }

    // skull direction is flipped compared to the template rotation
    private final static Map<Rotation, Direction> SKULL_DIRECTIONS = Map.of(Rotation.NONE, Direction.WEST,
            Rotation.CLOCKWISE_90, Direction.NORTH,
            Rotation.CLOCKWISE_180, Direction.EAST,
            Rotation.COUNTERCLOCKWISE_90, Direction.SOUTH
    );

    // direction is flipped compared to template rotation in this case
    private static final Map<Rotation, Direction> FRONT_STAIR_DIRECTIONS = Map.of(
            Rotation.NONE, Direction.SOUTH,
            Rotation.CLOCKWISE_90, Direction.WEST,
            Rotation.CLOCKWISE_180, Direction.NORTH,
            Rotation.COUNTERCLOCKWISE_90, Direction.EAST
    );

    /**
     * The loop checks the counter before incrementing it, so up to maxStairs + 1 rows, six here,
     * can be placed.
     */
    private static final int maxStairs = 5;

    /**
     * Load path: rebuilds the settings from the rotation name saved under "Rot", with
     * Rotation.NONE as the default argument, so the template is placed with the rotation it was
     * first generated with.
     */
    public RealShadowCastleComponent(StructurePieceSerializationContext structurePieceSerializationContext, CompoundTag compoundTag) {
        super(ModStructurePieceTypes.REAL_SHADOW_CASTLE.get(), compoundTag, structurePieceSerializationContext.f_226956_(),
                resourceLocation -> makeSettings(EnumUtil.byName(Rotation.class, compoundTag.m_128461_("Rot"), Rotation.NONE)));
    }

    public RealShadowCastleComponent(StructureTemplateManager pStructureTemplateManager, ResourceLocation pLocation, BlockPos pStartPos, Rotation pRotation) {
        // New-piece path: the location's string form is passed as the template name as well as the
        // location, and the position comes from makePosition.
        super(ModStructurePieceTypes.REAL_SHADOW_CASTLE.get(), 0, pStructureTemplateManager, pLocation, pLocation.toString(), makeSettings(pRotation), makePosition(pStartPos));
    }

    private static BlockPos makePosition(BlockPos pStartPos) {
        return pStartPos.m_7495_();
    }

    /**
     * Both constructors call this, so the absence of mirroring and the two processors stay the
     * same after a reload; only the rotation varies per piece.
     */
    private static StructurePlaceSettings makeSettings(Rotation pRotation) {
        return (new StructurePlaceSettings()).m_74379_(pRotation).m_74377_(Mirror.NONE).m_74383_(UnrealBrickVariants.PROCESSOR).m_74383_(BlockIgnoreProcessor.f_74046_);
    }

    @Override
    protected void m_183620_(StructurePieceSerializationContext pContext, CompoundTag pTag) {
        // The rotation is written after the base data so the loading constructor can read "Rot";
        // without it, a reloaded piece would get the default passed there instead of its real
        // rotation.
        super.m_183620_(pContext, pTag);
        pTag.m_128359_("Rot", this.f_73657_.m_74404_().name());
    }

    protected void m_213704_(String pName, BlockPos pPos, ServerLevelAccessor pLevel, RandomSource pRandom, BoundingBox pBox) {
        // Marker names are matched exactly, except for top_, which matches any name with that
        // prefix; a name that matches no branch gets nothing placed here.
        if (pName.equals("content_ice")) {
            // ice pillars, variants of decorative blocks or sometimes chests
            float chance = pRandom.m_188501_();
            // For a draw in [0, 1): below 0.01 gives a secret chest (1 in 100), 0.01 to 0.11 a
            // small chest (10 in 100), 0.11 to 0.8 a decoration block (69 in 100), and 0.8 or more
            // places nothing (20 in 100).
            if (chance < 0.01f) {
                StructureUtil.placeChest(pLevel, pRandom, pPos, ModChestLootTables.LOOT_SHD_TOWER_SECRET);
            } else if (chance < 0.11f) {
                StructureUtil.placeChest(pLevel, pRandom, pPos, ModChestLootTables.LOOT_SHD_TOWER_SMALL);
            } else if (chance < 0.8f) {
                // place random ice deco block
                Optional<WeightedEntryBlockState> blockStateOpt = WeightedRandom.m_216825_(pRandom, ICE_DECO, getIceDecoBlocksWeight());
                // The pick can come back empty, and then this branch leaves the marker position
                // untouched.
                blockStateOpt.ifPresent(blockEntry -> pLevel.m_7731_(pPos, blockEntry.getBlockState(), 3));
            }
        } else if (pName.equals("content_ice_btm")) {
            // floor filler just random ice deco blocks
            Optional<WeightedEntryBlockState> blockStateOpt = WeightedRandom.m_216825_(pRandom, ICE_DECO, getIceDecoBlocksWeight());
            // Unlike content_ice, every marker here gets a decoration block whenever the pick
            // returns one, with no chests and no empty share.
            blockStateOpt.ifPresent(blockEntry -> pLevel.m_7731_(pPos, blockEntry.getBlockState(), 3));
        } else if (pName.startsWith("top_")) {
            // shadow portal frame blocks on the top markers
            pLevel.m_7731_(pPos, ModBlocks.PORTAL_FRAME_SHADOW.get().m_49966_(), 3);
        } else if (pName.equals("structure_protection")) {
            StructureUtil.placeStructureAura(pLevel, pPos, 14, 30, 13);
        } else if (pName.equals("stacked_bars")) {
            // up to three shadow bars stacked, each with a two in three chance
            for (int height = 0; height < 3; height++) {
                // Each of the three heights rolls on its own, and draws 1 and 2 out of 0 to 2
                // place a bar, so a column can have gaps, such as bars at heights 0 and 2 only.
                if (pRandom.m_188503_(3) != 0) {
                    BlockPos pos = pPos.m_6630_(height);
                    BlockState ironBarsState = BlockStateUtil.getIronBarsState(pos, pLevel, (IronBarsBlock) ModBlocks.SHADOW_BARS.get());
                    pLevel.m_7731_(pos, ironBarsState, 3);
                }
            }
        } else if (pName.equals("stacked_bars_path")) {
            // at most one bar, either at the bottom or two blocks up, to keep the paths passable
            int chance = pRandom.m_188503_(4);
            // A draw of 0 to 3: 0 puts the bar at the marker, 1 puts it two blocks up, and 2 and 3
            // place nothing, so half of these markers stay empty.
            if (chance == 0) {
                BlockState ironBarsState = BlockStateUtil.getIronBarsState(pPos, pLevel, (IronBarsBlock) ModBlocks.SHADOW_BARS.get());
                pLevel.m_7731_(pPos, ironBarsState, 3);
            } else if (chance == 1) {
                BlockPos pos = pPos.m_6630_(2);
                BlockState ironBarsState = BlockStateUtil.getIronBarsState(pos, pLevel, (IronBarsBlock) ModBlocks.SHADOW_BARS.get());
                pLevel.m_7731_(pos, ironBarsState, 3);
            }
        } else if (pName.equals("tnt_gate")) {
            // gate blocking entry into tower
            pLevel.m_7731_(pPos, Blocks.f_50077_.m_49966_(), 3);
        } else if (pName.equals("structure_portal")) {
            pLevel.m_7731_(pPos, ModBlocks.STRUCTURE_PORTAL.get().m_49966_(), 3);
        } else if (pName.equals("spawn_boss_redstone")) {
            // redstone spawner for the real shadow boss
            StructureUtil.placeSpawnerRedstone(pLevel, pPos, ModEntities.REAL_SHADOW.get(), 2);
        } else if (pName.equals("spawn_reflection")) {
            StructureUtil.placeSpawnerReach(pLevel, pPos, ModEntities.SHADOW_REFLECTION.get());
        } else if (pName.equals("spawn_reflection_outside")) {
            // shadow skeletons outside the castle
            StructureUtil.placeSpawnerReach(pLevel, pPos, ModEntities.SHADOW_SKELETON.get(), 0);
        } else if (pName.equals("spawner_shd_skeleton")) {
            StructureUtil.placeMobSpawner(pLevel, pPos, ModEntities.SHADOW_SKELETON.get());
        } else if (pName.equals("altar_energy")) {
            // altar energy decoration, the second variant in a third of the cases
            if (pRandom.m_188503_(3) == 0) {
                pLevel.m_7731_(pPos, ModBlocks.ALTAR_ENERGY_2.get().m_49966_(), 3);
            } else {
                pLevel.m_7731_(pPos, ModBlocks.ALTAR_ENERGY_1.get().m_49966_(), 3);
            }
        } else if (pName.equals("chest_prison")) {
            // placing chests in the prison cells
            StructureUtil.placeChest(pLevel, pRandom, pPos, ModChestLootTables.LOOT_REAL_SHADOW_PRISON);
        } else if (pName.equals("chest_prison_opt")) {
            // placing chests in some of the other optional cells
            if (pRandom.m_188503_(3) != 0) {
                // Only a draw of 0 out of 0 to 2 skips the chest, so two in three optional cells
                // get one.
                StructureUtil.placeChest(pLevel, pRandom, pPos, ModChestLootTables.LOOT_REAL_SHADOW_PRISON);
            }
        } else if (pName.equals("content_skull")) {
            // random skull, head or statue decoration in the prison
            Optional<WeightedEntryBlockState> blockStateOpt = WeightedRandom.m_216822_(pRandom, PRISON_SKULLS);
            blockStateOpt.ifPresent(blockEntry -> {
                // Horizontal directional entries take their facing from SKULL_DIRECTIONS; for
                // example, a template rotated CLOCKWISE_90 gives NORTH, and since every rotation
                // is in the map the lookup always finds a direction.
                if (blockEntry.getBlockState().m_60734_() instanceof HorizontalDirectionalBlock) {
                    var skullDirection = SKULL_DIRECTIONS.get(this.f_73657_.m_74404_());
                    BlockState orientedState = blockEntry.getBlockState().m_61124_(HorizontalDirectionalBlock.f_54117_, skullDirection);
                    pLevel.m_7731_(pPos, orientedState, 3);
                } else {
                    var blockType = blockEntry.getBlockState().m_60734_();
                    if (blockType instanceof SkullBlock skullBlock) {
                        // rotated counter-clockwise compared to template rotation
                        Rotation rotation = this.f_73657_.m_74404_().m_55952_(Rotation.COUNTERCLOCKWISE_90);
                        BlockState rotatedSkull = skullBlock.rotate(blockEntry.getBlockState(), pLevel, pPos, rotation);
                        pLevel.m_7731_(pPos, rotatedSkull, 3);
                    } else {
                        // Any other pool entry is only logged, and the marker position is left as
                        // it was.
                        ShdLogger.warn("unsupported content_skull %s".formatted(blockEntry.getBlockState().m_60734_()));
                    }
                }
            });
        } else if (pName.equals("stairs_front")) {
            // front entrance stairs, each row one block further out and lower
            Direction stairDirection = FRONT_STAIR_DIRECTIONS.get(this.f_73657_.m_74404_());
            // The walk goes outwards row by row from the marker; because the count is raised
            // before use, row 1 sits one block out and two down, and row 6 six out and seven down.
            int stairsPlaced = 0;
            while (stairsPlaced <= maxStairs) {
                stairsPlaced++;
                var distanceInDirection = stairDirection.m_122436_().m_142393_(stairsPlaced);
                var placePos = pPos.m_121955_(distanceInDirection).m_6625_(1 + stairsPlaced);
                boolean placed = StairUtil.SHADOWLANDS_UNR_BRICK.placeStairRow(pLevel, placePos, stairDirection, stairsPlaced, maxStairs);
                // A failed row stops the walk, so no row further out is tried even if it would
                // fit.
                if (!placed) {
                    stairsPlaced--;
                    break;
                }
            }
            // After an early stop, the logged count leaves out the row that was not placed.
            ShdLogger.structureGen("placed %d stairs for real shd castle in direction %s at %s".formatted(stairsPlaced, stairDirection, pPos));
        }
    }
}
