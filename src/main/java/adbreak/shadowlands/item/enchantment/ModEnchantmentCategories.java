/*
 * Defines the SHADOW_ENERGY_TOOLS enchantment category, accepting only IEnergyTool items whose
 * canEnchantShadowEnergyStorage returns true; EnchantmentShadowEnergyStorage uses it.
 */
package adbreak.shadowlands.item.enchantment;

import adbreak.shadowlands.item.base.IEnergyTool;

import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class ModEnchantmentCategories {
    public static EnchantmentCategory SHADOW_ENERGY_TOOLS = EnchantmentCategory.create("SHADOW_ENERGY_TOOLS", item ->
    {return item instanceof IEnergyTool tool && tool.canEnchantShadowEnergyStorage();});

}
