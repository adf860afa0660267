/*
 * Fills in a small tower piece. Marker names starting with content_ become either a small tower
 * chest or a block drawn from WINDOW_CONTENT_DECO. The trap_center marker and, by chance, the
 * trap_extra marker get the block set by placeTrap. Names matching none of these place nothing.
 */
package adbreak.shadowlands.world.structure.structures.shadow.towers;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.data.ModChestLootTables;
import adbreak.shadowlands.world.structure.ModStructurePieceTypes;
import adbreak.shadowlands.world.structure.structures.BaseShadowTowerComponent;
import adbreak.shadowlands.world.structure.util.StructureUtil;
import adbreak.shadowlands.world.structure.util.WeightedEntryBlockState;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.util.random.WeightedRandom;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public class TowerSmallComponent extends BaseShadowTowerComponent {

    /**
     * Three entries for the draw in m_213704_, built with the numbers 10, 2 and 5. List.of makes
     * the list unmodifiable, and as a static field it is shared by every piece.
     */
    private static final List<WeightedEntryBlockState> WINDOW_CONTENT_DECO = List.of(
            new WeightedEntryBlockState(ModBlocks.ALTAR_ENERGY_1, 10),
            new WeightedEntryBlockState(ModBlocks.ALTAR_ENERGY_2, 2),
            new WeightedEntryBlockState(Blocks.f_50016_.m_49966_(), 5)
    );


    public TowerSmallComponent(StructurePieceSerializationContext structurePieceSerializationContext, CompoundTag compoundTag) {
        super(ModStructurePieceTypes.TOWER_SMALL.get(), structurePieceSerializationContext, compoundTag);
    }

    public TowerSmallComponent(StructureTemplateManager pStructureTemplateManager, ResourceLocation pLocation, BlockPos pStartPos, Rotation pRotation) {
        super(ModStructurePieceTypes.TOWER_SMALL.get(), pStructureTemplateManager, pLocation, pStartPos, pRotation);
    }


    @Override
    protected void m_213704_(String pName, BlockPos pPos, ServerLevelAccessor pLevel,
                             RandomSource random, BoundingBox pBox) {
        // The name is tested by prefix, so any marker name beginning with content_ takes this
        // branch.
        if (pName.startsWith("content_")) {
            // A 0 from m_188503_(3) places a small tower chest, with Blocks.f_50325_'s state
            // passed as an extra argument. Any other result draws from WINDOW_CONTENT_DECO
            // instead.
            if (random.m_188503_(3) == 0){
                StructureUtil.placeChest(pLevel, random, pPos, ModChestLootTables.LOOT_SHD_TOWER_SMALL, Blocks.f_50325_.m_49966_());
            } else {
                Optional<WeightedEntryBlockState> blockStateOpt = WeightedRandom.m_216822_(random, WINDOW_CONTENT_DECO);
                // If the weighted draw returns an empty Optional, nothing is placed at the marker.
                blockStateOpt.ifPresent(entry -> pLevel.m_7731_(pPos, entry.getBlockState(), 3));
            }
        } else if (pName.equals("trap_center")){
            // The center trap is placed with no draw.
            placeTrap(pPos, pLevel);
        } else if (pName.equals("trap_extra")){
            // An extra trap needs a 0 from m_188503_(4); other results leave the spot as it is.
            if (random.m_188503_(4) == 0){
                placeTrap(pPos, pLevel);
            }
        }
    }

    /**
     * Shared by both trap markers so that each sets the same block, Blocks.f_50077_'s state, at
     * the marker position.
     */
    private void placeTrap(BlockPos pPos, ServerLevelAccessor pLevel){
        pLevel.m_7731_(pPos, Blocks.f_50077_.m_49966_(), 3);
    }
}
