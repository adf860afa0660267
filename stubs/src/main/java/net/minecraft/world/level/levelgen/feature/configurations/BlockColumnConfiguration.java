// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.feature.configurations.BlockColumnConfiguration (only what the mod uses).
package net.minecraft.world.level.levelgen.feature.configurations;

import java.util.List;
import net.minecraft.core.Direction;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

/**
 * The factory always builds one upward layer; Minecraft's record also carries an allowed-placement
 * predicate, which this stub lacks.
 */
public record BlockColumnConfiguration(List<Layer> layers, Direction direction, boolean prioritizeTip) implements FeatureConfiguration {
    public static BlockColumnConfiguration m_191224_(IntProvider height, BlockStateProvider state) {
        return new BlockColumnConfiguration(List.of(new Layer(height, state)), Direction.UP, false);
    }

    public record Layer(IntProvider height, BlockStateProvider state) {
    }
}
