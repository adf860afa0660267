/*
 * Registers the mod's custom structure processor types, each backed by the codec of one processor
 * class, so that processor lists in data can name them by id and have them decoded. Every field
 * goes through registerProcessor into one deferred register. That register joins the game registry
 * only once init attaches it to the mod event bus. Ids are passed through unchanged, so each must
 * already be a valid lowercase path.
 */
package adbreak.shadowlands.world.structure;

import adbreak.shadowlands.world.structure.processors.BookshelfDungeonVariants;
import adbreak.shadowlands.world.structure.processors.BookshelfVariants;
import adbreak.shadowlands.world.structure.processors.IceBrickVariants;
import adbreak.shadowlands.world.structure.processors.ShadowBrickDungeonVariants;
import adbreak.shadowlands.world.structure.processors.ShadowBrickNetherVariants;
import adbreak.shadowlands.world.structure.processors.ShadowBrickVariants;
import adbreak.shadowlands.world.structure.processors.ShadowSandVariants;
import adbreak.shadowlands.world.structure.processors.UnrealBrickVariants;
import adbreak.shadowlands.world.structure.processors.UnrealHouseDataProcessor;
import adbreak.shadowlands.world.structure.processors.UnrealPathVariants;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModStructureProcessors {
    /**
     * This must stay above the processor fields. Static fields initialize in order, and each
     * registerProcessor call reads this register.
     */
    public static final DeferredRegister<StructureProcessorType<?>> STRUCTURE_PROCESSORS = DeferredRegister.create(Registries.f_256983_, "shadowlands");

    /**
     * The outer lambda is the supplier the register calls at registry time. The inner lambda is
     * the StructureProcessorType itself, whose single method returns the codec used to read and
     * write that processor in processor list data.
     */
    public static final RegistryObject<StructureProcessorType<ShadowBrickVariants>> SHADOW_BRICK_VARIANTS = registerProcessor("shadow_brick_variants",
                                                                                                                              () -> () -> ShadowBrickVariants.CODEC);


    public static final RegistryObject<StructureProcessorType<ShadowBrickNetherVariants>> SHADOW_BRICK_NETHER_VARIANTS = registerProcessor("shadow_brick_nether_variants",
                                                                                                                                           () -> () -> ShadowBrickNetherVariants.CODEC);

    public static final RegistryObject<StructureProcessorType<ShadowBrickDungeonVariants>> SHADOW_BRICK_DUNGEON_VARIANTS = registerProcessor("shadow_brick_dungeon_variants",
                                                                                                                                             () -> () -> ShadowBrickDungeonVariants.CODEC);

    public static final RegistryObject<StructureProcessorType<ShadowSandVariants>> SHADOW_SAND_VARIANTS = registerProcessor("shadow_sand_variants",
                                                                                                                            () -> () -> ShadowSandVariants.CODEC);

    public static final RegistryObject<StructureProcessorType<UnrealBrickVariants>> UNREAL_BRICK_VARIANTS = registerProcessor(
            "unreal_brick_variants",
            () -> () -> UnrealBrickVariants.CODEC);

    public static final RegistryObject<StructureProcessorType<BookshelfVariants>> BOOKSHELF_VARIANTS = registerProcessor(
            "bookshelf_variants",
            () -> () -> BookshelfVariants.CODEC);

    public static final RegistryObject<StructureProcessorType<BookshelfDungeonVariants>> BOOKSHELF_DUNGEON_VARIANTS = registerProcessor(
            "bookshelf_dungeon_variants",
            () -> () -> BookshelfDungeonVariants.CODEC);

    /**
     * The id unreal_house_data_processor is the string that data must use, not the field name
     * UNREAL_HOUSE_DATA.
     */
    public static final RegistryObject<StructureProcessorType<UnrealHouseDataProcessor>> UNREAL_HOUSE_DATA = registerProcessor(
            "unreal_house_data_processor",
            () -> () -> UnrealHouseDataProcessor.CODEC);

    public static final RegistryObject<StructureProcessorType<UnrealPathVariants>> UNREAL_PATH_VARIANTS = registerProcessor(
            "unreal_path_variants",
            () -> () -> UnrealPathVariants.CODEC);


    /**
     * Each id may appear only once in this register. Reusing one, such as ice_brick_variants,
     * makes the deferred register throw when that field is initialized.
     */
    public static final RegistryObject<StructureProcessorType<IceBrickVariants>> ICE_BRICK_VARIANTS = registerProcessor(
            "ice_brick_variants",
            () -> () -> IceBrickVariants.CODEC);

    /**
     * Hands the register to the mod event bus. The first call also loads this class, so every
     * processor field above has already been added by then.
     */
    public static void init(IEventBus modEventBus) {
        STRUCTURE_PROCESSORS.register(modEventBus);
    }

    /**
     * The type parameter ties the RegistryObject to the processor class, so callers get a
     * StructureProcessorType of that exact class without casts.
     */
    private static <P extends StructureProcessor> RegistryObject<StructureProcessorType<P>> registerProcessor(String name, Supplier<StructureProcessorType<P>>
                                                                                                                       processor) {
        return STRUCTURE_PROCESSORS.register(name, processor);
    }
}
