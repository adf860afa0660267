// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition (only what the mod uses).
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

public class LootItemRandomChanceCondition {
    public static LootItemCondition.Builder m_81927_(float chance) {
        JsonObject json = new JsonObject();
        json.addProperty("chance", chance);
        // Always passes here; Minecraft passes with this chance.
        return () -> new JsonCondition("random_chance", json);
    }
}
