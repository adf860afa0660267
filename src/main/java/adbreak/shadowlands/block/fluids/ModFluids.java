/*
 * Registers a source fluid and a flowing fluid for shadow lava and for infested water, and ties
 * each pair to its fluid type, block and bucket through a shared Properties object. The registry
 * suppliers read the Properties fields only when the registry event calls them, after class
 * initialization has assigned those fields. ShadowlandsMod calls init to attach the register to
 * the mod bus.
 */
package adbreak.shadowlands.block.fluids;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.item.ModItems;

import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fluids.ForgeFlowingFluid;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModFluids {

    /**
     * Holds all four fluids; each one exists only after init attaches this register and the
     * registry event runs.
     */
    public static final DeferredRegister<Fluid> FLUIDS = DeferredRegister.create(ForgeRegistries.FLUIDS, ShadowlandsMod.MODID);

    /**
     * The supplier reads SHD_LAVA_PROPERTIES when the registry calls it, so the field being
     * declared further down is not a problem; source and flowing share that one object and point
     * to each other through it.
     */
    public static final RegistryObject<FlowingFluid> SOURCE_SHADOW_LAVA = FLUIDS.register("shadow_lava", () -> new ForgeFlowingFluid.Source(ModFluids.SHD_LAVA_PROPERTIES));
    public static final RegistryObject<FlowingFluid> FLOWING_SHADOW_LAVA = FLUIDS.register("flowing_shadow_lava", () -> new ForgeFlowingFluid.Flowing(ModFluids.SHD_LAVA_PROPERTIES));

    public static final RegistryObject<FlowingFluid> SOURCE_INFESTED_WATER = FLUIDS.register("infested_water", () -> new ForgeFlowingFluid.Source(ModFluids.INF_WATER_PROPERTIES));
    public static final RegistryObject<FlowingFluid> FLOWING_INFESTED_WATER = FLUIDS.register("flowing_infested_water", () -> new ForgeFlowingFluid.Flowing(ModFluids.INF_WATER_PROPERTIES));


    /**
     * Must stay below the four registry objects, because it reads them by simple name, which is a
     * forward reference error above them. The block supplier is cast to LiquidBlock when it is
     * resolved, so the SHADOW_LAVA_BLOCK entry must be a LiquidBlock or a ClassCastException
     * follows. Because the level drops by 2 for each block, flow reaches three blocks past the
     * source, at levels 6, 4 and 2.
     */
    public static final ForgeFlowingFluid.Properties SHD_LAVA_PROPERTIES = new ForgeFlowingFluid.Properties(
            ModFluidTypes.SHADOW_LAVA, SOURCE_SHADOW_LAVA, FLOWING_SHADOW_LAVA)
            .slopeFindDistance(2).levelDecreasePerBlock(2).block( () -> (LiquidBlock) ModBlocks.SHADOW_LAVA_BLOCK.get() ).bucket(ModItems.SHADOW_LAVA_BUCKET);

    /**
     * Like the shadow lava properties, except that the slope search reaches 3 blocks instead of 2
     * when looking for a way down; the same drop of 2 per block gives the same three-block reach.
     */
    public static final ForgeFlowingFluid.Properties INF_WATER_PROPERTIES = new ForgeFlowingFluid.Properties(
            ModFluidTypes.INFESTED_WATER, SOURCE_INFESTED_WATER, FLOWING_INFESTED_WATER)
            .slopeFindDistance(3).levelDecreasePerBlock(2).block( () -> (LiquidBlock) ModBlocks.INFESTED_WATER_BLOCK.get() ).bucket(ModItems.INFESTED_WATER_BUCKET);


    /**
     * Must run during mod construction, before the registry events fire, or no fluid here is ever
     * created.
     */
    public static void init(IEventBus modEventBus) {
        FLUIDS.register(modEventBus);
    }


}
