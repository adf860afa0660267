// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.predicates.LootItemEntityPropertyCondition (only what the mod uses).
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;
import java.util.Locale;
import net.minecraft.advancements.critereon.EntityPredicate;
import net.minecraft.world.level.storage.loot.LootContext;

public class LootItemEntityPropertyCondition {
    public static LootItemCondition.Builder m_81864_(LootContext.EntityTarget target, EntityPredicate.Builder predicate) {
        JsonObject json = new JsonObject();
        json.add("predicate", predicate.toJson());
        json.addProperty("entity", target.name().toLowerCase(Locale.ROOT));
        // Always passes here; Minecraft tests the predicate against the targeted entity.
        return () -> new JsonCondition("entity_properties", json);
    }
}
