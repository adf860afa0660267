/*
 * Registers the mod's three enchantments through a Forge DeferredRegister under the shadowlands
 * namespace and builds enchanted book stacks. init must be given the mod event bus for the entries
 * to be registered, and the RegistryObject fields resolve only after that.
 */
package adbreak.shadowlands.item.enchantment;

import java.util.Map;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEnchantments {
    public static final DeferredRegister<Enchantment> ENCHANTMENTS = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "shadowlands");
    public static void init(IEventBus modEventBus) {ENCHANTMENTS.register(modEventBus);}

    /**
     * ENCHANTMENTS is declared above these fields, so it is initialised before their register
     * calls run.
     */
    public static RegistryObject<Enchantment> SHADOW_ENERGY_INFUSION = ENCHANTMENTS.register("shadow_energy_infusion", EnchantmentShadowInfusion::new);
    public static RegistryObject<Enchantment> REALITY_INFUSION = ENCHANTMENTS.register("reality_infusion", EnchantmentRealityInfusion::new);
    public static RegistryObject<Enchantment> SHADOW_ENERGY_STORAGE = ENCHANTMENTS.register("shadow_energy_storage", EnchantmentShadowEnergyStorage::new);

    public static ItemStack getEnchantedBook(Enchantment enchantment, int level){
        ItemStack enchantedBook = new ItemStack(Items.f_42690_);
        // Map.of rejects a null key, so an enchantment must be given.
        Map<Enchantment, Integer> enchantmentMap = Map.of(enchantment, level);
        EnchantmentHelper.m_44865_(enchantmentMap, enchantedBook);
        return enchantedBook;
    }
    public static ItemStack getEnchantedBook(Enchantment enchantment){
        // Uses m_6586_ as the level, e.g. 5 for shadow energy storage and 3 for reality infusion.
        return getEnchantedBook(enchantment, enchantment.m_6586_());
    }
}
