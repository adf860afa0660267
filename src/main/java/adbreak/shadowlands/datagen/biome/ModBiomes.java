/*
 * Declares a resource key for each of the mod's eight biomes and, during data generation,
 * registers one biome definition under each key. The keys are built once, as static fields,
 * through register, which places each name under the mod's own id in the biome registry. bootstrap
 * fetches the placed-feature and configured-carver lookups from the context and passes both to the
 * factory methods in ShadowlandsBiomes and UnrealBiomes. The surface rules look biomes up by these
 * same constants.
 */
package adbreak.shadowlands.datagen.biome;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.datagen.biome.biomes.ShadowlandsBiomes;
import adbreak.shadowlands.datagen.biome.biomes.UnrealBiomes;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.carver.ConfiguredWorldCarver;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class ModBiomes {
    public static final ResourceKey<Biome> SHADOW_FOREST = register("shadow_forest");
    public static final ResourceKey<Biome> SHADOW_WASTELAND = register("shadow_wasteland");
    public static final ResourceKey<Biome> SHADOW_HIGHLANDS = register("shadow_highlands");
    public static final ResourceKey<Biome> INFESTED_FIELDS = register("infested_fields");
    public static final ResourceKey<Biome> ICE_PEAKS = register("ice_peaks");
    public static final ResourceKey<Biome> ICE_PLAINS = register("ice_plains");
    public static final ResourceKey<Biome> DEPTHS_CAVES = register("depths_caves");
    public static final ResourceKey<Biome> UNREALITY = register("unreality");

    /**
     * Qualifies the bare name with the mod id, so "ice_peaks" becomes a key in the mod's namespace
     * rather than the default one.
     */
    private static ResourceKey<Biome> register(String name) {
        return ResourceKey.m_135785_(Registries.f_256952_, ShadowlandsMod.id(name));
    }

    public static void bootstrap(BootstapContext<Biome> context) {
        // Both lookups are fetched once here and shared by all eight factory calls below.
        HolderGetter<PlacedFeature> features = context.m_255420_(Registries.f_256988_);
        HolderGetter<ConfiguredWorldCarver<?>> carvers = context.m_255420_(Registries.f_257003_);
        context.m_255272_(SHADOW_FOREST, ShadowlandsBiomes.shadowForest(features, carvers));
        context.m_255272_(SHADOW_WASTELAND, ShadowlandsBiomes.shadowWasteland(features, carvers));
        context.m_255272_(SHADOW_HIGHLANDS, ShadowlandsBiomes.shadowHighlands(features, carvers));
        context.m_255272_(INFESTED_FIELDS, ShadowlandsBiomes.infestedFields(features, carvers));
        context.m_255272_(ICE_PEAKS, ShadowlandsBiomes.icePeaks(features, carvers));
        context.m_255272_(ICE_PLAINS, ShadowlandsBiomes.icePlains(features, carvers));
        context.m_255272_(DEPTHS_CAVES, ShadowlandsBiomes.depthsCaves(features, carvers));
        // Only unreality is built by UnrealBiomes; the other seven come from ShadowlandsBiomes.
        context.m_255272_(UNREALITY, UnrealBiomes.unreality(features, carvers));
    }
}
