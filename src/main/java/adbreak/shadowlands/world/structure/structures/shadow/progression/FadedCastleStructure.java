/*
 * Declares the faded castle structure type: its codec, a fixed list of mob spawn entries and its
 * generation hook. m_214086_ hands the work to FindStructurePositionUtil.findShadowlandsPosition
 * with the castle template and the four-argument FadedCastleComponent constructor as the piece
 * factory, so placement and piece creation happen there. m_213658_ ties the structure to its
 * registered type.
 */
package adbreak.shadowlands.world.structure.structures.shadow.progression;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.world.structure.ModStructureTypes;
import adbreak.shadowlands.world.structure.structures.ModStructureLocations;
import adbreak.shadowlands.world.structure.util.FindStructurePositionUtil;

import com.mojang.serialization.Codec;

import java.util.Optional;

import net.minecraft.util.random.WeightedRandomList;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;

public class FadedCastleStructure extends Structure {
    /**
     * SpawnerData entries are type, weight, minimum and maximum group size: fading shadows at
     * weight 10 in groups of 1 to 2, lesser shadows at weight 2 in groups of 1 to 3.
     */
    public static final WeightedRandomList<MobSpawnSettings.SpawnerData> MOB_SPAWNS = WeightedRandomList.m_146330_(
            new MobSpawnSettings.SpawnerData(ModEntities.FADING_SHADOW.get(), 10, 1, 2),
            new MobSpawnSettings.SpawnerData(ModEntities.LESSER_SHADOW.get(), 2, 1, 3)
    );

    /**
     * Built with m_226607_, which passes the decoded settings to the constructor below.
     */
    public static final Codec<FadedCastleStructure> CODEC = m_226607_(FadedCastleStructure::new);

    public FadedCastleStructure(StructureSettings pSettings) {
        super(pSettings);
    }

    protected Optional<GenerationStub> m_214086_(GenerationContext pContext) {
        // Passes a label string, the template location and the constructor reference; the Optional
        // result is returned unchanged.
        return FindStructurePositionUtil.findShadowlandsPosition(pContext,
                "FADED CASTLE",
                ModStructureLocations.FADED_CASTLE,
                FadedCastleComponent::new);
    }

    public StructureType<?> m_213658_() {
        return ModStructureTypes.FADED_CASTLE.get();
    }
}
