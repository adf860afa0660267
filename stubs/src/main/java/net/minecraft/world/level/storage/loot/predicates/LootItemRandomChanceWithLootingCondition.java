// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceWithLootingCondition (only what the mod uses).
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

public class LootItemRandomChanceWithLootingCondition {
    public static LootItemCondition.Builder m_81963_(float chance, float lootingMultiplier) {
        JsonObject json = new JsonObject();
        json.addProperty("chance", chance);
        json.addProperty("looting_multiplier", lootingMultiplier);
        return () -> new JsonCondition("random_chance_with_looting", json);
    }
}
