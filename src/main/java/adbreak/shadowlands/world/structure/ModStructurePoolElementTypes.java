/*
 * Registers one jigsaw pool element type whose codec decodes UnrealHousePoolElement entries from
 * template pool data, and attaches the register to the mod event bus in init.
 */
package adbreak.shadowlands.world.structure;

import adbreak.shadowlands.world.structure.pools.UnrealHousePoolElement;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.structure.pools.StructurePoolElement;
import net.minecraft.world.level.levelgen.structure.pools.StructurePoolElementType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModStructurePoolElementTypes {
    public static final DeferredRegister<StructurePoolElementType<?>> STRUCTURE_TYPES = DeferredRegister.create(Registries.f_257024_, "shadowlands");

    /**
     * The outer lambda is the supplier the deferred register calls at registry time. The inner
     * lambda is the pool element type itself, whose single method returns the codec.
     */
    public static final RegistryObject<StructurePoolElementType<UnrealHousePoolElement>> UNREAL_HOUSE_TYPE =
            registerType("unreal_house_type", () -> () ->
                    UnrealHousePoolElement.CODEC);


    public static void init(IEventBus modEventBus) {
        STRUCTURE_TYPES.register(modEventBus);
    }

    /**
     * Unlike the piece-type helper, this passes the name through unchanged, so the name must
     * already be lowercase.
     */
    private static <P extends StructurePoolElement>RegistryObject<StructurePoolElementType<P>> registerType(String name,
                                                                                                           Supplier<StructurePoolElementType<P>> factory) {
        return STRUCTURE_TYPES.register(name, factory);
    }
}
