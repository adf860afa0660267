// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.biome.BiomeGenerationSettings (only what the mod uses).
package net.minecraft.world.level.biome;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import net.minecraft.core.HolderGetter;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.carver.ConfiguredWorldCarver;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class BiomeGenerationSettings {
    private final Map<GenerationStep.Carving, List<ResourceKey<ConfiguredWorldCarver<?>>>> carvers;
    private final Map<GenerationStep.Decoration, List<ResourceKey<PlacedFeature>>> features;

    private BiomeGenerationSettings(Builder builder) {
        this.carvers = builder.carvers;
        this.features = builder.features;
    }

    public static class Builder {
        private final Map<GenerationStep.Carving, List<ResourceKey<ConfiguredWorldCarver<?>>>> carvers = new TreeMap<>();
        private final Map<GenerationStep.Decoration, List<ResourceKey<PlacedFeature>>> features = new TreeMap<>();

        /**
         * Both getters are ignored here; in Minecraft they resolve each added key, and a key
         * missing from the registry throws, which this stub never checks.
         */
        public Builder(HolderGetter<PlacedFeature> placedFeatures, HolderGetter<ConfiguredWorldCarver<?>> worldCarvers) {
        }

        public Builder m_255155_(GenerationStep.Decoration step, ResourceKey<PlacedFeature> feature) {
            features.computeIfAbsent(step, s -> new ArrayList<>()).add(feature);
            return this;
        }

        public Builder m_255308_(GenerationStep.Carving step, ResourceKey<ConfiguredWorldCarver<?>> carver) {
            carvers.computeIfAbsent(step, s -> new ArrayList<>()).add(carver);
            return this;
        }

        public BiomeGenerationSettings m_255380_() {
            return new BiomeGenerationSettings(this);
        }
    }
}
