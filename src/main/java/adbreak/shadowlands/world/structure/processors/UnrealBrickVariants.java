/*
 * Adds random mossy variants to unreal brick blocks while a structure template is placed. process
 * takes a RandomSource from the settings for the block's position and compares the processed
 * state's block with five unreal brick shapes. Each shape gets one roll against
 * CHANCE_MOSSY_BRICK, and a roll that returns 0 swaps it for the matching mossy block. Everything
 * else passes through unchanged.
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

public class UnrealBrickVariants extends StructureProcessor {
    public static final UnrealBrickVariants PROCESSOR = new UnrealBrickVariants();
    public static final Codec<UnrealBrickVariants> CODEC = Codec.unit(() -> {
        return PROCESSOR;
    });

    /**
     * This one bound is passed to m_188503_ for every shape, so changing it alters how often all
     * five shapes turn mossy.
     */
    public static final int CHANCE_MOSSY_BRICK = 14;

    @Nullable
    @Override
    public StructureTemplate.StructureBlockInfo process(LevelReader levelReader, BlockPos blockPos, BlockPos structurePos, StructureTemplate.StructureBlockInfo rawPos, StructureTemplate.StructureBlockInfo processedPos, StructurePlaceSettings settings, @Nullable StructureTemplate template) {
        final RandomSource random = settings.m_230326_(processedPos.f_74675_());

        final BlockState state = processedPos.f_74676_();
        final Block block = state.m_60734_();

        // A full brick gets a single roll. Unlike the shadow brick processors, there is no cracked
        // option ahead of it.
        if (block == ModBlocks.UNREAL_BRICK.get()) {
            if (random.m_188503_(CHANCE_MOSSY_BRICK) == 0) {
                return new StructureTemplate.StructureBlockInfo(processedPos.f_74675_(), ModBlocks.UNREAL_BRICK_MOSSY.get().m_49966_(), null);
            }
        }

        // The && short-circuit means only the matching shape consumes a roll. The replacement is
        // derived from the original state through BlockStateUtil.transferBlockStateProperties,
        // while the full-brick branch uses the target's m_49966_ state.
        if (block == ModBlocks.UNREAL_BRICK_STAIRS.get() && random.m_188503_(CHANCE_MOSSY_BRICK) == 0) {
            return new StructureTemplate.StructureBlockInfo(processedPos.f_74675_(), BlockStateUtil.transferBlockStateProperties(state, ModBlocks.UNREAL_BRICK_MOSSY_STAIRS.get()), null);
        }

        if (block == ModBlocks.UNREAL_BRICK_SLAB.get() && random.m_188503_(CHANCE_MOSSY_BRICK) == 0) {
            return new StructureTemplate.StructureBlockInfo(processedPos.f_74675_(), BlockStateUtil.transferBlockStateProperties(state, ModBlocks.UNREAL_BRICK_MOSSY_SLAB.get()), null);
        }

        if (block == ModBlocks.UNREAL_BRICK_WALL.get() && random.m_188503_(CHANCE_MOSSY_BRICK) == 0) {
            return new StructureTemplate.StructureBlockInfo(processedPos.f_74675_(), BlockStateUtil.transferBlockStateProperties(state, ModBlocks.UNREAL_BRICK_MOSSY_WALL.get()), null);
        }

        // Pillars get the same treatment as stairs, slabs and walls, with their state passed
        // through BlockStateUtil.transferBlockStateProperties.
        if (block == ModBlocks.UNREAL_BRICK_PILLAR.get() && random.m_188503_(CHANCE_MOSSY_BRICK) == 0) {
            return new StructureTemplate.StructureBlockInfo(processedPos.f_74675_(), BlockStateUtil.transferBlockStateProperties(state, ModBlocks.UNREAL_BRICK_MOSSY_PILLAR.get()), null);
        }

        // This is reached by blocks that are not unreal bricks and by bricks whose roll missed.
        return processedPos;
    }

    @Override
    protected StructureProcessorType<?> m_6953_() {
        return ModStructureProcessors.UNREAL_BRICK_VARIANTS.get();
    }
}
