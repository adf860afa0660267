/*
 * Defines the mage tower structure type. Generation asks FindStructurePositionUtil for a
 * Shadowlands position labelled "MAGE TOWER" and passes MageTowerComponent::new to build the piece
 * there with the chosen rotation. MOB_SPAWNS weights unreal shadows 10 against unreal golems 2,
 * spawning in groups of one to three shadows or a single golem.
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

public class MageTowerStructure extends Structure {

    public static final WeightedRandomList<MobSpawnSettings.SpawnerData> MOB_SPAWNS = WeightedRandomList.m_146330_(
            new MobSpawnSettings.SpawnerData[]{
                    new MobSpawnSettings.SpawnerData(ModEntities.UNREAL_SHADOW.get(), 10, 1, 3),
                    new MobSpawnSettings.SpawnerData(ModEntities.UNREAL_GOLEM.get(), 2, 1, 1)
            });

    /**
     * Built from the settings-only constructor, so the structure carries nothing beyond its
     * StructureSettings.
     */
    public static final Codec<MageTowerStructure> CODEC = m_226607_(MageTowerStructure::new);

    public MageTowerStructure(StructureSettings pSettings) {
        super(pSettings);
    }

    @Override
    protected Optional<GenerationStub> m_214086_(GenerationContext pContext) {
        return FindStructurePositionUtil.findShadowlandsPosition(pContext, "MAGE TOWER", ModStructureLocations.MAGE_TOWER, MageTowerComponent::new);
    }

    @Override
    public StructureType<?> m_213658_() {
        return ModStructureTypes.MAGE_TOWER.get();
    }
}
