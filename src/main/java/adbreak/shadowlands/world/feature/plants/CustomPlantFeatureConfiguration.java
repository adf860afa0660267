/*
 * Configures the plant scatter features: a block state provider held in the inherited pile field,
 * a horizontal and a vertical spread, and a chance. Its codec reads and writes all four from data
 * files.
 */
package adbreak.shadowlands.world.feature.plants;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.util.ExtraCodecs;
import net.minecraft.world.level.levelgen.feature.configurations.BlockPileConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

public class CustomPlantFeatureConfiguration extends BlockPileConfiguration {
    /**
     * Field names here are the keys used in data files. The probability is limited to 0..1 at
     * decode time. The argument order must match the constructor.
     */
    public static final Codec<CustomPlantFeatureConfiguration> CODEC = RecordCodecBuilder.create(
            (instance)-> instance.group(
                    BlockStateProvider.f_68747_.fieldOf("state_provider").forGetter((cfg) -> cfg.f_67540_),
                    ExtraCodecs.f_144629_.fieldOf("spread_width").forGetter((cfg) -> cfg.spreadWidth),
                    ExtraCodecs.f_144629_.fieldOf("spread_height").forGetter((cfg) -> cfg.spreadHeight),
                    Codec.floatRange(0.0F, 1.0F).fieldOf("probability").forGetter((cfg) -> cfg.probability)).apply(instance, CustomPlantFeatureConfiguration::new));
    /**
     * Horizontal spread radius; its square also sets the number of placement attempts.
     */
    public final int spreadWidth;
    public final int spreadHeight;
    /**
     * Compared against a random float, so 0 never places and 1 always passes this gate.
     */
    public final float probability;

    public CustomPlantFeatureConfiguration(BlockStateProvider blockStateProvider, int spreadWidth, int spreadHeight, float probability) {
        super(blockStateProvider);
        this.spreadWidth = spreadWidth;
        this.spreadHeight = spreadHeight;
        this.probability = probability;
    }
}
