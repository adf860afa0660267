// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.predicates.BonusLevelTableCondition (only what the mod uses).
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.ForgeRegistries;

public class BonusLevelTableCondition {
    public static LootItemCondition.Builder m_81517_(Enchantment enchantment, float... chances) {
        JsonObject json = new JsonObject();
        json.addProperty("enchantment", String.valueOf(ForgeRegistries.ENCHANTMENTS.getKey(enchantment)));
        JsonArray array = new JsonArray();
        for (float chance : chances) array.add(chance);
        json.add("chances", array);
        // Passes always here; Minecraft rolls the chance matching the tool's enchantment level.
        return () -> new JsonCondition("table_bonus", json);
    }
}
