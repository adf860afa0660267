/*
 * Breaks up shadow sand in a structure template by replacing some of it with shadow stone or
 * infested sand. process takes a position-based RandomSource from the settings and reseeds it. For
 * a SHADOW_SAND block it then rolls first for stone and then for infested sand, and returns any
 * other block unchanged. SHD_SAND_FILLER_FUNCTION applies the same two rolls in the same order to
 * a caller-supplied RandomSource, so code outside a template can produce the same mix.
 */
package adbreak.shadowlands.world.structure.processors;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.world.structure.ModStructureProcessors;

import com.mojang.serialization.Codec;

import java.util.function.BiFunction;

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

public class ShadowSandVariants extends StructureProcessor {
    public final static ShadowSandVariants PROCESSOR = new ShadowSandVariants();
    public static final Codec<ShadowSandVariants> CODEC = Codec.unit(() -> {
        return PROCESSOR;
    });

    /**
     * These are the bounds passed to m_188503_, and each replacement happens only when that call
     * returns 0 for its bound.
     */
    public static final int CHANCE_STONE = 6;
    public static final int CHANCE_INFESTED_SAND = 10;

    /**
     * The position argument is never read, so the result depends only on the rolls drawn from
     * rand. If both rolls miss, it returns plain SHADOW_SAND.
     */
    public static final BiFunction<BlockPos, RandomSource, BlockState> SHD_SAND_FILLER_FUNCTION = (pos, rand) -> {
        if (rand.m_188503_(CHANCE_STONE) == 0)
            return ModBlocks.SHADOW_STONE.get().m_49966_();

        if (rand.m_188503_(CHANCE_INFESTED_SAND) == 0)
            return ModBlocks.INFESTED_SAND.get().m_49966_();

        return ModBlocks.SHADOW_SAND.get().m_49966_();
    };


    @Nullable
    @Override
    public StructureTemplate.StructureBlockInfo process(LevelReader levelReader, BlockPos blockPos, BlockPos structurePos, StructureTemplate.StructureBlockInfo rawPos, StructureTemplate.StructureBlockInfo processedPos, StructurePlaceSettings settings, @Nullable StructureTemplate template) {
        final RandomSource random = settings.m_230326_(processedPos.f_74675_());
        // reseed so the rolls differ from the plain position-based sequence
        random.m_188584_(random.m_188505_() * 4);

        final BlockState state = processedPos.f_74676_();
        final Block block = state.m_60734_();

        // The infested-sand roll runs only after the stone roll returns nonzero, so stone takes
        // priority when both rolls would hit.
        if (block == ModBlocks.SHADOW_SAND.get()) {
            if (random.m_188503_(CHANCE_STONE) == 0) {
                return new StructureTemplate.StructureBlockInfo(processedPos.f_74675_(), ModBlocks.SHADOW_STONE.get().m_49966_(), null);
            }
            else if (random.m_188503_(CHANCE_INFESTED_SAND) == 0) {
                return new StructureTemplate.StructureBlockInfo(processedPos.f_74675_(), ModBlocks.INFESTED_SAND.get().m_49966_(), null);
            }
        }

        // This is reached by anything that is not shadow sand and by sand whose rolls both missed.
        return processedPos;
    }

    @Override
    protected StructureProcessorType<?> m_6953_() {
        return ModStructureProcessors.SHADOW_SAND_VARIANTS.get();
    }
}
