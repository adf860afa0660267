/*
 * Registers the mod's data providers with the generator when the data gathering event fires on the
 * mod bus. Server data providers (recipes, loot tables, tags, advancements) are gated by
 * includeServer, and asset providers by includeClient, so a run writes only the sides it was asked
 * for. The datapack provider is added first, and its registry lookup is what the damage type,
 * biome and structure tag providers receive. Every other provider that needs a lookup gets the
 * event's.
 */
package adbreak.shadowlands.datagen;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.data.ModChestLootTables;
import adbreak.shadowlands.datagen.biome.ModBiomeTagProvider;
import adbreak.shadowlands.datagen.biome.ModStructureTagProvider;
import adbreak.shadowlands.datagen.providers.ModAdvancementProvider;
import adbreak.shadowlands.datagen.providers.ModBlockStates;
import adbreak.shadowlands.datagen.providers.ModBlockTagProvider;
import adbreak.shadowlands.datagen.providers.ModDamageTagProvider;
import adbreak.shadowlands.datagen.providers.ModDataPackProvider;
import adbreak.shadowlands.datagen.providers.ModEntityTagProvider;
import adbreak.shadowlands.datagen.providers.ModFluidTagProvider;
import adbreak.shadowlands.datagen.providers.ModItemModels;
import adbreak.shadowlands.datagen.providers.ModItemTagProvider;
import adbreak.shadowlands.datagen.providers.ModLanguageProvider;
import adbreak.shadowlands.datagen.providers.ModMobEffectTagProvider;
import adbreak.shadowlands.datagen.providers.ModRecipeProvider;
import adbreak.shadowlands.datagen.providers.ModSoundProvider;
import adbreak.shadowlands.datagen.providers.loot.ModBlockLootTables;
import adbreak.shadowlands.datagen.providers.loot.ModChestLootTableProvider;
import adbreak.shadowlands.datagen.providers.loot.ModEntityLootTables;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.common.data.ForgeAdvancementProvider;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Adds every top-level provider of the datagen package to the generator. The worldgen entries
 * come first, so that the tag providers of biomes, structures and damage types see them.
 */
@Mod.EventBusSubscriber(modid = ShadowlandsMod.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class DataGenerators {

    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput output = generator.getPackOutput();
        ExistingFileHelper fileHelper = event.getExistingFileHelper();
        CompletableFuture<HolderLookup.Provider> lookupProvider = event.getLookupProvider();

        // addProvider returns the provider it was given, which is why it can be kept here to read
        // its getRegistryProvider future.
        ModDataPackProvider dataPackProvider = generator.addProvider(event.includeServer(), new ModDataPackProvider(output, lookupProvider));
        CompletableFuture<HolderLookup.Provider> worldgenLookup = dataPackProvider.getRegistryProvider();

        generator.addProvider(event.includeServer(), new ModRecipeProvider(output));
        // ALL_LOOT_TABLES is the set of table ids the provider requires; if the three
        // sub-providers leave any of them ungenerated, the run fails. Each sub-provider is paired
        // with the parameter set its tables are validated against.
        generator.addProvider(event.includeServer(), new LootTableProvider(output, ModChestLootTables.ALL_LOOT_TABLES, List.of(
                new LootTableProvider.SubProviderEntry(ModBlockLootTables::new, LootContextParamSets.f_81421_),
                new LootTableProvider.SubProviderEntry(ModEntityLootTables::new, LootContextParamSets.f_81415_),
                new LootTableProvider.SubProviderEntry(ModChestLootTableProvider::new, LootContextParamSets.f_81411_))));

        ModBlockTagProvider blockTags = generator.addProvider(event.includeServer(), new ModBlockTagProvider(output, lookupProvider, fileHelper));
        // The item tag provider takes a value from the block tag provider's m_274426_, so the
        // block tag provider has to be created first and kept in a variable.
        generator.addProvider(event.includeServer(), new ModItemTagProvider(output, lookupProvider, blockTags.m_274426_(), fileHelper));
        generator.addProvider(event.includeServer(), new ModEntityTagProvider(output, lookupProvider, fileHelper));
        generator.addProvider(event.includeServer(), new ModFluidTagProvider(output, lookupProvider, fileHelper));
        generator.addProvider(event.includeServer(), new ModMobEffectTagProvider(output, lookupProvider, fileHelper));
        generator.addProvider(event.includeServer(), new ModDamageTagProvider(output, worldgenLookup, fileHelper));
        generator.addProvider(event.includeServer(), new ModBiomeTagProvider(output, worldgenLookup, fileHelper));
        generator.addProvider(event.includeServer(), new ModStructureTagProvider(output, worldgenLookup, fileHelper));
        // ModAdvancementProvider is wrapped in Forge's advancement provider, which is given the
        // output, the event's lookup and the file helper.
        generator.addProvider(event.includeServer(), new ForgeAdvancementProvider(output, lookupProvider, fileHelper, List.of(new ModAdvancementProvider())));

        // The client half writes assets only; the model providers get fileHelper so they can check
        // references against existing files.
        generator.addProvider(event.includeClient(), new ModBlockStates(output, fileHelper));
        generator.addProvider(event.includeClient(), new ModItemModels(output, fileHelper));
        // Only the en_us locale is generated.
        generator.addProvider(event.includeClient(), new ModLanguageProvider(output, "en_us"));
        generator.addProvider(event.includeClient(), new ModSoundProvider(output, fileHelper));
    }
}
