// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.enchantment.EnchantmentHelper (only what the mod uses).
package net.minecraft.world.item.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;

/** Enchanting is not modelled: stacks report no enchantments. */
public class EnchantmentHelper {
    public static Map<Enchantment, Integer> m_44831_(ItemStack stack) {
        return new LinkedHashMap<>();
    }

    public static void m_44865_(Map<Enchantment, Integer> enchantments, ItemStack stack) {
    }

    public static int getTagEnchantmentLevel(Enchantment enchantment, ItemStack stack) {
        return 0;
    }

    public static ItemStack m_220292_(RandomSource random, ItemStack stack, int level, boolean allowTreasure) {
        return stack;
    }
}
