/*
 * Sets up an empty deferred register for structure placement types in the shadowlands namespace
 * and attaches it to the mod event bus in init, so placement types can be added here as fields
 * later.
 */
package adbreak.shadowlands.world.structure;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.structure.placement.StructurePlacementType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;

public class ModStructurePlacementTypes {
    public static final DeferredRegister<StructurePlacementType<?>> STRUCTURE_PLACEMENT_TYPES = DeferredRegister.create(Registries.f_256888_, "shadowlands");

    public static void init(IEventBus modEventBus) {
        STRUCTURE_PLACEMENT_TYPES.register(modEventBus);
    }
}
