// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.feature.stateproviders.WeightedStateProvider (only what the mod uses).
package net.minecraft.world.level.levelgen.feature.stateproviders;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.util.random.SimpleWeightedRandomList;
import net.minecraft.world.level.block.state.BlockState;

public class WeightedStateProvider extends BlockStateProvider {
    private final SimpleWeightedRandomList<?> weightedList;

    public WeightedStateProvider(SimpleWeightedRandomList.Builder<?> builder) {
        this.weightedList = builder.build();
    }

    @Override
    public BlockState m_213972_(RandomSource random, BlockPos pos) {
        // Always null in this stub; Minecraft's provider picks a state from the weighted list with
        // the random source.
        return null;
    }
}
