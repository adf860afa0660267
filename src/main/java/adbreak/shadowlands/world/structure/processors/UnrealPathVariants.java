/*
 * Roughens unreal path blocks while a structure template is placed by swapping some shadow brick
 * and deco brick blocks for shadow stone or shadow sand. process takes a position-based
 * RandomSource from the settings and reseeds it. It then rolls for stone and, if that misses, for
 * sand, and returns the block unchanged if both rolls miss or it is not one of the two brick
 * types.
 */
package adbreak.shadowlands.world.structure.processors;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.world.structure.ModStructureProcessors;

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

public class UnrealPathVariants extends StructureProcessor {
    public static final UnrealPathVariants PROCESSOR = new UnrealPathVariants();
    public static final Codec<UnrealPathVariants> CODEC = Codec.unit(() -> {
        return PROCESSOR;
    });

    /**
     * These are the bounds passed to m_188503_, and each swap happens only when that call returns
     * 0 for its bound.
     */
    public static final int CHANCE_STONE = 16;
    public static final int CHANCE_SAND = 9;

    @Nullable
    @Override
    public StructureTemplate.StructureBlockInfo process(LevelReader levelReader, BlockPos blockPos, BlockPos structurePos, StructureTemplate.StructureBlockInfo rawPos, StructureTemplate.StructureBlockInfo processedPos, StructurePlaceSettings settings, @Nullable StructureTemplate template) {
        final RandomSource random = settings.m_230326_(processedPos.f_74675_());
        // reseed so the rolls differ from the plain position-based sequence
        random.m_188584_(random.m_188505_() * 2);

        final BlockState state = processedPos.f_74676_();
        final Block block = state.m_60734_();

        // SHADOW_BRICK and SHADOW_BRICK_DECO share the same two rolls and the same outcomes.
        if (block == ModBlocks.SHADOW_BRICK.get() || block == ModBlocks.SHADOW_BRICK_DECO.get()) {
            if (random.m_188503_(CHANCE_STONE) == 0) {
                return new StructureTemplate.StructureBlockInfo(processedPos.f_74675_(), ModBlocks.SHADOW_STONE.get().m_49966_(), null);
            }

            // The stone branch returns when it hits, so this sand roll is drawn only after the
            // stone roll misses. This gives stone priority even though these are written as
            // separate ifs.
            if (random.m_188503_(CHANCE_SAND) == 0) {
                return new StructureTemplate.StructureBlockInfo(processedPos.f_74675_(), ModBlocks.SHADOW_SAND.get().m_49966_(), null);
            }

        }

        // This is reached by every other block and by path bricks whose rolls both missed.
        return processedPos;
    }

    @Override
    protected StructureProcessorType<?> m_6953_() {
        return ModStructureProcessors.UNREAL_PATH_VARIANTS.get();
    }
}
