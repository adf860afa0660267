/*
 * Picks a weighted ruin template and passes it to the shared Shadowlands position finder, which
 * builds a RuinComponent at the chosen spot. Unlike the frozen variant, no offset is supplied, and
 * the piece ignores any rotation it is given.
 */
package adbreak.shadowlands.world.structure.structures.shadow.ruins;

import adbreak.shadowlands.world.structure.ModStructureTypes;
import adbreak.shadowlands.world.structure.structures.ModStructureLocations;
import adbreak.shadowlands.world.structure.util.FindStructurePositionUtil;
import adbreak.shadowlands.world.structure.util.WeightedEntryResourceLocation;

import com.mojang.serialization.Codec;

import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.random.WeightedRandom;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;

/**
 * Ruin structure with a randomly selected template
 */

public class RuinStructure extends Structure {

    /**
     * Codec that builds instances through the settings constructor when the structure is read from
     * data.
     */
    public static final Codec<RuinStructure> CODEC = m_226607_(RuinStructure::new);

    public RuinStructure(StructureSettings pSettings) {
        super(pSettings);
    }

    // Verify structure can be properly generated at specific location
    @Override
    protected Optional<GenerationStub> m_214086_(GenerationContext pContext) {
        // Each call of this supplier makes a fresh weighted draw over RUINS with the context
        // random, so separate calls can return different templates. The orElseThrow raises an
        // exception when the pick is empty.
        Supplier<ResourceLocation> resourceLocationSupplier = () -> WeightedRandom.<WeightedEntryResourceLocation>m_216825_(pContext.f_226626_(),
                ModStructureLocations.RUINS, ModStructureLocations.RUINS_WEIGHT).orElseThrow().getResourceLocation();

        // RuinComponent::new matches the four-argument placement constructor, whose rotation
        // parameter RuinComponent discards.
        return FindStructurePositionUtil.findShadowlandsPosition(pContext, "ruin", resourceLocationSupplier, RuinComponent::new);
    }

    @Override
    public StructureType<?> m_213658_() {
        return ModStructureTypes.RUIN.get();
    }
}
