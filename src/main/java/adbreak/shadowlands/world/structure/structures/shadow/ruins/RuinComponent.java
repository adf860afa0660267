/*
 * Generates one ruin template piece and fills its content_below data markers with random content.
 * The structure supplies a template location and start position to the placement constructor. The
 * load constructor rebuilds the same processors through makeSettings, so both paths place blocks
 * the same way. During placement, the base class hands each data marker name to the marker
 * handler. That handler may swap the marker for brick or air, then puts a chest, a skeleton
 * spawner or a weighted block one position below it.
 */
package adbreak.shadowlands.world.structure.structures.shadow.ruins;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.data.ModChestLootTables;
import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.world.structure.ModStructurePieceTypes;
import adbreak.shadowlands.world.structure.processors.ShadowBrickDungeonVariants;
import adbreak.shadowlands.world.structure.structures.BaseTemplateStructurePiece;
import adbreak.shadowlands.world.structure.util.StructureUtil;
import adbreak.shadowlands.world.structure.util.WeightedEntryBlockState;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.util.random.WeightedRandom;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

/**
 * Ruin piece with random content placed below its data markers
 */

public class RuinComponent extends BaseTemplateStructurePiece {

    // Weighted entries for content below ruin
    private final static List<WeightedEntryBlockState> CONTENT_BELOW_BLOCKS = List.of(
            new WeightedEntryBlockState(Blocks.f_50723_.m_49966_(), 2),
            new WeightedEntryBlockState(Blocks.f_50089_.m_49966_(), 1),
            new WeightedEntryBlockState(Blocks.f_50074_.m_49966_(), 3),
            new WeightedEntryBlockState(Blocks.f_49995_.m_49966_(), 2),
            new WeightedEntryBlockState(Blocks.f_49994_.m_49966_(), 5),
            new WeightedEntryBlockState(Blocks.f_50080_.m_49966_(), 8),
            new WeightedEntryBlockState(ModBlocks.ALTAR_PILLAR, 5),
            new WeightedEntryBlockState(ModBlocks.DARK_ORGANIC_METAL_BLOCK, 5),
            new WeightedEntryBlockState(ModBlocks.DEPTHS_STONE_DARK, 10),
            new WeightedEntryBlockState(ModBlocks.ENERGY_ORE, 10),
            new WeightedEntryBlockState(ModBlocks.ENERGY_ORE_DEPTHS_DARK, 2),
            new WeightedEntryBlockState(ModBlocks.ICE_METAL_ORE, 3),
            new WeightedEntryBlockState(ModBlocks.INFESTED_SAND, 10),
            new WeightedEntryBlockState(ModBlocks.LAVA_SPONGE, 2),
            new WeightedEntryBlockState(ModBlocks.MEDIUM_SHADOW_ORE, 3),
            new WeightedEntryBlockState(ModBlocks.ORGANIC_METAL_BLOCK, 10),
            new WeightedEntryBlockState(ModBlocks.PORTAL_FRAME_SHADOW, 10),
            new WeightedEntryBlockState(ModBlocks.SHADOW_ORE, 10));

    // Constructor used with StructurePiece.load
    public RuinComponent(StructurePieceSerializationContext structurePieceSerializationContext, CompoundTag compoundTag) {
        // Settings are not read from the tag: the lambda ignores the template location and
        // recreates the fixed processor list. This matches the placement path only because
        // makeSettings sets no rotation for this piece.
        super(ModStructurePieceTypes.RUIN.get(), compoundTag, structurePieceSerializationContext.f_226956_(),
                (resourceLocation) -> makeSettings());
    }

    // Constructor used to construct at specific location
    public RuinComponent(StructureTemplateManager pStructureTemplateManager, ResourceLocation pLocation, BlockPos pStartPos,
            Rotation unused) {
        // The rotation argument is ignored, so makeSettings is called without one, and the
        // template location string doubles as the piece name.
        super(ModStructurePieceTypes.RUIN.get(), 0, pStructureTemplateManager, pLocation, pLocation.toString(),
                makeSettings(),
                pStartPos);
    }

    /**
     * Builds the placement settings for both constructors: the ignore processor from
     * BlockIgnoreProcessor is appended first, then the shadow brick variant processor.
     */
    private static StructurePlaceSettings makeSettings() {
        return new StructurePlaceSettings()
                .m_74383_(BlockIgnoreProcessor.f_74046_)
                .m_74383_(ShadowBrickDungeonVariants.PROCESSOR);
    }

    @Override
    protected void m_213704_(String pName, BlockPos dataPos, ServerLevelAccessor pLevel, RandomSource random,
            BoundingBox pBox) {
        // Only names starting with content_below are handled, and any other marker name does
        // nothing here. A name such as content_below_x that matches neither exact case keeps its
        // marker block but still gets content below it.
        if (pName.startsWith("content_below")) {
            // Replace the data marker with brick or air
            if ("content_below_brick".equals(pName)) {
                pLevel.m_7731_(dataPos, ModBlocks.SHADOW_BRICK.get().m_49966_(), 3);
            } else if ("content_below_air".equals(pName)) {
                pLevel.m_7731_(dataPos, Blocks.f_50016_.m_49966_(), 3);
            }

            // Place content one block below the marker
            BlockPos contentPos = dataPos.m_7495_();

            // The rolls are chained. About one in ten gives a chest, then one in ten of the
            // remaining nine tenths gives a spawner (9 percent overall), leaving 81 percent for a
            // decoration block.
            if (random.m_188503_(10) == 0) {
                StructureUtil.placeChest(pLevel, random, contentPos, ModChestLootTables.LOOT_SHD_TOWER_SMALL,
                        Blocks.f_50618_.m_49966_());
            } else if (random.m_188503_(10) == 0) {

                // Pick skeleton to place
                EntityType<?> entityType = (random.m_188503_(8) == 0) ? ModEntities.DEPTHS_SKELETON.get()
                        : ModEntities.SHADOW_SKELETON.get();
                // The nested 1 in 8 roll picks the depths skeleton, otherwise the shadow skeleton.
                // That makes about 0.09 × 1/8 ≈ 1.1 percent of markers depths spawners and about
                // 7.9 percent shadow spawners.
                StructureUtil.placeMobSpawner(pLevel, contentPos, entityType);

            } else {
                // The weights sum to 101, so a weight-10 entry wins 10 of 101 draws, about 8
                // percent of all markers once the 81 percent branch is counted. This draw uses a
                // random source taken from the level, not the random parameter used by the rolls
                // above. An empty result places nothing.
                Optional<WeightedEntryBlockState> deco = WeightedRandom.m_216822_(pLevel.m_213780_(), CONTENT_BELOW_BLOCKS);
                deco.ifPresent(block -> StructureUtil.placeOrientedIfPossible(contentPos, pLevel, block.getBlockState()));
            }
        }
    }
}
