/*
 * Defines the tall tower structure. CODEC builds it from settings, m_214086_ hands the search for
 * a start position to FindStructurePositionUtil together with the TOWER_TALL location and a
 * TowerTallComponent constructor, and m_213658_ reports the registered TOWER_TALL type.
 */
package adbreak.shadowlands.world.structure.structures.shadow.towers;

import adbreak.shadowlands.world.structure.ModStructureTypes;
import adbreak.shadowlands.world.structure.structures.ModStructureLocations;
import adbreak.shadowlands.world.structure.util.FindStructurePositionUtil;

import com.mojang.serialization.Codec;

import java.util.Optional;

import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;

public class TowerTallStructure extends Structure {

    public static final Codec<TowerTallStructure> CODEC = m_226607_(TowerTallStructure::new);

    public TowerTallStructure(StructureSettings pSettings) {
        super(pSettings);
    }

    @Override
    protected Optional<GenerationStub> m_214086_(GenerationContext pContext) {
        // The helper's Optional is returned unchanged, so an empty one means no tall tower starts
        // here.
        return FindStructurePositionUtil.findShadowlandsPosition(pContext, "tall tower",
                ModStructureLocations.TOWER_TALL, TowerTallComponent::new);
    }

    public StructureType<?> m_213658_() {
        return ModStructureTypes.TOWER_TALL.get();
    }
}
