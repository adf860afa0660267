/*
 * Registers the two fluid types through a deferred register and, once registries are filled,
 * defines how they react when they meet other fluids. ModFluids points its fluid properties at
 * these registry objects, and ShadowlandsMod calls init while constructing and initInteractions
 * from a common setup task. In each interaction, the fluid state's m_76170_ result picks between
 * two block states.
 */
package adbreak.shadowlands.block.fluids;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.block.ModBlocks;

import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fluids.FluidInteractionRegistry;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModFluidTypes {

    /**
     * Entries are created only after init attaches this register to the mod bus and the registry
     * event fires.
     */
    public static final DeferredRegister<FluidType> FLUID_TYPES = DeferredRegister.create(ForgeRegistries.Keys.FLUID_TYPES, ShadowlandsMod.MODID);

    /**
     * The names match the source fluids in ModFluids, so each fluid type shares its id with its
     * fluid.
     */
    public static final RegistryObject<FluidType> SHADOW_LAVA = FLUID_TYPES.register("shadow_lava", ShadowLavaFluidType::new);
    public static final RegistryObject<FluidType> INFESTED_WATER = FLUID_TYPES.register("infested_water", InfestedWaterFluidType::new);

    public static void init( IEventBus modEventBus ) {
        FLUID_TYPES.register(modEventBus);
    }

    /**
     * Calls get() on registry objects, so it must run after registration; ShadowlandsMod queues it
     * during common setup for that reason.
     */
    public static void initInteractions() {
        // When shadow lava meets water, a true m_76170_ result gives the m_49966_ state of
        // Blocks.f_50080_, and a false one gives the SHADOW_STONE block's state.
        FluidInteractionRegistry.addInteraction( SHADOW_LAVA.get(), new FluidInteractionRegistry.InteractionInformation(
                ForgeMod.WATER_TYPE.get(),
                fluidState -> fluidState.m_76170_() ? Blocks.f_50080_.m_49966_() : ModBlocks.SHADOW_STONE.get().m_49966_()
        ));

        // Infested water meeting lava gives INFESTED_SAND when m_76170_ is true and SHADOW_STONE
        // when it is false.
        FluidInteractionRegistry.addInteraction( INFESTED_WATER.get(), new FluidInteractionRegistry.InteractionInformation(
                ForgeMod.LAVA_TYPE.get(),
                fluidState -> fluidState.m_76170_() ? ModBlocks.INFESTED_SAND.get().m_49966_() : ModBlocks.SHADOW_STONE.get().m_49966_()
        ));

        // The same result function is registered again, this time for infested water meeting
        // shadow lava, so both kinds of lava turn into the same blocks.
        FluidInteractionRegistry.addInteraction( INFESTED_WATER.get(), new FluidInteractionRegistry.InteractionInformation(
                SHADOW_LAVA.get(),
                fluidState -> fluidState.m_76170_() ? ModBlocks.INFESTED_SAND.get().m_49966_() : ModBlocks.SHADOW_STONE.get().m_49966_()
        ));
    }
}
