/*
 * Structure processor that cracks about one in fifteen ice-brick blocks as a template is placed.
 * Full bricks, stairs, slabs and walls each have a cracked counterpart. Each matched block takes
 * one draw from the random source for its position; every other kind of block passes through with
 * no draw. Shaped pieces keep their properties through BlockStateUtil, while full bricks switch to
 * the cracked block's default state.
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

public class IceBrickVariants extends StructureProcessor {
    public static final IceBrickVariants PROCESSOR = new IceBrickVariants();
    public static final Codec<IceBrickVariants> CODEC = Codec.unit(() -> PROCESSOR);

    /**
     * One chance is shared by all four shapes: a draw below 15 that equals zero cracks the block,
     * 1/15, about 6.7%. Rolls are independent per block, so a run of 30 bricks averages two
     * cracked ones.
     */
    public static final int CHANCE_CRACKED = 15;

    @Override
    public StructureTemplate.StructureBlockInfo process(LevelReader levelReader, BlockPos jigsawPiecePos, BlockPos jigsawPieceBottomCenterPos, StructureTemplate.StructureBlockInfo blockInfoLocal, StructureTemplate.StructureBlockInfo blockInfoGlobal, StructurePlaceSettings structurePlaceSettings, @Nullable StructureTemplate structureTemplate) {
        RandomSource random = structurePlaceSettings.m_230326_(blockInfoGlobal.f_74675_());

        BlockState currentState = blockInfoGlobal.f_74676_();
        Block currentBlock = currentState.m_60734_();

        // The full brick uses the cracked brick's default state, so no property of the source
        // state is copied.
        if (currentBlock == ModBlocks.ICE_BRICK.get()) {
            if (random.m_188503_(CHANCE_CRACKED) == 0) {
                return new StructureTemplate.StructureBlockInfo(blockInfoGlobal.f_74675_(), ModBlocks.ICE_BRICK_CRACKED.get().m_49966_(), null);
            }
        } else if (currentBlock == ModBlocks.ICE_BRICK_STAIRS.get()) {
            // Stairs, slabs and walls go through transferBlockStateProperties, so the values the
            // template set on the piece carry over to its cracked counterpart.
            if (random.m_188503_(CHANCE_CRACKED) == 0) {
                return new StructureTemplate.StructureBlockInfo(blockInfoGlobal.f_74675_(), BlockStateUtil.transferBlockStateProperties(currentState, ModBlocks.ICE_BRICK_CRACKED_STAIRS.get()), null);
            }
        } else if (currentBlock == ModBlocks.ICE_BRICK_SLAB.get()) {
            if (random.m_188503_(CHANCE_CRACKED) == 0) {
                return new StructureTemplate.StructureBlockInfo(blockInfoGlobal.f_74675_(), BlockStateUtil.transferBlockStateProperties(currentState, ModBlocks.ICE_BRICK_CRACKED_SLAB.get()), null);
            }
        } else if (currentBlock == ModBlocks.ICE_BRICK_WALL.get()) {
            if (random.m_188503_(CHANCE_CRACKED) == 0) {
                return new StructureTemplate.StructureBlockInfo(blockInfoGlobal.f_74675_(), BlockStateUtil.transferBlockStateProperties(currentState, ModBlocks.ICE_BRICK_CRACKED_WALL.get()), null);
            }
        }

        // Only one branch runs per block, so a piece is cracked at most once, and unmatched blocks
        // return unchanged.
        return blockInfoGlobal;
    }

    @Override
    protected StructureProcessorType<?> m_6953_() {
        return ModStructureProcessors.ICE_BRICK_VARIANTS.get();
    }
}
