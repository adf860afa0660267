/*
 * Fills biome tags for data generation under the "shadowlands" mod id. It adds the mod's biomes to
 * Forge common tags, vanilla tags, structure-related HAS_ tags, nether feature and spawn tags, and
 * the mod's own grouping tags. Some entries include a whole tag rather than listing biomes. For
 * example, IS_COLD, IS_SNOWY and HAS_FROZEN_RUINS all follow IS_SHADOWLANDS_ICE, so a change to
 * that tag at the bottom spreads to all three.
 */
package adbreak.shadowlands.datagen.biome;

import adbreak.shadowlands.data.ModBiomeTags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.BiomeTagsProvider;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.level.biome.Biomes;
import net.minecraftforge.common.Tags;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ModBiomeTagProvider extends BiomeTagsProvider {
    public ModBiomeTagProvider(PackOutput pOutput, CompletableFuture<HolderLookup.Provider> pProvider, ExistingFileHelper existingFileHelper) {
        super(pOutput, pProvider, "shadowlands", existingFileHelper);
    }

    @Override
    protected void m_6577_(HolderLookup.Provider pProvider) {
        m_206424_(BiomeTags.f_207611_).m_255204_(ModBiomes.SHADOW_FOREST);
        m_206424_(Tags.Biomes.IS_CAVE).m_255204_(ModBiomes.DEPTHS_CAVES);
        // Includes a tag, not biomes, so any biome added to IS_SHADOWLANDS_ICE is also counted as
        // cold.
        m_206424_(Tags.Biomes.IS_COLD).m_206428_(ModBiomeTags.IS_SHADOWLANDS_ICE);
        m_206424_(Tags.Biomes.IS_DENSE).m_255204_(ModBiomes.INFESTED_FIELDS);
        m_206424_(Tags.Biomes.IS_HOT).m_211101_(ModBiomes.SHADOW_WASTELAND, ModBiomes.SHADOW_FOREST);
        // UNREALITY appears here and in its own IS_UNREALITY tag, but not in IS_SHADOWLANDS below.
        m_206424_(Tags.Biomes.IS_MAGICAL).m_211101_(ModBiomes.SHADOW_HIGHLANDS, ModBiomes.UNREALITY);
        m_206424_(Tags.Biomes.IS_MOUNTAIN).m_211101_(ModBiomes.SHADOW_HIGHLANDS, ModBiomes.ICE_PEAKS);
        m_206424_(Tags.Biomes.IS_PLAINS).m_255204_(ModBiomes.SHADOW_WASTELAND);
        m_206424_(Tags.Biomes.IS_SNOWY).m_206428_(ModBiomeTags.IS_SHADOWLANDS_ICE);
        m_206424_(Tags.Biomes.IS_SPARSE).m_211101_(ModBiomes.SHADOW_WASTELAND, ModBiomes.DEPTHS_CAVES);
        m_206424_(Tags.Biomes.IS_WASTELAND).m_255204_(ModBiomes.SHADOW_WASTELAND);


        // SHADOW_WASTELAND is listed in five HAS_ tags (ETERNAL_DUNGEONS, MAGE_TOWERS,
        // REAL_SHADOW_CASTLES, RUINS and SHADOW_TOWERS), so a change to it touches all of them.
        m_206424_(ModBiomeTags.HAS_ETERNAL_DUNGEONS).m_211101_(ModBiomes.SHADOW_WASTELAND, ModBiomes.INFESTED_FIELDS,
                ModBiomes.DEPTHS_CAVES, ModBiomes.SHADOW_FOREST);
        // Chained entries on one builder all end up in the same tag. Here that is an integration
        // tag plus four vanilla biomes.
        m_206424_(ModBiomeTags.HAS_DEPTHS_PORTALS).m_206428_(ModBiomeTags.INTEGRATION_BIOMES_O_PLENTY_DEPTHS)
                .m_211101_(Biomes.f_48200_, Biomes.f_48209_, Biomes.f_48199_, Biomes.f_48201_);
        m_206424_(ModBiomeTags.HAS_FADED_CASTLES).m_255204_(ModBiomes.SHADOW_FOREST);
        m_206424_(ModBiomeTags.HAS_ICE_BOSS_HALL).m_255204_(ModBiomes.ICE_PLAINS);
        m_206424_(ModBiomeTags.HAS_ICE_HOUSES).m_211101_(ModBiomes.ICE_PLAINS, ModBiomes.ICE_PEAKS);
        m_206424_(ModBiomeTags.HAS_INFESTED_CASTLES).m_255204_(ModBiomes.UNREALITY);
        m_206424_(ModBiomeTags.HAS_MAGE_TOWERS).m_211101_(ModBiomes.SHADOW_WASTELAND, ModBiomes.INFESTED_FIELDS);
        m_206424_(ModBiomeTags.HAS_REAL_SHADOW_CASTLES).m_211101_(ModBiomes.SHADOW_WASTELAND, ModBiomes.INFESTED_FIELDS);
        m_206424_(ModBiomeTags.HAS_RUINS).m_211101_(ModBiomes.SHADOW_FOREST, ModBiomes.SHADOW_HIGHLANDS,
                ModBiomes.SHADOW_WASTELAND, ModBiomes.INFESTED_FIELDS);
        // Follows IS_SHADOWLANDS_ICE, so it currently covers ICE_PLAINS and ICE_PEAKS.
        m_206424_(ModBiomeTags.HAS_FROZEN_RUINS).m_206428_(ModBiomeTags.IS_SHADOWLANDS_ICE);
        m_206424_(ModBiomeTags.HAS_SHADOW_TOWERS).m_211101_(ModBiomes.SHADOW_HIGHLANDS, ModBiomes.SHADOW_WASTELAND,
                ModBiomes.INFESTED_FIELDS);
        m_206424_(ModBiomeTags.HAS_UNREAL_MAGE_TOWERS).m_255204_(ModBiomes.UNREALITY);
        m_206424_(ModBiomeTags.HAS_UNREAL_TOWERS).m_255204_(ModBiomes.UNREALITY);
        m_206424_(ModBiomeTags.HAS_UNREAL_VILLAGES).m_255204_(ModBiomes.SHADOW_HIGHLANDS);

        // Takes in the whole vanilla tag f_207612_. ModBiomeModifiers uses this tag for the energy
        // ore and both depths stones.
        m_206424_(ModBiomeTags.GENERATE_NETHER_ENERGY_ORES).m_206428_(BiomeTags.f_207612_);
        m_206424_(ModBiomeTags.GENERATE_NETHER_VEGETATION).m_211101_(Biomes.f_48200_, Biomes.f_48201_);

        // Both nether spawn tags include the same integration tag. The shadow tag's vanilla biome
        // f_48209_ is also in this tag, so that biome gets both spawn sets.
        m_206424_(ModBiomeTags.SPAWN_NETHER_DEPTHS_ENTITIES).m_206428_(ModBiomeTags.INTEGRATION_BIOMES_O_PLENTY_DEPTHS)
                .m_211101_(Biomes.f_48209_, Biomes.f_48199_);
        m_206424_(ModBiomeTags.SPAWN_NETHER_SHADOW_ENTITIES).m_206428_(ModBiomeTags.INTEGRATION_BIOMES_O_PLENTY_DEPTHS)
                .m_255204_(Biomes.f_48209_);

        // Lists seven biomes directly rather than including IS_SHADOWLANDS_ICE, so a new ice biome
        // must be added here too.
        m_206424_(ModBiomeTags.IS_SHADOWLANDS).m_211101_(ModBiomes.SHADOW_FOREST,
                ModBiomes.SHADOW_HIGHLANDS, ModBiomes.SHADOW_WASTELAND, ModBiomes.INFESTED_FIELDS,
                ModBiomes.ICE_PEAKS, ModBiomes.ICE_PLAINS, ModBiomes.DEPTHS_CAVES);
        // IS_COLD, IS_SNOWY and HAS_FROZEN_RUINS all include this tag.
        m_206424_(ModBiomeTags.IS_SHADOWLANDS_ICE).m_211101_(ModBiomes.ICE_PLAINS, ModBiomes.ICE_PEAKS);
        m_206424_(ModBiomeTags.IS_UNREALITY).m_255204_(ModBiomes.UNREALITY);
    }
}
