// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.predicates.LootItemKilledByPlayerCondition (only what the mod uses).
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

public class LootItemKilledByPlayerCondition {
    public static LootItemCondition.Builder m_81901_() {
        return () -> new JsonCondition("killed_by_player", new JsonObject());
    }
}
