/*
 * Serves as the mod's entry point: Forge builds one instance, and its constructor wires everything
 * onto the event buses before any game content exists. The constructor gets the mod event bus,
 * adds the common setup listener, starts GeckoLib, hands the bus to each content holder's init in
 * initContent, and registers the COMMON and CLIENT config specs. Registration through the bus
 * fills the registries later, so commonSetup's queued tasks can call get() on registry objects, as
 * ModFluidTypes.initInteractions does. The id helper gives other classes resource locations in the
 * mod's namespace.
 */
package adbreak.shadowlands;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.block.fluids.ModFluidTypes;
import adbreak.shadowlands.block.fluids.ModFluids;
import adbreak.shadowlands.block.plant.ModPottedPlants;
import adbreak.shadowlands.client.ModClientConfig;
import adbreak.shadowlands.command.ModGameRules;
import adbreak.shadowlands.data.advancement.ModAdvancementTriggers;
import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.ModEntityData;
import adbreak.shadowlands.entity.blockentity.ModBlockEntities;
import adbreak.shadowlands.entity.blockentity.ModMenuTypes;
import adbreak.shadowlands.entity.blockentity.ModRecipeBookTypes;
import adbreak.shadowlands.entity.blockentity.ModRecipeSerializers;
import adbreak.shadowlands.entity.blockentity.ModRecipeTypes;
import adbreak.shadowlands.entity.blockentity.recipes.altar.events.AltarEvents;
import adbreak.shadowlands.integration.IntegrationUtil;
import adbreak.shadowlands.integration.vanilla.ModComposterRecipes;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.item.attributes.ModAttributes;
import adbreak.shadowlands.item.enchantment.ModEnchantments;
import adbreak.shadowlands.item.loot.ModLootItemFunctions;
import adbreak.shadowlands.misc.ModCreativeTabs;
import adbreak.shadowlands.misc.ModSounds;
import adbreak.shadowlands.network.ModMessages;
import adbreak.shadowlands.particle.ModParticleTypes;
import adbreak.shadowlands.potion.ModEffects;
import adbreak.shadowlands.potion.ModPotions;
import adbreak.shadowlands.util.ShdLogger;
import adbreak.shadowlands.world.dimension.ModDimensions;
import adbreak.shadowlands.world.dimension.portal.ModPortals;
import adbreak.shadowlands.world.feature.ModFeatures;
import adbreak.shadowlands.world.feature.ModTrunkPlacerTypes;
import adbreak.shadowlands.world.structure.ModStructurePieceTypes;
import adbreak.shadowlands.world.structure.ModStructurePlacementTypes;
import adbreak.shadowlands.world.structure.ModStructurePoolElementTypes;
import adbreak.shadowlands.world.structure.ModStructureProcessors;
import adbreak.shadowlands.world.structure.ModStructureTypes;

import com.mojang.logging.LogUtils;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import software.bernie.geckolib.GeckoLib;

@Mod(ShadowlandsMod.MODID)
public class ShadowlandsMod {

    /**
     * Namespace for every registry name and resource location; ModConfig's subscriber annotation
     * and the deferred registers use it too.
     */
    public static final String MODID = "shadowlands";

    static {
        // Runs when the class is loaded, before the constructor, so ShdLogger.LOG already has a
        // logger when any code started from the constructor uses it.
        ShdLogger.LOG = LogUtils.getLogger();
    }

    public ShadowlandsMod() {

        // The mod bus carries loading and registry events, unlike MinecraftForge.EVENT_BUS, which
        // carries game events such as ServerStartingEvent.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        // A method reference on this instance, so commonSetup runs once Forge posts
        // FMLCommonSetupEvent on the mod bus.
        modEventBus.addListener(this::commonSetup);

        GeckoLib.initialize();

        // Each init gets the same bus; for the holders shown, such as ModFluids and ModFluidTypes,
        // init attaches a DeferredRegister so its entries are created when the registry events
        // fire.
        initContent(modEventBus);

        // Register this class to the Forge Event Bus
        MinecraftForge.EVENT_BUS.register(this);

        // Register configuration files
        ModLoadingContext.get().registerConfig(net.minecraftforge.fml.config.ModConfig.Type.COMMON, ModConfig.SPEC);
        // The COMMON spec is the one whose load events ModConfig.onLoad copies into its static
        // fields.
        ModLoadingContext.get().registerConfig(net.minecraftforge.fml.config.ModConfig.Type.CLIENT, ModClientConfig.SPEC);

    }

    /**
     * Runs during construction, so only registrations are set up here; the registry objects have
     * no values to get() yet.
     */
    private static void initContent(IEventBus modEventBus) {
        ModAttributes.init( modEventBus );
        ModBlocks.init(modEventBus);
        ModFluids.init(modEventBus);
        ModFluidTypes.init(modEventBus);
        ModItems.init(modEventBus);
        ModCreativeTabs.init(modEventBus);
        ModEntities.init(modEventBus);
        ModRecipeSerializers.init(modEventBus);
        ModRecipeTypes.init(modEventBus);
        ModBlockEntities.init(modEventBus);
        ModMenuTypes.init( modEventBus );
        ModFeatures.init( modEventBus );

        ModSounds.init( modEventBus );

        ModTrunkPlacerTypes.init( modEventBus );

        ModEffects.init( modEventBus );
        ModPotions.init( modEventBus );

        ModEnchantments.init( modEventBus );

        ModStructurePieceTypes.init( modEventBus );
        ModStructurePoolElementTypes.init( modEventBus );
        ModStructureProcessors.init( modEventBus );
        ModStructurePlacementTypes.init( modEventBus );
        ModStructureTypes.init( modEventBus );

        ModDimensions.init();
        ModPortals.init(modEventBus);
        ModEntityData.init( modEventBus );
        ModParticleTypes.init( modEventBus );

        ModLootItemFunctions.init( modEventBus );

        // Receives the same bus as the built-in content holders above.
        IntegrationUtil.init( modEventBus );
    }

    /**
     * Only ModMessages.init runs directly in the event handler; every other step goes through
     * enqueueWork, which has Forge run it on the main thread after the event is dispatched. By
     * then registration is done, so tasks like ModFluidTypes.initInteractions can resolve their
     * registry objects.
     */
    private void commonSetup(final FMLCommonSetupEvent event) {

        ModMessages.init();

        event.enqueueWork(ModRecipeBookTypes::initForServer);

        // clear item caches
        event.enqueueWork(ModItems::clearCaches);

        event.enqueueWork(ModBlocks::clearCaches);

        // register composter recipes
        event.enqueueWork( ModComposterRecipes::init );

        event.enqueueWork( ModPotions::addBrewingRecipes );
        event.enqueueWork( AltarEvents::init );
        event.enqueueWork( ModFluidTypes::initInteractions );
        event.enqueueWork( ModPottedPlants::init );
        event.enqueueWork( ModAdvancementTriggers::init );
        event.enqueueWork( ModGameRules::init );
    }


    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
    }

    /**
     * Prefixes the given path with MODID; for example, id("shadow_lava") gives the location
     * shadowlands:shadow_lava.
     */
    public static ResourceLocation id(String path) {
        return new ResourceLocation(MODID, path);
    }
}
