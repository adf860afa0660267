/*
 * Defines the circle tower structure. CODEC builds it from settings, m_214086_ hands the search
 * for a start position to FindStructurePositionUtil together with the TOWER_CIRCLE location and a
 * TowerCircleComponent constructor, and m_213658_ reports the registered TOWER_CIRCLE structure
 * type.
 */
package adbreak.shadowlands.world.structure.structures.shadow.towers;

import adbreak.shadowlands.world.structure.ModStructureTypes;
import adbreak.shadowlands.world.structure.structures.ModStructureLocations;
import adbreak.shadowlands.world.structure.util.FindStructurePositionUtil;

import com.mojang.serialization.Codec;

import java.util.Optional;

import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;

public class TowerCircleStructure extends Structure {

    public static final Codec<TowerCircleStructure> CODEC = m_226607_(TowerCircleStructure::new);

    public TowerCircleStructure(StructureSettings pSettings) {
        super(pSettings);
    }

    @Override
    protected Optional<GenerationStub> m_214086_(GenerationContext pContext) {
        // The "circle tower" label is passed along, and whatever Optional the helper returns is
        // passed straight back, so an empty result means no circle tower starts here.
        return FindStructurePositionUtil.findShadowlandsPosition(pContext, "circle tower",
                ModStructureLocations.TOWER_CIRCLE, TowerCircleComponent::new);
    }

    public StructureType<?> m_213658_() {
        return ModStructureTypes.TOWER_CIRCLE.get();
    }
}
