/*
 * Gives shadow brick blocks a random cracked or mossy variant while a structure template is
 * placed, without the vanilla blocks that the nether processor mixes in. process takes a
 * RandomSource from the settings for the block's position. It compares the processed state's block
 * with four shadow brick shapes and rolls against CHANCE_ constants to decide whether to swap it.
 * A block that is not one of those shapes, or that fails its rolls, is returned unchanged.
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

public class ShadowBrickVariants extends StructureProcessor {
    public static final ShadowBrickVariants PROCESSOR = new ShadowBrickVariants();
    public static final Codec<ShadowBrickVariants> CODEC = Codec.unit(() -> {
        return PROCESSOR;
    });

    /**
     * These are the bounds passed to m_188503_, and a swap happens only when that call returns 0.
     * CHANCE_MOSSY_BRICK is shared by the full brick and by all three shaped variants.
     */
    public static final int CHANCE_CRACKED_BRICK = 5;
    public static final int CHANCE_MOSSY_BRICK = 7;

    @Nullable
    @Override
    public StructureTemplate.StructureBlockInfo process(LevelReader levelReader, BlockPos blockPos, BlockPos structurePos, StructureTemplate.StructureBlockInfo rawPos, StructureTemplate.StructureBlockInfo processedPos, StructurePlaceSettings settings, @Nullable StructureTemplate template) {
        final RandomSource random = settings.m_230326_(processedPos.f_74675_());

        final BlockState state = processedPos.f_74676_();
        final Block block = state.m_60734_();

        // The mossy roll runs only after the cracked roll returns nonzero, so a full brick uses up
        // one or two rolls before it can become mossy.
        if (block == ModBlocks.SHADOW_BRICK.get()) {
            if (random.m_188503_(CHANCE_CRACKED_BRICK) == 0) {
                return new StructureTemplate.StructureBlockInfo(processedPos.f_74675_(), ModBlocks.SHADOW_BRICK_CRACKED.get().m_49966_(), null);
            } else if (random.m_188503_(CHANCE_MOSSY_BRICK) == 0) {
                return new StructureTemplate.StructureBlockInfo(processedPos.f_74675_(), ModBlocks.SHADOW_BRICK_MOSSY.get().m_49966_(), null);
            }
        }

        // With &&, the roll is skipped when the block does not match, so a non-matching block
        // draws nothing from the RandomSource. Shaped blocks keep the template state's data
        // through BlockStateUtil.transferBlockStateProperties.
        if (block == ModBlocks.SHADOW_BRICK_STAIRS.get() && random.m_188503_(CHANCE_MOSSY_BRICK) == 0) {
            return new StructureTemplate.StructureBlockInfo(processedPos.f_74675_(), BlockStateUtil.transferBlockStateProperties(state, ModBlocks.SHADOW_BRICK_MOSSY_STAIRS.get()), null);
        }

        if (block == ModBlocks.SHADOW_BRICK_SLAB.get() && random.m_188503_(CHANCE_MOSSY_BRICK) == 0) {
            return new StructureTemplate.StructureBlockInfo(processedPos.f_74675_(), BlockStateUtil.transferBlockStateProperties(state, ModBlocks.SHADOW_BRICK_MOSSY_SLAB.get()), null);
        }

        if (block == ModBlocks.SHADOW_BRICK_WALL.get() && random.m_188503_(CHANCE_MOSSY_BRICK) == 0) {
            return new StructureTemplate.StructureBlockInfo(processedPos.f_74675_(), BlockStateUtil.transferBlockStateProperties(state, ModBlocks.SHADOW_BRICK_MOSSY_WALL.get()), null);
        }

        // Returning processedPos unchanged keeps the template's block for anything that was not
        // swapped.
        return processedPos;
    }

    @Override
    protected StructureProcessorType<?> m_6953_() {
        return ModStructureProcessors.SHADOW_BRICK_VARIANTS.get();
    }
}
