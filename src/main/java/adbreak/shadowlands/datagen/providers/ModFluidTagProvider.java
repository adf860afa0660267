/*
 * Builds fluid tag data for the "shadowlands" namespace. Two tags group each custom fluid's
 * flowing and source forms, and three replaceable tags combine those groups with vanilla fluid
 * tags.
 */
package adbreak.shadowlands.datagen.providers;

import adbreak.shadowlands.block.fluids.ModFluids;
import adbreak.shadowlands.data.ModFluidTags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.IntrinsicHolderTagsProvider;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class ModFluidTagProvider extends IntrinsicHolderTagsProvider<Fluid> {

    public ModFluidTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        // The lambda lets the superclass get each fluid's key from the fluid itself, which is why
        // Fluid objects can be added directly below.
        super(output, Registries.f_256808_, lookupProvider, fluid -> fluid.m_205069_().m_205785_(), "shadowlands", existingFileHelper);
    }

    @Override
    protected void m_6577_(HolderLookup.Provider pProvider) {
        // Both forms are listed so that checks against this tag match the source fluid and the
        // flowing one alike.
        m_206424_(ModFluidTags.INFESTED_WATER).m_255179_(
                ModFluids.FLOWING_INFESTED_WATER.get(),
                ModFluids.SOURCE_INFESTED_WATER.get()
        );

        m_206424_(ModFluidTags.SHADOW_LAVA).m_255179_(
                ModFluids.FLOWING_SHADOW_LAVA.get(),
                ModFluids.SOURCE_SHADOW_LAVA.get()
        );

        // This tag has the same contents as the packed ice tag below. SHADOW_LAVA is nested, so
        // both of its forms are included.
        m_206424_(ModFluidTags.LAVA_SPONGE_REPLACEABLE)
                .m_206428_(FluidTags.f_13132_)
                .m_206428_(ModFluidTags.SHADOW_LAVA)
        ;

        m_206424_(ModFluidTags.FREEZING_RUNE_PACKED_ICE_REPLACABLE)
                .m_206428_(FluidTags.f_13132_)
                .m_206428_(ModFluidTags.SHADOW_LAVA)
        ;

        m_206424_(ModFluidTags.FREEZING_RUNE_ICE_REPLACABLE)
                .m_206428_(FluidTags.f_13131_)
        ;
    }

}
