// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.predicates.MatchTool (only what the mod uses).
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;
import net.minecraft.advancements.critereon.ItemPredicate;

public class MatchTool {
    public static LootItemCondition.Builder m_81997_(ItemPredicate.Builder predicate) {
        JsonObject json = new JsonObject();
        json.add("predicate", predicate.m_45077_().toJson());
        return () -> new JsonCondition("match_tool", json);
    }
}
