/*
 * Replaces marker blocks in an unreal house template with real content, based on a "metadata"
 * string stored with each marker. process handles only Blocks.f_50677_ entries whose rawPos
 * carries f_74677_ data, and reads the key from that raw template data. A switch on the key either
 * draws from a weighted list, fixes a block, or makes an even-odds style pick through a roll. Keys
 * the switch does not return for are logged and replaced with Blocks.f_50016_, and all other
 * blocks pass through unchanged.
 */
package adbreak.shadowlands.world.structure.processors;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.util.ShdLogger;
import adbreak.shadowlands.world.structure.ModStructureProcessors;
import adbreak.shadowlands.world.structure.structures.shadow.progression.FadedCastleComponent;
import adbreak.shadowlands.world.structure.util.WeightedEntryBlockState;

import com.mojang.serialization.Codec;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.util.random.WeightedRandom;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorType;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

import org.jetbrains.annotations.Nullable;

public class UnrealHouseDataProcessor extends StructureProcessor {
    public static final UnrealHouseDataProcessor PROCESSOR = new UnrealHouseDataProcessor();
    public static final Codec<UnrealHouseDataProcessor> CODEC = Codec.unit(() -> PROCESSOR);

    /**
     * The weights sum to 24 (5+4+4+2+1+2+3+3), so ALTAR_ENERGY_1 holds 5 of the 24.
     * Blocks.f_50016_ is also listed here with weight 3. Entries are built both from ModBlocks
     * members directly and from vanilla m_49966_ states.
     */
    private static final List<WeightedEntryBlockState> WINDOW_DECO_BLOCKS = Arrays.asList(
            new WeightedEntryBlockState(ModBlocks.ALTAR_ENERGY_1, 5),
            new WeightedEntryBlockState(ModBlocks.POTTED_SHADOW_GRASS, 4),
            new WeightedEntryBlockState(ModBlocks.POTTED_SHADOW_SUCCULENT, 4),
            new WeightedEntryBlockState(ModBlocks.POTTED_SHADOW_FERN, 2),
            new WeightedEntryBlockState(Blocks.f_50276_.m_49966_(), 1),
            new WeightedEntryBlockState(Blocks.f_50246_.m_49966_(), 2),
            new WeightedEntryBlockState(Blocks.f_50016_.m_49966_(), 3),
            new WeightedEntryBlockState(Blocks.f_152482_.m_49966_(), 3));

    @Nullable
    @Override
    public StructureTemplate.StructureBlockInfo process(LevelReader levelReader, BlockPos blockPos, BlockPos structurePos, StructureTemplate.StructureBlockInfo rawPos, StructureTemplate.StructureBlockInfo processedPos, StructurePlaceSettings settings, @Nullable StructureTemplate template) {
        final RandomSource random = settings.m_230326_(processedPos.f_74675_());

        final BlockState state = processedPos.f_74676_();
        final Block block = state.m_60734_();

        // The key is read from rawPos, the unprocessed template entry, while the block test and
        // the returned position come from processedPos. The null check keeps m_128461_ from being
        // called when there is no data.
        if (block == Blocks.f_50677_ && rawPos.f_74677_() != null) {
            final String key = rawPos.f_74677_().m_128461_("metadata");

            // Arrow-form cases do not fall through. A case that exits without returning goes on to
            // the warning below.
            switch (key) {
                case "window_deco" -> {
                    final Optional<WeightedEntryBlockState> deco = WeightedRandom.m_216822_(random, WINDOW_DECO_BLOCKS);

                    // If the weighted draw is empty, this case drops out of the switch and ends in
                    // the warning and the Blocks.f_50016_ replacement.
                    if (deco.isPresent()) {
                        return new StructureTemplate.StructureBlockInfo(processedPos.f_74675_(), deco.get().getBlockState(), null);
                    }
                }
                case "random_crop" -> {
                    // The crop pool is the INF_CROPS list owned by FadedCastleComponent, so
                    // editing that list changes this house too.
                    Optional<WeightedEntryBlockState> blockStateOpt = WeightedRandom.m_216822_(random, FadedCastleComponent.INF_CROPS);

                    if (blockStateOpt.isPresent()) {
                        return new StructureTemplate.StructureBlockInfo(processedPos.f_74675_(), blockStateOpt.get().getBlockState(), null);
                    }
                }
                case "lava_furnace" -> {
                    return new StructureTemplate.StructureBlockInfo(processedPos.f_74675_(), Blocks.f_50620_.m_49966_(), null);
                }
                case "anvil_1", "anvil_2" -> {
                    // Both anvil keys share one roll: a result of 0 from m_188503_(5) places
                    // Blocks.f_50322_, and any other result places Blocks.f_50625_.
                    if (random.m_188503_(5) == 0) {
                        return new StructureTemplate.StructureBlockInfo(processedPos.f_74675_(), Blocks.f_50322_.m_49966_(), null);
                    }
                    else {
                        return new StructureTemplate.StructureBlockInfo(processedPos.f_74675_(), Blocks.f_50625_.m_49966_(), null);
                    }
                }
            }

            // Any unknown key, or a weighted case whose draw came back empty, ends here. The
            // marker is logged with its key and position and then replaced, so it is never placed
            // as-is.
            ShdLogger.warn("unhandled data block for unreal house, key: %s, position %s".formatted(key, processedPos.f_74675_()));
            return new StructureTemplate.StructureBlockInfo(processedPos.f_74675_(), Blocks.f_50016_.m_49966_(), null);
        }


        return processedPos;
    }

    @Override
    protected StructureProcessorType<?> m_6953_() {
        return ModStructureProcessors.UNREAL_HOUSE_DATA.get();
    }
}
