/*
 * Registers one custom trunk placer type under the "shadowlands" namespace. It wraps the codec of
 * TreeWithoutDirtTrunkPlacer so that tree configurations can refer to it by id. As with the
 * feature register, init must attach the register to the mod event bus.
 */
package adbreak.shadowlands.world.feature;

import adbreak.shadowlands.world.feature.plants.TreeWithoutDirtTrunkPlacer;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.feature.trunkplacers.TrunkPlacerType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModTrunkPlacerTypes {
    
    public static final DeferredRegister<TrunkPlacerType<?>> TRUNK_PLACERS =
            DeferredRegister.create(Registries.f_256963_, "shadowlands");

    /**
     * The supplier defers building the type until registration runs, and the codec is what lets
     * tree data name this placer.
     */
    public static final RegistryObject<TrunkPlacerType<TreeWithoutDirtTrunkPlacer>> TREE_WITHOUT_DIRT_PLACER =
            TRUNK_PLACERS.register("tree_without_dirt_placer", 
                    () -> new TrunkPlacerType<>(TreeWithoutDirtTrunkPlacer.CODEC));
    
    public static void init(IEventBus eventBus) {
        TRUNK_PLACERS.register(eventBus);
    }
}
