/*
 * Collects the mod's datapack registry content and writes it out through Forge's
 * DatapackBuiltinEntriesProvider. A single static RegistrySetBuilder pairs each registry key with
 * the bootstrap method that fills it, covering biomes, biome modifiers, features, structures,
 * dimensions, noise settings and damage types. The constructor hands that builder to the
 * superclass together with the mod's namespace.
 */
package adbreak.shadowlands.datagen.providers;

import adbreak.shadowlands.datagen.biome.ModBiomeModifiers;
import adbreak.shadowlands.datagen.biome.ModBiomes;
import adbreak.shadowlands.datagen.dimension.ModNoiseSettings;
import adbreak.shadowlands.datagen.features.ModConfiguredFeatures;
import adbreak.shadowlands.datagen.features.ModPlacedFeatures;
import adbreak.shadowlands.datagen.providers.world.ModDimensionsProvider;
import adbreak.shadowlands.datagen.providers.world.ModStructureProcessorListsProvider;
import adbreak.shadowlands.datagen.providers.world.ModStructureSetsProvider;
import adbreak.shadowlands.datagen.providers.world.ModStructuresProvider;
import adbreak.shadowlands.datagen.providers.world.ModTemplatePoolsProvider;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;
import net.minecraftforge.registries.ForgeRegistries;

public class ModDataPackProvider extends DatapackBuiltinEntriesProvider
{
    /**
     * Each m_254916_ call pairs one registry key with the bootstrap that fills it. Damage types
     * are registered through the final pairing with ModDamageTypeProvider::bootstrap, so a new
     * damage type must be added there, not here.
     */
    public static final RegistrySetBuilder BUILDER = new RegistrySetBuilder()
            .m_254916_(Registries.f_256952_, ModBiomes::bootstrap)
            .m_254916_(ForgeRegistries.Keys.BIOME_MODIFIERS, ModBiomeModifiers::bootstrap)
            .m_254916_(Registries.f_256911_, ModConfiguredFeatures::bootstrap)
            .m_254916_(Registries.f_256988_, ModPlacedFeatures::bootstrap)
            .m_254916_(Registries.f_256944_, ModStructuresProvider::bootstrap)
            .m_254916_(Registries.f_256998_, ModStructureSetsProvider::bootstrap)
            .m_254916_(Registries.f_257011_, ModStructureProcessorListsProvider::bootstrap)
            .m_254916_(Registries.f_256948_, ModTemplatePoolsProvider::bootstrap)
            .m_254916_(Registries.f_256787_, ModDimensionsProvider::bootstrap)
            .m_254916_(Registries.f_256932_, ModNoiseSettings::bootstrap)
            .m_254916_(Registries.f_268580_,ModDamageTypeProvider::bootstrap);



    public ModDataPackProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries)
    {
        // The namespace set tells the superclass to write only entries under "shadowlands",
        // leaving game entries that appear in the lookup unwritten.
        super(output, registries, BUILDER, Set.of("shadowlands"));
    }


}
