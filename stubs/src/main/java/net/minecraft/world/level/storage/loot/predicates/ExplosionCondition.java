// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.predicates.ExplosionCondition (only what the mod uses).
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

public class ExplosionCondition {
    public static LootItemCondition.Builder m_81661_() {
        return () -> new JsonCondition("survives_explosion", new JsonObject());
    }
}
