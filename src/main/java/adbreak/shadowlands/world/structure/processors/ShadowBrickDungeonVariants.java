/*
 * Structure processor that weathers shadow bricks as a dungeon template is placed. Full bricks go
 * through a chain of up to three rolls on one random source, turning cracked, mossy or
 * SHADOW_BRICK_UNREAL. Stairs, slabs and walls have only a mossy variant and keep their
 * properties. Every other block passes through unchanged.
 */
package adbreak.shadowlands.world.structure.processors;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.world.structure.ModStructureProcessors;
import adbreak.shadowlands.world.structure.util.BlockStateUtil;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorType;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

import org.jetbrains.annotations.Nullable;

public class ShadowBrickDungeonVariants extends StructureProcessor {
    public static final ShadowBrickDungeonVariants PROCESSOR = new ShadowBrickDungeonVariants();
    public static final Codec<ShadowBrickDungeonVariants> CODEC = Codec.unit(() -> PROCESSOR);

    /**
     * Rolls for full bricks are chained, each run only after the earlier ones fail: cracked 1/11,
     * about 9.1%; mossy 10/11 x 1/5 = 2/11, about 18.2%; SHADOW_BRICK_UNREAL 10/11 x 4/5 x 1/17 =
     * 8/187, about 4.3%. That leaves 128/187, about 68.4%, unchanged, and reordering the branches
     * changes these shares.
     */
    public static final int CHANCE_CRACKED_BRICK = 11;
    public static final int CHANCE_MOSSY_BRICK = 5;
    public static final int CHANCE_UNR_BRICK = 17;

    @Override
    public StructureTemplate.StructureBlockInfo process(LevelReader levelReader, BlockPos jigsawPiecePos, BlockPos jigsawPieceBottomCenterPos, StructureTemplate.StructureBlockInfo blockInfoLocal, StructureTemplate.StructureBlockInfo blockInfoGlobal, StructurePlaceSettings structurePlaceSettings, @Nullable StructureTemplate structureTemplate) {
        // A full brick can consume up to three draws from this source in order, so inserting a
        // roll before an existing one shifts the values the later rolls see.
        RandomSource random = structurePlaceSettings.m_230326_(blockInfoGlobal.f_74675_());

        BlockState currentState = blockInfoGlobal.f_74676_();
        Block currentBlock = currentState.m_60734_();

        if (currentBlock == ModBlocks.SHADOW_BRICK.get()) {
            if (random.m_188503_(CHANCE_CRACKED_BRICK) == 0) {
                // Full bricks take the default state of the new block, with null block-entity
                // data.
                return new StructureTemplate.StructureBlockInfo(blockInfoGlobal.f_74675_(), ModBlocks.SHADOW_BRICK_CRACKED.get().m_49966_(), null);
            } else if (random.m_188503_(CHANCE_MOSSY_BRICK) == 0) {
                return new StructureTemplate.StructureBlockInfo(blockInfoGlobal.f_74675_(), ModBlocks.SHADOW_BRICK_MOSSY.get().m_49966_(), null);
            } else if (random.m_188503_(CHANCE_UNR_BRICK) == 0) {
                return new StructureTemplate.StructureBlockInfo(blockInfoGlobal.f_74675_(), ModBlocks.SHADOW_BRICK_UNREAL.get().m_49966_(), null);
            }
        } else if (currentBlock == ModBlocks.SHADOW_BRICK_STAIRS.get()) {
            // Shaped pieces reuse CHANCE_MOSSY_BRICK, so about 1 in 5 becomes the mossy piece,
            // with its properties carried over by transferBlockStateProperties. Shaped pieces
            // never crack or become SHADOW_BRICK_UNREAL.
            if (random.m_188503_(CHANCE_MOSSY_BRICK) == 0) {
                return new StructureTemplate.StructureBlockInfo(blockInfoGlobal.f_74675_(), BlockStateUtil.transferBlockStateProperties(currentState, ModBlocks.SHADOW_BRICK_MOSSY_STAIRS.get()), null);
            }
        } else if (currentBlock == ModBlocks.SHADOW_BRICK_SLAB.get()) {
            if (random.m_188503_(CHANCE_MOSSY_BRICK) == 0) {
                return new StructureTemplate.StructureBlockInfo(blockInfoGlobal.f_74675_(), BlockStateUtil.transferBlockStateProperties(currentState, ModBlocks.SHADOW_BRICK_MOSSY_SLAB.get()), null);
            }
        } else if (currentBlock == ModBlocks.SHADOW_BRICK_WALL.get()) {
            if (random.m_188503_(CHANCE_MOSSY_BRICK) == 0) {
                return new StructureTemplate.StructureBlockInfo(blockInfoGlobal.f_74675_(), BlockStateUtil.transferBlockStateProperties(currentState, ModBlocks.SHADOW_BRICK_MOSSY_WALL.get()), null);
            }
        }

        // Blocks with no match, and any that miss all their rolls, come back as the same object.
        return blockInfoGlobal;
    }

    @Override
    protected StructureProcessorType<?> m_6953_() {
        return ModStructureProcessors.SHADOW_BRICK_DUNGEON_VARIANTS.get();
    }
}
