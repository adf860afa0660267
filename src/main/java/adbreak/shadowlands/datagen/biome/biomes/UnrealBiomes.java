/*
 * Assembles the Unreality biome for data generation. The public entry fills a spawn builder with
 * four hostile mobs and a generation builder with the biome's placed features and ores. It then
 * hands both builders to a private helper, which adds colours, ambient particles and climate
 * values and builds the Biome. The placed-feature and carver lookups come from the caller and are
 * only passed on to the generation builder, so the feature keys are resolved against them.
 */
package adbreak.shadowlands.datagen.biome.biomes;

import adbreak.shadowlands.datagen.features.ModPlacedFeatures;
import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.particle.ModParticleTypes;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.AmbientParticleSettings;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.carver.ConfiguredWorldCarver;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class UnrealBiomes {
    public static Biome unreality(HolderGetter<PlacedFeature> placedFeatures, HolderGetter<ConfiguredWorldCarver<?>> worldCarvers) {
        MobSpawnSettings.Builder spawnBuilder = new MobSpawnSettings.Builder();

        // Weights are relative within the MONSTER category: 100+80+25+12 = 217, so a shadow entry
        // is picked about 100/217 ≈ 46% of the time and a titan about 5.5%. The last two numbers
        // are the minimum and maximum group size, so titans always appear alone.
        spawnBuilder.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(ModEntities.UNREAL_SHADOW.get(), 100, 1, 3));
        spawnBuilder.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(ModEntities.UNREAL_GOLEM.get(), 80, 1, 2));
        spawnBuilder.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(ModEntities.UNREAL_PRIEST.get(), 25, 1, 2));
        spawnBuilder.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(ModEntities.UNREAL_TITAN.get(), 12, 1, 1));

        BiomeGenerationSettings.Builder generationSettings = new BiomeGenerationSettings.Builder(placedFeatures, worldCarvers);

        // Features are grouped by decoration step and, within a step, kept in the order added
        // here. The raw-generation list is therefore bridge, meteor, fallen meteor, island, even
        // though this chain interleaves other steps.
        generationSettings.m_255155_(GenerationStep.Decoration.RAW_GENERATION, ModPlacedFeatures.UNREAL_BRIDGE_PLACED_KEY)
                .m_255155_(GenerationStep.Decoration.SURFACE_STRUCTURES, ModPlacedFeatures.UNREAL_PILLAR_PLACED_KEY)
                .m_255155_(GenerationStep.Decoration.RAW_GENERATION, ModPlacedFeatures.UNREAL_METEOR_PLACED_KEY)
                .m_255155_(GenerationStep.Decoration.RAW_GENERATION, ModPlacedFeatures.UNREAL_FALLEN_METEOR_PLACED_KEY)
                .m_255155_(GenerationStep.Decoration.RAW_GENERATION, ModPlacedFeatures.UNREAL_ISLAND_PLACED_KEY)
                .m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, ModPlacedFeatures.ENERGY_FLOWER_UNREAL_PLACED_KEY)
                .m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, ModPlacedFeatures.REGULAR_UNREAL_TREES_PLACED_KEY)
                .m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, ModPlacedFeatures.LARGE_UNREAL_TREES_PLACED_KEY)
                .m_255155_(GenerationStep.Decoration.SURFACE_STRUCTURES, ModPlacedFeatures.UNREAL_SPIKE_INFESTED_PLACED_KEY);


        // Ores go into the same builder before the helper builds it, so they must be appended here
        // and not after the return call below.
        addOres(generationSettings);

        // The temperature of 1 sets both the biome's climate value and, through calculateSkyColor,
        // its sky colour.
        return unrealityBiome(1f, spawnBuilder, generationSettings);
    }

    private static void addOres(BiomeGenerationSettings.Builder generationSettings) {
        generationSettings.m_255155_(GenerationStep.Decoration.UNDERGROUND_ORES, ModPlacedFeatures.UNREAL_SHARD_ORE_PLACED_KEY);
        generationSettings.m_255155_(GenerationStep.Decoration.UNDERGROUND_ORES, ModPlacedFeatures.UNREAL_GOLD_ORE_PLACED_KEY);
    }

    private static Biome unrealityBiome(
            float temperature,
            MobSpawnSettings.Builder mobSpawnSettings,
            BiomeGenerationSettings.Builder generationSettings) {
        // Colours are packed RGB integers fixed for this biome; only the sky colour is computed.
        int waterColor = 3230878;
        int waterFogColor = 7608639;
        int fogColor = 12638463;
        int grassColor = 6634111;
        int foliageColor = 7355785;
        BiomeSpecialEffects.Builder effectsBuilder = new BiomeSpecialEffects.Builder()
                .m_48034_(waterColor)
                .m_48037_(waterFogColor)
                .m_48019_(fogColor)
                .m_48040_(SharedBiomeContent.calculateSkyColor(temperature));

        effectsBuilder.m_48045_(grassColor);
        effectsBuilder.m_48043_(foliageColor);

        // The spore particle is registered with a probability value of 0.027.
        effectsBuilder.m_48029_(new AmbientParticleSettings(ModParticleTypes.UNREAL_SPORE.get(), 0.027f));

        boolean precipitation = false;
        float downfall = 0f;

        return new Biome.BiomeBuilder()
                .m_264558_(precipitation)
                .m_47609_(temperature)
                .m_47611_(downfall)
                .m_47603_(effectsBuilder.m_48018_())
                .m_47605_(mobSpawnSettings.m_48381_())
                .m_47601_(generationSettings.m_255380_())
                .m_47592_();
    }

}
