/*
 * Registers the mod's two custom loot item function types under the "shadowlands" namespace. Each
 * one wraps the serializer that reads and writes its function from loot table JSON.
 */
package adbreak.shadowlands.item.loot;

import adbreak.shadowlands.item.loot.functions.ChargeItemRandomlyFunction;
import adbreak.shadowlands.item.loot.functions.FillBottleRandomlyFunction;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.storage.loot.functions.LootItemFunctionType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModLootItemFunctions {
    public static final DeferredRegister<LootItemFunctionType> LOOT_FUNCTION_TYPES = DeferredRegister.create(Registries.f_257015_, "shadowlands");
    public static final RegistryObject<LootItemFunctionType> CHARGE_SHD_ENERGY = LOOT_FUNCTION_TYPES.register("charge_shd_energy",() -> new LootItemFunctionType(new ChargeItemRandomlyFunction.Serializer()));
    public static final RegistryObject<LootItemFunctionType> FILL_ENERGY_BOTTLE = LOOT_FUNCTION_TYPES.register("fill_shd_energy_bottle",() -> new LootItemFunctionType(new FillBottleRandomlyFunction.Serializer()));


    /**
     * Must be called with the mod event bus during setup. Until this register is attached, the
     * RegistryObject fields hold no value, yet both functions' type getters call get() on them.
     */
    public static void init(IEventBus modEventBus) {
        LOOT_FUNCTION_TYPES.register(modEventBus);
    }
}
