/*
 * A template piece for the unreal mage tower: it places a saved template under one rotation and
 * fills its data markers with spawners, decoration, crops, a crystal entity, stairs, a portal
 * block and loot chests. A new piece is built from a template location, position and rotation. A
 * reloaded piece reads the rotation back from the "Rot" tag that the save override writes, and
 * both paths rebuild identical place settings through makeSettings. Stair markers turn a
 * rotation-to-north lookup so the stairs face the correct world direction after the template is
 * rotated.
 */
package adbreak.shadowlands.world.structure.structures.unreal.progression;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.data.ModChestLootTables;
import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.entities.misc.EntityRealityCrystal;
import adbreak.shadowlands.util.EnumUtil;
import adbreak.shadowlands.world.structure.ModStructurePieceTypes;
import adbreak.shadowlands.world.structure.processors.BookshelfVariants;
import adbreak.shadowlands.world.structure.processors.UnrealBrickVariants;
import adbreak.shadowlands.world.structure.structures.BaseTemplateStructurePiece;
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
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;

public class UnrealMageTowerComponent extends BaseTemplateStructurePiece {

    // -- deco --------------------------------------------------

    private static final List<WeightedEntryBlockState> WINDOW_CONTENT_DECO =
           List.of(new WeightedEntryBlockState(ModBlocks.STATUE_BAT, 8),
                   new WeightedEntryBlockState(ModBlocks.UNREAL_BRICK_PRESSURE_PLATE, 9),
                   new WeightedEntryBlockState(ModBlocks.ALTAR_ENERGY_1, 7),
                   new WeightedEntryBlockState(ModBlocks.POTTED_SHADOW_FERN, 1),
                   new WeightedEntryBlockState(ModBlocks.POTTED_SHADOW_GRASS, 1),
                   new WeightedEntryBlockState(Blocks.f_50016_.m_49966_(), 10),
                   new WeightedEntryBlockState(Blocks.f_50326_.m_49966_(), 9),
                   new WeightedEntryBlockState(Blocks.f_50327_.m_49966_(), 3),
                   new WeightedEntryBlockState(Blocks.f_50174_.m_49966_(), 6)
            );
    /**
     * The total weight (54) is computed once, so each window pick reuses it instead of summing the
     * list again.
     */
    private static final int WINDOW_DECO_WEIGHT = WeightedRandom.m_146312_(WINDOW_CONTENT_DECO);

    /**
     * Weighted choices for infested crop markers; the weights total 27, which gives night flower
     * plants 10 chances in 27.
     */
    public static final List<WeightedEntryBlockState> INF_CROPS =
            List.of(new WeightedEntryBlockState(ModBlocks.NIGHT_FLOWER_PLANT, 10),
                    new WeightedEntryBlockState(ModBlocks.SHADOW_FRUIT_PLANT, 9),
                    new WeightedEntryBlockState(ModBlocks.SHADOW_FERN, 6),
                    new WeightedEntryBlockState(ModBlocks.SHADOW_GRASS, 1),
                    new WeightedEntryBlockState(ModBlocks.ENERGY_FLOWER_PLANT, 1)
            );

    // --  stairs -------------------------------------------------

    private static final int maxStairs = 3;

    /**
     * Maps the piece's rotation to the world direction that the template's north faces; the other
     * three stair sides are found by turning this direction.
     */
    private static final Map<Rotation, Direction> NORTH_STAIR_DIRECTIONS = Map.of(
            Rotation.NONE, Direction.NORTH,
            Rotation.CLOCKWISE_90, Direction.EAST,
            Rotation.CLOCKWISE_180, Direction.SOUTH,
            Rotation.COUNTERCLOCKWISE_90, Direction.WEST
    );

    /**
     * Reload path: the place settings are not stored, so they are rebuilt from the saved "Rot"
     * name, with NONE passed as the fallback rotation.
     */
    public UnrealMageTowerComponent(StructurePieceSerializationContext pContext, CompoundTag pTag) {
        super(ModStructurePieceTypes.UNREAL_MAGE_TOWER.get(), pTag, pContext.f_226956_(),
                location -> makeSettings(EnumUtil.byName(Rotation.class, pTag.m_128461_("Rot"), Rotation.NONE)
                ));
    }

    /**
     * Creation path: the piece's depth is 0, and the template location's string form serves as its
     * template name.
     */
    public UnrealMageTowerComponent(StructureTemplateManager pStructureTemplateManager,
                                    ResourceLocation pLocation, BlockPos pPos, Rotation pRotation) {
        super(ModStructurePieceTypes.UNREAL_MAGE_TOWER.get(), 0, pStructureTemplateManager, pLocation,
                pLocation.toString(), makeSettings(pRotation), pPos);
    }

    /**
     * Both constructors use this method, so reloaded pieces keep the same rotation, no mirroring,
     * and the same ignore processor and the brick and bookshelf variant processors.
     */
    private static StructurePlaceSettings makeSettings(Rotation rotation) {
        return new StructurePlaceSettings()
                .m_74379_(rotation)
                .m_74377_(Mirror.NONE)
                .m_74383_(BlockIgnoreProcessor.f_74046_)
                .m_74383_(UnrealBrickVariants.PROCESSOR)
                .m_74383_(BookshelfVariants.PROCESSOR);
    }

    @Override
    protected void m_183620_(StructurePieceSerializationContext pContext, CompoundTag pTag) {
        super.m_183620_(pContext, pTag);
        // The rotation is saved by enum name under "Rot", the same key the reload constructor
        // reads; changing either side alone would reset reloaded towers to NONE.
        pTag.m_128359_("Rot", f_73657_.m_74404_().name());
    }

    @Override
    protected void m_213704_(String pFunction, BlockPos pPos, ServerLevelAccessor pLevel,
                                    RandomSource pRandom, BoundingBox pBox) {
        // Each data marker name in the template selects an action here; names with no matching
        // case place nothing.
        switch (pFunction) {
            case "spawn_guard_bottom", "spawn_guard_middle", "spawn_guard_top" ->
                    StructureUtil.placeSpawnerReach(pLevel, pPos, ModEntities.INFESTED_SHADOW.get());
            case "spawn_boss" ->
                    StructureUtil.placeSpawnerReachBoss(pLevel, pPos, ModEntities.UNREAL_MAGE_BOSS.get());
            case "spawn_mini_boss" ->
                    StructureUtil.placeSpawnerReach(pLevel, pPos, ModEntities.SHADOW_EXECUTOR.get(), 40.0, 8);
            case "content_window_bottom", "content_window_top" -> {
                // The pick uses the precomputed total weight; the result is empty only when no
                // entry can be chosen, and then nothing is placed.
                Optional<WeightedEntryBlockState> deco = WeightedRandom.m_216825_(pRandom, WINDOW_CONTENT_DECO, WINDOW_DECO_WEIGHT);
                deco.ifPresent(block -> StructureUtil.placeOrientedIfPossible(pPos, pLevel, block.getBlockState()));
            }
            case "structure_protection" -> StructureUtil.placeStructureAuraAgainstTeleport(pLevel, pPos, 35, 64, 35);
            // Flag 3 makes the block update its neighbours and sends the change to clients.
            case "portal_final" -> pLevel.m_7731_(pPos, Blocks.f_50257_.m_49966_(), 3);
            case "infested_crop" -> {
                // This overload sums INF_CROPS on every call, unlike the window deco pick.
                Optional<WeightedEntryBlockState> crop = WeightedRandom.m_216822_(pRandom, INF_CROPS);
                crop.ifPresent(block -> pLevel.m_7731_(pPos, crop.get().getBlockState(), 3));
            }
            case "reality_crystal" -> {
                // The crystal is centred on the marker block in x and z and sits one block above
                // it.
                EntityRealityCrystal realityCrystal = new EntityRealityCrystal(pLevel.m_6018_(),
                        pPos.m_123341_() + 0.5D, pPos.m_123342_() + 1, pPos.m_123343_() + 0.5D);
                realityCrystal.setShowBottom(true);
                pLevel.m_7967_(realityCrystal);
            }
            case "stairs_north" -> {
                // Example: a piece rotated CLOCKWISE_90 maps north to EAST, so stairs_north stairs
                // run east in the world.
                Direction mainDirection = NORTH_STAIR_DIRECTIONS.get(f_73657_.m_74404_());
                placeStairsForDirection(pPos, pLevel, mainDirection);
            }
            case "stairs_east" -> {
                Direction mainDirection = NORTH_STAIR_DIRECTIONS.get(f_73657_.m_74404_()).m_122427_();
                placeStairsForDirection(pPos, pLevel, mainDirection);
            }
            case "stairs_south" -> {
                Direction mainDirection = NORTH_STAIR_DIRECTIONS.get(f_73657_.m_74404_()).m_122424_();
                placeStairsForDirection(pPos, pLevel, mainDirection);
            }
            case "stairs_west" -> {
                Direction mainDirection = NORTH_STAIR_DIRECTIONS.get(f_73657_.m_74404_()).m_122428_();
                placeStairsForDirection(pPos, pLevel, mainDirection);
            }

            // -- chests ------------------------------------------------
            case "chest_bottom" -> {
                // A result of 0 from four possible values gives a 1-in-4 chance of the vanilla
                // loot table; otherwise the regular tower table is used.
                int luck = pRandom.m_188503_(4);
                if (luck == 0)
                    StructureUtil.placeChest(pLevel, pRandom, pPos, BuiltInLootTables.f_78741_);
                else StructureUtil.placeChest(pLevel, pRandom, pPos, ModChestLootTables.LOOT_UNR_MAGE_TOWER_REGULAR);
            }
            case "chest_top" ->
                    StructureUtil.placeChest(pLevel, pRandom, pPos, ModChestLootTables.LOOT_UNR_MAGE_TOWER_REGULAR);
            case "chest_middle" ->
                    StructureUtil.placeChest(pLevel, pRandom, pPos, ModChestLootTables.LOOT_UNR_MAGE_TOWER_MIDDLE);
            case "chest_library" ->
                    StructureUtil.placeChest(pLevel, pRandom, pPos, ModChestLootTables.LOOT_UNR_MAGE_TOWER_LIBRARY);
            case "chest_portal" ->
                    StructureUtil.placeChest(pLevel, pRandom, pPos, ModChestLootTables.LOOT_UNR_MAGE_TOWER_PORTAL);
            case "chest_secret" ->
                    StructureUtil.placeChest(pLevel, pRandom, pPos, ModChestLootTables.LOOT_UNR_MAGE_TOWER_SECRET);
            case "chest_super_secret" ->
                    StructureUtil.placeChest(pLevel, pRandom, pPos, ModChestLootTables.LOOT_UNR_MAGE_TOWER_SUPER_SECRET);
        }
    }

    /**
     * Places successive stair rows outward from a marker and stops at the first row that
     * placeStairRow reports it could not find, or after the last allowed row.
     */
    private void placeStairsForDirection(BlockPos pPos, ServerLevelAccessor pLevel, Direction mainDirection) {
        int currentStairs = 0;
        while (currentStairs <= maxStairs) {
            currentStairs++;
            // each row lies one block further out and one block lower than the previous one
            BlockPos newPos = pPos
                    .m_121955_(mainDirection.m_122436_().m_142393_(currentStairs))
                    .m_6625_(currentStairs);
            boolean foundStairRow = StairUtil.UNREALITY_UNR_BRICK.placeStairRow(pLevel, newPos, mainDirection, currentStairs, maxStairs);
            if (!foundStairRow) break;
        }
    }

}
