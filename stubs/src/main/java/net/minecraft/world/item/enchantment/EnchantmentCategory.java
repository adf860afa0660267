// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.enchantment.EnchantmentCategory (only what the mod uses).
package net.minecraft.world.item.enchantment;

import java.util.function.Predicate;
import net.minecraft.world.item.Item;

/** Forge makes this enum extensible through create(name, test); here it is a plain class. */
public final class EnchantmentCategory {
    public static final EnchantmentCategory WEAPON = new EnchantmentCategory();
    public static final EnchantmentCategory BOW = new EnchantmentCategory();

    public static EnchantmentCategory create(String name, Predicate<Item> test) {
        return new EnchantmentCategory();
    }
}
