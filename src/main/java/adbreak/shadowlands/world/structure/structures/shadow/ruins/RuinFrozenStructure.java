/*
 * Chooses one weighted frozen ruin template and asks the shared Shadowlands position finder to
 * place it as a RuinFrozenComponent. The entry is drawn once per generation attempt, so the
 * template location and the offset both come from that same entry.
 */
package adbreak.shadowlands.world.structure.structures.shadow.ruins;

import adbreak.shadowlands.world.structure.ModStructureTypes;
import adbreak.shadowlands.world.structure.structures.ModStructureLocations;
import adbreak.shadowlands.world.structure.util.FindStructurePositionUtil;
import adbreak.shadowlands.world.structure.util.WeightedEntryResourceLocationOffset;

import com.mojang.serialization.Codec;

import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.random.WeightedRandom;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;

/**
 * Frozen ruin structure
 */

public class RuinFrozenStructure extends Structure {

    /**
     * Codec that builds instances through the settings constructor when the structure is read from
     * data.
     */
    public static final Codec<RuinFrozenStructure> CODEC = m_226607_(RuinFrozenStructure::new);

    public RuinFrozenStructure(StructureSettings pSettings) {
        super(pSettings);
    }

    // Verify structure can be properly generated at specific location
    @Override
    protected Optional<GenerationStub> m_214086_(GenerationContext pContext) {
        // Select randomly from weighted outcomes
        WeightedEntryResourceLocationOffset entry = WeightedRandom.m_216825_(pContext.f_226626_(),
                ModStructureLocations.FROZEN_RUINS, ModStructureLocations.FROZEN_RUINS_WEIGHT).orElseThrow();
        // The supplier only returns the entry already drawn, so repeated calls give the same
        // template. The orElseThrow above raises an exception if the weighted pick comes back
        // empty.
        Supplier<ResourceLocation> resourceLocationSupplier = entry::getResourceLocation;

        // Hands the finder the offset getter of the same entry, keeping each template paired with
        // its own offset.
        return FindStructurePositionUtil.findShadowlandsPositionOffset(pContext, "frozen ruin", resourceLocationSupplier,
                RuinFrozenComponent::new, entry::getyOffset);
    }

    @Override
    public StructureType<?> m_213658_() {
        return ModStructureTypes.RUIN_FROZEN.get();
    }
}
