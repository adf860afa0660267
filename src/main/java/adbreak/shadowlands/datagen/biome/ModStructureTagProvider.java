/*
 * Generates the mod's structure tags during data generation, under the "shadowlands" namespace
 * passed to the vanilla structure tag provider. The tag-adding method fills each tag with exactly
 * one structure key. Map tags and tracker tags are kept apart even where they hold the same
 * structure: the eternal dungeon is in both its map tag and the eternal reflection tracker, and
 * the unreal village is in both its map tag and its own tracker.
 */
package adbreak.shadowlands.datagen.biome;

import adbreak.shadowlands.data.ModStructureTags;
import adbreak.shadowlands.world.structure.ModStructures;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.StructureTagsProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ModStructureTagProvider extends StructureTagsProvider {
    public ModStructureTagProvider(PackOutput pOutput, CompletableFuture<HolderLookup.Provider> pProvider, ExistingFileHelper existingFileHelper) {
        super(pOutput, pProvider, "shadowlands", existingFileHelper);
    }

    @Override
    protected void m_6577_(HolderLookup.Provider pProvider) {
        m_206424_(ModStructureTags.ON_ETERNAL_DUNGEON_MAP)
                .m_255204_(ModStructures.ETERNAL_DUNGEON);

        m_206424_(ModStructureTags.ON_UNREAL_VILLAGE_MAP)
                .m_255204_(ModStructures.UNREAL_VILLAGE);

        m_206424_(ModStructureTags.TRACKER_DEPTHS_PORTAL)
                .m_255204_(ModStructures.DEPTHS_PORTAL);

        // This tracker names the same structure as the eternal dungeon map tag above, so both lead
        // to one structure.
        m_206424_(ModStructureTags.TRACKER_ETERNAL_REFLECTION)
                .m_255204_(ModStructures.ETERNAL_DUNGEON);

        m_206424_(ModStructureTags.TRACKER_FADED_CASTLE)
                .m_255204_(ModStructures.FADED_CASTLE);

        m_206424_(ModStructureTags.TRACKER_ICE_BOSS)
                .m_255204_(ModStructures.ICE_BOSS_HALL);

        m_206424_(ModStructureTags.TRACKER_MAGE_BOSS)
                .m_255204_(ModStructures.MAGE_TOWER);

        m_206424_(ModStructureTags.TRACKER_REAL_SHADOW)
                .m_255204_(ModStructures.REAL_SHADOW_CASTLE);

        m_206424_(ModStructureTags.TRACKER_UNREAL_MAGE)
                .m_255204_(ModStructures.UNREAL_MAGE_TOWER);

        m_206424_(ModStructureTags.TRACKER_UNREAL_VILLAGE)
                .m_255204_(ModStructures.UNREAL_VILLAGE);
    }
}
