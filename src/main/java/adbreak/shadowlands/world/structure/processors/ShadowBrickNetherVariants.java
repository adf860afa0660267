/*
 * Randomly swaps shadow brick blocks for other variants while a structure template is placed.
 * process takes a RandomSource from the placement settings for the block's position and matches
 * the processed state against four shadow brick shapes. It then rolls against the CHANCE_
 * constants, and the first roll that returns 0 picks the replacement. A block that misses every
 * roll, or is not one of those shapes, passes through unchanged. CODEC always yields the shared
 * PROCESSOR, and m_6953_ links the class to its registered type.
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
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorType;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

import org.jetbrains.annotations.Nullable;

public class ShadowBrickNetherVariants extends StructureProcessor {
    /**
     * The class has no fields, so this one shared instance serves every placement, and the unit
     * codec can return it without reading any data.
     */
    public static final ShadowBrickNetherVariants PROCESSOR = new ShadowBrickNetherVariants();
    public static final Codec<ShadowBrickNetherVariants> CODEC = Codec.unit(() -> {
        return PROCESSOR;
    });

    /**
     * These are the bounds passed to m_188503_, and a swap happens only when that call returns 0
     * for its bound.
     */
    public static final int CHANCE_CRACKED_BRICK = 7;
    public static final int CHANCE_NETHER_BRICK = 8;
    public static final int CHANCE_MOSSY_BRICK = 15;

    @Nullable
    @Override
    public StructureTemplate.StructureBlockInfo process(LevelReader levelReader, BlockPos blockPos, BlockPos structurePos, StructureTemplate.StructureBlockInfo rawPos, StructureTemplate.StructureBlockInfo processedPos, StructurePlaceSettings settings, @Nullable StructureTemplate template) {
        // Every roll below draws from this one RandomSource in sequence, so reordering or adding
        // rolls changes which variant a given position gets.
        final RandomSource random = settings.m_230326_(processedPos.f_74675_());

        final BlockState state = processedPos.f_74676_();
        final Block block = state.m_60734_();

        // Full bricks roll for cracked, then nether, then mossy, and each later roll runs only if
        // the earlier ones returned nonzero. A brick reaches the mossy roll with bound 15 only
        // after missing the rolls with bounds 7 and 8.
        if (block == ModBlocks.SHADOW_BRICK.get()) {
            if (random.m_188503_(CHANCE_CRACKED_BRICK) == 0) {
                // Full-brick swaps use the target's m_49966_ state and pass null as the last
                // argument, so only the position is kept from processedPos.
                return new StructureTemplate.StructureBlockInfo(processedPos.f_74675_(), ModBlocks.SHADOW_BRICK_CRACKED.get().m_49966_(), null);
            }
            else if (random.m_188503_(CHANCE_NETHER_BRICK) == 0) {
                return new StructureTemplate.StructureBlockInfo(processedPos.f_74675_(), Blocks.f_50197_.m_49966_(), null);
            }
            else if (random.m_188503_(CHANCE_MOSSY_BRICK) == 0) {
                return new StructureTemplate.StructureBlockInfo(processedPos.f_74675_(), ModBlocks.SHADOW_BRICK_MOSSY.get().m_49966_(), null);
            }
        }

        // Shaped blocks roll for mossy first and nether second, the reverse of the full-brick
        // order, and they have no cracked option.
        if (block == ModBlocks.SHADOW_BRICK_STAIRS.get()) {
            if (random.m_188503_(CHANCE_MOSSY_BRICK) == 0) {
                // Shaped swaps are derived from the template's own state through
                // BlockStateUtil.transferBlockStateProperties rather than from a default state.
                return new StructureTemplate.StructureBlockInfo(processedPos.f_74675_(), BlockStateUtil.transferBlockStateProperties(state, ModBlocks.SHADOW_BRICK_MOSSY_STAIRS.get()), null);
            }
            else if (random.m_188503_(CHANCE_NETHER_BRICK) == 0) {
                return new StructureTemplate.StructureBlockInfo(processedPos.f_74675_(), BlockStateUtil.transferBlockStateProperties(state, Blocks.f_50199_), null);
            }
        }

        if (block == ModBlocks.SHADOW_BRICK_SLAB.get()) {
            if (random.m_188503_(CHANCE_MOSSY_BRICK) == 0) {
                return new StructureTemplate.StructureBlockInfo(processedPos.f_74675_(), BlockStateUtil.transferBlockStateProperties(state, ModBlocks.SHADOW_BRICK_MOSSY_SLAB.get()), null);
            }
            else if (random.m_188503_(CHANCE_NETHER_BRICK) == 0) {
                return new StructureTemplate.StructureBlockInfo(processedPos.f_74675_(), BlockStateUtil.transferBlockStateProperties(state, Blocks.f_50412_), null);
            }
        }

        if (block == ModBlocks.SHADOW_BRICK_WALL.get()) {
            if (random.m_188503_(CHANCE_MOSSY_BRICK) == 0) {
                return new StructureTemplate.StructureBlockInfo(processedPos.f_74675_(), BlockStateUtil.transferBlockStateProperties(state, ModBlocks.SHADOW_BRICK_MOSSY_WALL.get()), null);
            }
            else if (random.m_188503_(CHANCE_NETHER_BRICK) == 0) {
                return new StructureTemplate.StructureBlockInfo(processedPos.f_74675_(), BlockStateUtil.transferBlockStateProperties(state, Blocks.f_50610_), null);
            }
        }

        // This is reached by blocks that are not shadow bricks and by brick shapes whose rolls all
        // missed.
        return processedPos;
    }

    @Override
    protected StructureProcessorType<?> m_6953_() {
        return ModStructureProcessors.SHADOW_BRICK_NETHER_VARIANTS.get();
    }
}
