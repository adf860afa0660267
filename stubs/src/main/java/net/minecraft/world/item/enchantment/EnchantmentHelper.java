// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.enchantment.EnchantmentHelper (only what the mod uses).
package net.minecraft.world.item.enchantment;

public class EnchantmentHelper {
}
