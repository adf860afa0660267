/*
 * Builds the Biome objects for a set of custom dimension biomes, with one public static factory
 * per biome that takes the placed-feature and carver lookups it needs. Each factory fills a
 * MobSpawnSettings builder with weighted SpawnerData entries. It then fills a
 * BiomeGenerationSettings builder through shared private helpers (carvers and base features,
 * lakes, ore sets) plus its own feature keys. Most factories then pass both builders and a
 * temperature to shadowlandsBiome. Water, fog, grass and foliage colors are the same for every
 * biome; apart from the highlands particles, only the sky color varies, through the temperature.
 */
package adbreak.shadowlands.datagen.biome.biomes;

import adbreak.shadowlands.datagen.features.ModPlacedFeatures;
import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.particle.ModParticleTypes;

import net.minecraft.core.HolderGetter;
import net.minecraft.data.worldgen.BiomeDefaultFeatures;
import net.minecraft.data.worldgen.Carvers;
import net.minecraft.data.worldgen.placement.CavePlacements;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.AmbientMoodSettings;
import net.minecraft.world.level.biome.AmbientParticleSettings;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.carver.ConfiguredWorldCarver;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

/**
 * Holds no state and every method is static, returning a new Biome per call, so the factories can
 * be called in any order.
 */
public class ShadowlandsBiomes {
    /**
     * Forest biome with the densest vegetation set: grass, mushroom, tree and flower features on
     * top of the default lakes and shadow ores, at temperature 0.8.
     */
    public static Biome shadowForest(HolderGetter<PlacedFeature> placedFeatures, HolderGetter<ConfiguredWorldCarver<?>> worldCarvers) {
        MobSpawnSettings.Builder spawnBuilder = new MobSpawnSettings.Builder();
        // SpawnerData takes entity type, weight, and minimum and maximum group size. Weights are
        // relative within the MONSTER category and here sum to 245. A monster spawn therefore
        // picks the lesser shadow about 100/245 ≈ 41% of the time, in groups of 1 to 4, and the
        // executor or golem about 5/245 ≈ 2% each.
        spawnBuilder.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(ModEntities.LESSER_SHADOW.get(), 100, 1, 4));
        spawnBuilder.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(ModEntities.FADING_SHADOW.get(), 60, 1, 1));
        spawnBuilder.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(ModEntities.SHADOW_SKELETON.get(), 45, 1, 3));
        spawnBuilder.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(ModEntities.DEPTHS_SKELETON.get(), 30, 1, 3));
        spawnBuilder.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(ModEntities.SHADOW_EXECUTOR.get(), 5, 1, 1));
        spawnBuilder.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(ModEntities.DEPTHS_GOLEM.get(), 5, 1, 2));

        // The keys added below are resolved through the two lookups given to this builder, so each
        // placed-feature and carver key must exist in them when the biome is built.
        BiomeGenerationSettings.Builder generationSettings = new BiomeGenerationSettings.Builder(placedFeatures, worldCarvers);
        // Base carvers and features come first, then lakes, then ores. Within one decoration step
        // features generate in the order they are added, so reordering these calls changes
        // generation order inside any step they share.
        defaultShadowlandsGeneration(generationSettings);
        defaultLakes(generationSettings);
        addShadowlandsOres(generationSettings);
        // Each key is paired with the step it runs in. FOREST_BLOB goes to LOCAL_MODIFICATIONS
        // while the rest are vegetation, so its place in this chain only matters relative to other
        // LOCAL_MODIFICATIONS entries.
        generationSettings.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, ModPlacedFeatures.PATCH_SHADOW_GRASS_FOREST)
                .m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, ModPlacedFeatures.BROWN_MUSHROOM_FOREST)
                .m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, ModPlacedFeatures.RED_MUSHROOM_FOREST)
                .m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, ModPlacedFeatures.REGULAR_SHADOW_TREES_FOREST_PLACED_KEY)
                .m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, ModPlacedFeatures.LARGE_SHADOW_TREES_PLACED_KEY)
                .m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, ModPlacedFeatures.HUGE_MUSHROOMS_PLACED_KEY)
                .m_255155_(GenerationStep.Decoration.LOCAL_MODIFICATIONS, ModPlacedFeatures.FOREST_BLOB_PLACED_KEY)
                .m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, ModPlacedFeatures.METAL_FLOWER_PLACED_KEY)
                .m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, ModPlacedFeatures.JALAPENO_PLACED_KEY)
                .m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, ModPlacedFeatures.ENERGY_FLOWER_PLACED_KEY)
                .m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, ModPlacedFeatures.PATCH_PURPLE_MUSHROOMS_PLACED_KEY)
                .m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, ModPlacedFeatures.NIGHT_FLOWER_PLACED_KEY);

        // 0.8 is used both as the biome temperature and as the input to the sky color. The helper
        // fixes precipitation and downfall.
        return shadowlandsBiome(0.8F, spawnBuilder, generationSettings);
    }

    /**
     * Sparser biome with succulent and cactus patches in place of trees. It also makes the extra
     * BiomeDefaultFeatures call that the forest does not make.
     */
    public static Biome shadowWasteland(HolderGetter<PlacedFeature> placedFeatures, HolderGetter<ConfiguredWorldCarver<?>> worldCarvers) {
        MobSpawnSettings.Builder spawnBuilder = new MobSpawnSettings.Builder();
        // MONSTER weights total 215. Depths skeletons here spawn in groups of 2 to 4, the only
        // entry in this method whose minimum group size is above 1.
        spawnBuilder.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(ModEntities.LESSER_SHADOW.get(), 100, 1, 3));
        spawnBuilder.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(ModEntities.SHADOW_SKELETON.get(), 45, 1, 3));
        spawnBuilder.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(ModEntities.SHADOW_REFLECTION.get(), 40, 1, 3));
        spawnBuilder.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(ModEntities.FADING_SHADOW.get(), 15, 1, 2));
        spawnBuilder.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(ModEntities.DEPTHS_SKELETON.get(), 10, 2, 4));
        spawnBuilder.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(ModEntities.UNREAL_SHADOW.get(), 5, 1, 2));

        BiomeGenerationSettings.Builder generationSettings = new BiomeGenerationSettings.Builder(placedFeatures, worldCarvers);
        defaultShadowlandsGeneration(generationSettings);
        defaultLakes(generationSettings);
        addShadowlandsOres(generationSettings);
        // Added after the shared ores. The forest, both ice biomes and the caves skip this call.
        BiomeDefaultFeatures.m_126730_(generationSettings);
        generationSettings.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, ModPlacedFeatures.PATCH_SHADOW_SUCCULENT_WASTELAND)
                .m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, ModPlacedFeatures.PATCH_SHADOW_CACTUS_WASTELAND)
                .m_255155_(GenerationStep.Decoration.LOCAL_MODIFICATIONS, ModPlacedFeatures.FOREST_BLOB_PLACED_KEY);

        // 0.4 goes through the same temperature-to-sky-color path as every other biome built by
        // the helper.
        return shadowlandsBiome(0.4F, spawnBuilder, generationSettings);
    }

    /**
     * Builds its own Biome rather than calling shadowlandsBiome, because it must add an ambient
     * particle setting to the effects builder before that builder is built. The rest of the
     * assembly mirrors the helper.
     */
    public static Biome shadowHighlands(HolderGetter<PlacedFeature> placedFeatures, HolderGetter<ConfiguredWorldCarver<?>> worldCarvers) {
        MobSpawnSettings.Builder spawnBuilder = new MobSpawnSettings.Builder();
        // Weights total 270, with executors leading at 100 (about 37%). The entries are not listed
        // in weight order, which does not matter because selection goes by weight, not position.
        spawnBuilder.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(ModEntities.SHADOW_EXECUTOR.get(), 100, 1, 3));
        spawnBuilder.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(ModEntities.SHADOW_SKELETON.get(), 40, 1, 2));
        spawnBuilder.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(ModEntities.UNREAL_SHADOW.get(), 60, 1, 3));
        spawnBuilder.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(ModEntities.UNREAL_GOLEM.get(), 25, 1, 3));
        spawnBuilder.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(ModEntities.SHADOW_REFLECTION.get(), 30, 1, 2));
        spawnBuilder.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(ModEntities.LESSER_SHADOW.get(), 10, 1, 3));
        spawnBuilder.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(ModEntities.FADING_SHADOW.get(), 5, 1, 2));

        BiomeGenerationSettings.Builder generationSettings = new BiomeGenerationSettings.Builder(placedFeatures, worldCarvers);
        defaultShadowlandsGeneration(generationSettings);
        defaultLakes(generationSettings);
        addShadowlandsOres(generationSettings);
        BiomeDefaultFeatures.m_126730_(generationSettings);
        generationSettings.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, ModPlacedFeatures.PATCH_SHADOW_GRASS_HIGHLANDS)
                .m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, ModPlacedFeatures.PATCH_SHADOW_SUCCULENT_HIGHLANDS)
                .m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, ModPlacedFeatures.PATCH_SHADOW_CACTUS_HIGHLANDS)
                .m_255155_(GenerationStep.Decoration.LOCAL_MODIFICATIONS, ModPlacedFeatures.HIGHLANDS_BLOB_PLACED_KEY)
                .m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, ModPlacedFeatures.TREES_HIGHLANDS_PLACED_KEY)
                .m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, ModPlacedFeatures.SHADOW_FRUIT_PLACED_KEY)
                .m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, ModPlacedFeatures.METAL_FLOWER_RARE_PLACED_KEY)
                .m_255155_(GenerationStep.Decoration.LOCAL_MODIFICATIONS, ModPlacedFeatures.PILLAR_RUINS_PLACED_KEY);

        // Kept in one local so the sky color and the biome temperature cannot drift apart; change
        // it here, not in only one of its two uses.
        float temperature = 0.6F;
        BiomeSpecialEffects.Builder specialEffectsBuilder = getSpecialEffectsBuilder(temperature);
        // Adds UNREAL_SPORE particles with probability 0.025. This has to be set on the builder
        // before it is built in the chain below.
        specialEffectsBuilder.m_48029_(new AmbientParticleSettings(ModParticleTypes.UNREAL_SPORE.get(), 0.025F));
        // Same fixed values as shadowlandsBiome. If that helper's values change, these must be
        // changed too to keep all biomes consistent.
        boolean precipitation = false;
        float downfall = 0.0F;

        return new Biome.BiomeBuilder()
                .m_264558_(precipitation)
                .m_47609_(temperature)
                .m_47611_(downfall)
                .m_47603_(specialEffectsBuilder.m_48018_())
                .m_47605_(spawnBuilder.m_48381_())
                .m_47601_(generationSettings.m_255380_())
                .m_47592_();
    }

    /**
     * Uses infested lake keys in place of the lava lakes from defaultLakes, and adds a spike
     * surface structure.
     */
    public static Biome infestedFields(HolderGetter<PlacedFeature> placedFeatures, HolderGetter<ConfiguredWorldCarver<?>> worldCarvers) {
        MobSpawnSettings.Builder spawnBuilder = new MobSpawnSettings.Builder();
        // Lesser shadows here have the largest maximum group size in the class, up to 6. Weights
        // total 282, so unreal shadows make up only about 2/282 ≈ 0.7% of monster picks.
        spawnBuilder.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(ModEntities.LESSER_SHADOW.get(), 100, 1, 6));
        spawnBuilder.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(ModEntities.SHADOW_SKELETON.get(), 70, 1, 2));
        spawnBuilder.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(ModEntities.SHADOW_EXECUTOR.get(), 50, 1, 2));
        spawnBuilder.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(ModEntities.FADING_SHADOW.get(), 40, 1, 2));
        spawnBuilder.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(ModEntities.SHADOW_REFLECTION.get(), 20, 1, 2));
        spawnBuilder.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(ModEntities.UNREAL_SHADOW.get(), 2, 1, 3));

        //Generation settings
        BiomeGenerationSettings.Builder generationSettings = new BiomeGenerationSettings.Builder(placedFeatures, worldCarvers);
        defaultShadowlandsGeneration(generationSettings);
        // The underground lake comes before the surface one, the same order defaultLakes uses for
        // its lava pair.
        generationSettings.m_255155_(GenerationStep.Decoration.LAKES, ModPlacedFeatures.INFESTED_LAKE_UNDERGROUND_PLACED_KEY);
        generationSettings.m_255155_(GenerationStep.Decoration.LAKES, ModPlacedFeatures.INFESTED_LAKE_PLACED_KEY);
        addShadowlandsOres(generationSettings);
        BiomeDefaultFeatures.m_126730_(generationSettings);
        // SPIKE_INFESTED is the only feature in this method in the SURFACE_STRUCTURES step, and
        // INFESTED_BLOB is the only one in LOCAL_MODIFICATIONS.
        generationSettings.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, ModPlacedFeatures.PATCH_SHADOW_GRASS_INFESTED_FIELDS)
                .m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, ModPlacedFeatures.TREES_INFESTED_FIELDS_PLACED_KEY)
                .m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, ModPlacedFeatures.LARGE_SHADOW_TREES_INFESTED_FIELDS_PLACED_KEY)
                .m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, ModPlacedFeatures.SHADOW_FRUIT_PLACED_KEY)
                .m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, ModPlacedFeatures.PATCH_PURPLE_MUSHROOMS_INFESTED_FIELDS_PLACED_KEY)
                .m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, ModPlacedFeatures.HUGE_MUSHROOMS_INFESTED_FIELDS_PLACED_KEY)
                .m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, ModPlacedFeatures.METAL_FLOWER_RARE_PLACED_KEY)
                .m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, ModPlacedFeatures.ENERGY_FLOWER_PLACED_KEY)
                .m_255155_(GenerationStep.Decoration.LOCAL_MODIFICATIONS, ModPlacedFeatures.INFESTED_BLOB_PLACED_KEY)
                .m_255155_(GenerationStep.Decoration.SURFACE_STRUCTURES, ModPlacedFeatures.SPIKE_INFESTED_PLACED_KEY);

        // 1.0 is the warmest temperature among these biomes.
        return shadowlandsBiome(1.0F, spawnBuilder, generationSettings);
    }

    /**
     * Cold biome that uses ice ores in place of shadow ores and adds no lakes. Only this biome and
     * icePlains add a CREATURE spawn.
     */
    public static Biome icePeaks(HolderGetter<PlacedFeature> placedFeatures, HolderGetter<ConfiguredWorldCarver<?>> worldCarvers) {
        MobSpawnSettings.Builder spawnBuilder = new MobSpawnSettings.Builder();
        spawnBuilder.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(ModEntities.ICE_GHOST.get(), 100, 1, 3));
        spawnBuilder.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(ModEntities.ICE_SOUL.get(), 80, 1, 3));
        // Ice spiders weigh 90, above ice souls at 80, and always spawn alone. MONSTER weights
        // total 328.
        spawnBuilder.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(ModEntities.ICE_SPIDER.get(), 90, 1, 1));
        spawnBuilder.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(ModEntities.ICE_TITAN.get(), 40, 1, 1));
        spawnBuilder.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(ModEntities.DEPTHS_SKELETON.get(), 10, 1, 3));
        spawnBuilder.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(ModEntities.ICE_SCORPION.get(), 8, 1, 1));
        // Ice pigs are the only CREATURE entry, so every creature spawn here is an ice pig, in
        // groups of 1 to 2.
        spawnBuilder.m_48376_(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(ModEntities.ICE_PIG.get(), 100, 1, 2));

        //Generation settings
        BiomeGenerationSettings.Builder generationSettings = new BiomeGenerationSettings.Builder(placedFeatures, worldCarvers);
        defaultShadowlandsGeneration(generationSettings);
        addIceOres(generationSettings);
        generationSettings.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, ModPlacedFeatures.PATCH_FROZEN_GRASS_PLACED)
                .m_255155_(GenerationStep.Decoration.LOCAL_MODIFICATIONS, ModPlacedFeatures.FROZEN_TREE_PEAKS_PLACED_KEY)
                .m_255155_(GenerationStep.Decoration.SURFACE_STRUCTURES, ModPlacedFeatures.FROZEN_SPIKE_PLACED_KEY);
        // -0.7 is the coldest temperature in the class, and it goes straight into the sky color
        // calculation like every other value.
        return shadowlandsBiome(-0.7F, spawnBuilder, generationSettings);
    }

    /**
     * Shares its base generation, ores and grass patch with icePeaks, but spreads monster weight
     * over nine entries, including rare shadow and depths mobs.
     */
    public static Biome icePlains(HolderGetter<PlacedFeature> placedFeatures, HolderGetter<ConfiguredWorldCarver<?>> worldCarvers) {
        MobSpawnSettings.Builder spawnBuilder = new MobSpawnSettings.Builder();
        // MONSTER weights total 264. Lesser shadows come up in about 5/264 ≈ 1.9% of picks and
        // fading shadows in about 2/264 ≈ 0.8%.
        spawnBuilder.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(ModEntities.ICE_GHOST.get(), 100, 1, 3));
        spawnBuilder.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(ModEntities.ICE_SOUL.get(), 60, 1, 3));
        spawnBuilder.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(ModEntities.ICE_SPIDER.get(), 50, 1, 1));
        spawnBuilder.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(ModEntities.ICE_TITAN.get(), 25, 1, 1));
        spawnBuilder.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(ModEntities.DEPTHS_SKELETON.get(), 14, 1, 3));
        spawnBuilder.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(ModEntities.DEPTHS_GOLEM.get(), 2, 1, 2));
        spawnBuilder.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(ModEntities.ICE_SCORPION.get(), 6, 1, 1));
        spawnBuilder.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(ModEntities.LESSER_SHADOW.get(), 5, 1, 1));
        spawnBuilder.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(ModEntities.FADING_SHADOW.get(), 2, 1, 1));
        // Ice pig groups reach 4 here, against 2 on the peaks.
        spawnBuilder.m_48376_(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(ModEntities.ICE_PIG.get(), 100, 1, 4));

        //Generation settings
        BiomeGenerationSettings.Builder generationSettings = new BiomeGenerationSettings.Builder(placedFeatures, worldCarvers);
        defaultShadowlandsGeneration(generationSettings);
        addIceOres(generationSettings);
        generationSettings.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, ModPlacedFeatures.PATCH_FROZEN_GRASS_PLACED)
                .m_255155_(GenerationStep.Decoration.LOCAL_MODIFICATIONS, ModPlacedFeatures.FROZEN_TREE_PLACED_KEY)
                .m_255155_(GenerationStep.Decoration.SURFACE_STRUCTURES, ModPlacedFeatures.ICE_SPHERE_PLACED_KEY);
        return shadowlandsBiome(-0.5F, spawnBuilder, generationSettings);
    }

    /**
     * Cave biome with no lakes, whose own stone and vegetation features are added before the
     * shared shadow ores.
     */
    public static Biome depthsCaves(HolderGetter<PlacedFeature> placedFeatures, HolderGetter<ConfiguredWorldCarver<?>> worldCarvers) {
        MobSpawnSettings.Builder spawnBuilder = new MobSpawnSettings.Builder();
        spawnBuilder.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(ModEntities.DEPTHS_SKELETON.get(), 100, 1, 3));
        spawnBuilder.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(ModEntities.DEPTHS_GOLEM.get(), 60, 1, 3));
        spawnBuilder.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(ModEntities.LESSER_SHADOW.get(), 20, 1, 3));
        spawnBuilder.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(ModEntities.DEPTHS_GHOST.get(), 10, 1, 1));
        spawnBuilder.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(ModEntities.DEPTHS_TITAN.get(), 3, 1, 1));
        // ARM_DEPTHS_BOSS has weight 1 out of 194, about 0.5% of monster picks, and always spawns
        // alone.
        spawnBuilder.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(ModEntities.ARM_DEPTHS_BOSS.get(), 1, 1, 1));

        //Generation settings
        BiomeGenerationSettings.Builder generationSettings = new BiomeGenerationSettings.Builder(placedFeatures, worldCarvers);
        defaultShadowlandsGeneration(generationSettings);
        // The two stone keys go into UNDERGROUND_ORES ahead of the ore keys added by
        // addShadowlandsOres below.
        generationSettings.m_255155_(GenerationStep.Decoration.UNDERGROUND_ORES, ModPlacedFeatures.DEPTHS_STONE_UNDERGROUND_PLACED_KEY)
                .m_255155_(GenerationStep.Decoration.UNDERGROUND_ORES, ModPlacedFeatures.DARK_DEPTHS_STONE_UNDERGROUND_PLACED_KEY)
                .m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, ModPlacedFeatures.DEPTHS_CAVES_CEILING_VEGETATION)
                .m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, ModPlacedFeatures.DEPTHS_CAVE_VEGETATION_PATCH_PLACED_KEY)
                .m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, CavePlacements.f_195245_)
                .m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, CavePlacements.f_195250_);
        // Called last here, while the other shadow biomes add ores before their vegetation. Since
        // ores and vegetation are separate steps, only the order inside UNDERGROUND_ORES is
        // affected.
        addShadowlandsOres(generationSettings);

        return shadowlandsBiome(0.1F, spawnBuilder, generationSettings);
    }

    /**
     * Final assembly shared by every factory except shadowHighlands. It builds effects from the
     * temperature, turns precipitation off and sets downfall to 0, then builds both passed
     * builders into the Biome. Callers must finish adding spawns and features first, because the
     * builders are built here.
     */
    private static Biome shadowlandsBiome(float temperature, MobSpawnSettings.Builder mobSpawnSettings, BiomeGenerationSettings.Builder generationSettings) {
        BiomeSpecialEffects.Builder specialEffectsBuilder = getSpecialEffectsBuilder(temperature);
        boolean precipitation = false;
        float downfall = 0.0F;
        return new Biome.BiomeBuilder()
                .m_264558_(precipitation)
                .m_47609_(temperature)
                .m_47611_(downfall)
                .m_47603_(specialEffectsBuilder.m_48018_())
                .m_47605_(mobSpawnSettings.m_48381_())
                .m_47601_(generationSettings.m_255380_())
                .m_47592_();
    }

    /**
     * Returns an unbuilt builder so a caller such as shadowHighlands can add settings before
     * building. The five color constants are the same for every biome. Only the sky color depends
     * on the argument, through SharedBiomeContent.calculateSkyColor.
     */
    private static BiomeSpecialEffects.Builder getSpecialEffectsBuilder(float temperature) {
        int waterColor = 11339290;
        int waterFogColor = 7608639;
        int fogColor = 12638463;
        int grassColor = 4663593;
        int foliageColor = 5123369;

        BiomeSpecialEffects.Builder specialEffectsBuilder = new BiomeSpecialEffects.Builder()
                .m_48034_(waterColor)
                .m_48037_(waterFogColor)
                .m_48019_(fogColor)
                .m_48040_(SharedBiomeContent.calculateSkyColor(temperature))
                .m_48027_(AmbientMoodSettings.f_47387_);
        specialEffectsBuilder.m_48045_(grassColor);
        specialEffectsBuilder.m_48043_(foliageColor);
        return specialEffectsBuilder;
    }

    /**
     * Common base for every factory: carvers first, then six BiomeDefaultFeatures groups. Each
     * factory calls this before adding its own lakes, ores and features, so these entries come
     * first in any step they share.
     */
    private static void defaultShadowlandsGeneration(BiomeGenerationSettings.Builder pGenerationSettings) {
        defaultCarvers(pGenerationSettings);
        BiomeDefaultFeatures.m_176857_(pGenerationSettings);
        BiomeDefaultFeatures.m_126806_(pGenerationSettings);
        BiomeDefaultFeatures.m_126810_(pGenerationSettings);
        BiomeDefaultFeatures.m_126765_(pGenerationSettings);
        BiomeDefaultFeatures.m_126814_(pGenerationSettings);
        BiomeDefaultFeatures.m_126822_(pGenerationSettings);
    }

    /**
     * Three carvers, all in the AIR carving step. Every biome gets this same set through
     * defaultShadowlandsGeneration.
     */
    private static void defaultCarvers(BiomeGenerationSettings.Builder pGenerationSettings) {
        pGenerationSettings.m_255308_(GenerationStep.Carving.AIR, Carvers.f_126848_);
        pGenerationSettings.m_255308_(GenerationStep.Carving.AIR, Carvers.f_194741_);
        pGenerationSettings.m_255308_(GenerationStep.Carving.AIR, Carvers.f_126849_);
    }

    /**
     * Used by the forest, wasteland and highlands. Infested fields add their own lake pair
     * instead, and the ice and cave biomes add no lakes.
     */
    private static void defaultLakes(BiomeGenerationSettings.Builder pGenerationSettings) {
        pGenerationSettings.m_255155_(GenerationStep.Decoration.LAKES, ModPlacedFeatures.SHADOW_LAVA_LAKE_UNDERGROUND_PLACED_KEY);
        pGenerationSettings.m_255155_(GenerationStep.Decoration.LAKES, ModPlacedFeatures.SHADOW_LAVA_LAKE_PLACED_KEY);
    }

    /**
     * Ore set for the five shadow-themed biomes. The two energy ore keys also head addIceOres in
     * the same order, so the shared entries keep the same relative position in both sets.
     */
    private static void addShadowlandsOres(BiomeGenerationSettings.Builder pGenerationSettings) {
        pGenerationSettings.m_255155_(GenerationStep.Decoration.UNDERGROUND_ORES, ModPlacedFeatures.ENERGY_ORE_SHADOW_PLACED_KEY);
        pGenerationSettings.m_255155_(GenerationStep.Decoration.UNDERGROUND_ORES, ModPlacedFeatures.ENERGY_ORE_SHADOW_LOWER_PLACED_KEY);
        pGenerationSettings.m_255155_(GenerationStep.Decoration.UNDERGROUND_ORES, ModPlacedFeatures.SHADOW_ORE_PLACED_KEY);
        pGenerationSettings.m_255155_(GenerationStep.Decoration.UNDERGROUND_ORES, ModPlacedFeatures.SHADOW_ORE_LOWER_PLACED_KEY);
        pGenerationSettings.m_255155_(GenerationStep.Decoration.UNDERGROUND_ORES, ModPlacedFeatures.MEDIUM_SHADOW_ORE_LOWER_PLACED_KEY);
        pGenerationSettings.m_255155_(GenerationStep.Decoration.UNDERGROUND_ORES, ModPlacedFeatures.INFESTED_SAND_UNDERGROUND_PLACED_KEY);
        pGenerationSettings.m_255155_(GenerationStep.Decoration.UNDERGROUND_ORES, ModPlacedFeatures.SHADOW_STONE_UNDERGROUND_PLACED_KEY);
    }

    /**
     * Ice ore set: starts with the same two energy ore entries as addShadowlandsOres, then uses
     * ice metal, quartz and robust ice in place of the shadow ores, infested sand and shadow
     * stone.
     */
    private static void addIceOres(BiomeGenerationSettings.Builder pGenerationSettings) {
        pGenerationSettings.m_255155_(GenerationStep.Decoration.UNDERGROUND_ORES, ModPlacedFeatures.ENERGY_ORE_SHADOW_PLACED_KEY);
        pGenerationSettings.m_255155_(GenerationStep.Decoration.UNDERGROUND_ORES, ModPlacedFeatures.ENERGY_ORE_SHADOW_LOWER_PLACED_KEY);
        pGenerationSettings.m_255155_(GenerationStep.Decoration.UNDERGROUND_ORES, ModPlacedFeatures.ICE_METAL_ORE_PLACED_KEY);
        pGenerationSettings.m_255155_(GenerationStep.Decoration.UNDERGROUND_ORES, ModPlacedFeatures.ICE_METAL_ORE_LOWER_PLACED_KEY);
        pGenerationSettings.m_255155_(GenerationStep.Decoration.UNDERGROUND_ORES, ModPlacedFeatures.QUARTZ_ORE_PLACED_KEY);
        pGenerationSettings.m_255155_(GenerationStep.Decoration.UNDERGROUND_ORES, ModPlacedFeatures.ROBUST_ICE_UNDERGROUND_PLACED_KEY);
    }
}
