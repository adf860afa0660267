/*
 * Defines the real shadow castle structure and leaves choosing its place to
 * FindStructurePositionUtil. That helper gets a label string, the castle's location from
 * ModStructureLocations and the constructor that builds a RealShadowCastleComponent.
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

public class RealShadowCastleStructure extends Structure {

    /**
     * Weights 10 and 2 give shadow reflections 10 of every 12 picks; a group holds 1 to 2
     * reflections or 1 to 3 skeletons.
     */
    public static final WeightedRandomList<MobSpawnSettings.SpawnerData> MOB_SPAWNS = WeightedRandomList.m_146330_(
            new MobSpawnSettings.SpawnerData(ModEntities.SHADOW_REFLECTION.get(), 10, 1, 2),
            new MobSpawnSettings.SpawnerData(ModEntities.SHADOW_SKELETON.get(), 2, 1, 3)
    );

    /**
     * The codec builds the structure from its settings alone, matching the single constructor.
     */
    public static final Codec<RealShadowCastleStructure> CODEC = m_226607_(RealShadowCastleStructure::new);

    public RealShadowCastleStructure(Structure.StructureSettings pSettings) {
        super(pSettings);
    }

    @Override
    protected Optional<GenerationStub> m_214086_(GenerationContext pContext) {
        return FindStructurePositionUtil.findShadowlandsPosition(pContext,
                "REAL SHADOW CASTLE", ModStructureLocations.REAL_SHADOW_CASTLE, RealShadowCastleComponent::new
        );
    }

    public StructureType<?> m_213658_() {
        return ModStructureTypes.REAL_SHADOW_CASTLE.get();
    }
}
