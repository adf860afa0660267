// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.functions.ApplyBonusCount (only what the mod uses).
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Each builder only writes the apply_bonus JSON (enchantment key, formula and parameters), and no
 * count formula runs as it does in the game.
 */
public class ApplyBonusCount {
    public static LootItemConditionalFunction.Builder<?> m_79915_(Enchantment enchantment) {
        return builder(enchantment, "ore_drops");
    }

    public static LootItemConditionalFunction.Builder<?> m_79921_(Enchantment enchantment, int bonusMultiplier) {
        JsonFunction.Builder builder = builder(enchantment, "uniform_bonus_count");
        JsonObject parameters = new JsonObject();
        parameters.addProperty("bonusMultiplier", bonusMultiplier);
        builder.properties.add("parameters", parameters);
        return builder;
    }

    public static LootItemConditionalFunction.Builder<?> m_79917_(Enchantment enchantment, float probability, int extra) {
        JsonFunction.Builder builder = builder(enchantment, "binomial_with_bonus_count");
        JsonObject parameters = new JsonObject();
        parameters.addProperty("extra", extra);
        parameters.addProperty("probability", probability);
        builder.properties.add("parameters", parameters);
        return builder;
    }

    private static JsonFunction.Builder builder(Enchantment enchantment, String formula) {
        JsonFunction.Builder builder = new JsonFunction.Builder("apply_bonus");
        builder.properties.addProperty("enchantment", String.valueOf(ForgeRegistries.ENCHANTMENTS.getKey(enchantment)));
        builder.properties.addProperty("formula", "minecraft:" + formula);
        return builder;
    }
}
