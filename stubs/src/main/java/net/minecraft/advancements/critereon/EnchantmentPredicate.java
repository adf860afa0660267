// Stand-in for Minecraft 1.20.1: net.minecraft.advancements.critereon.EnchantmentPredicate (only what the mod uses).
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Keeps only the JSON form, built at once, and not the enchantment and level objects that
 * Minecraft's predicate holds.
 */
public class EnchantmentPredicate {
    final JsonObject json = new JsonObject();

    public EnchantmentPredicate(Enchantment enchantment, MinMaxBounds.Ints level) {
        json.addProperty("enchantment", String.valueOf(ForgeRegistries.ENCHANTMENTS.getKey(enchantment)));
        json.add("levels", level.json);
    }
}
