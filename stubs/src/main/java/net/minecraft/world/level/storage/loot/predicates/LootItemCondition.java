// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.predicates.LootItemCondition (only what the mod uses).
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.function.Predicate;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootDataType;

public interface LootItemCondition extends Predicate<LootContext> {
    @FunctionalInterface
    interface Builder {
        LootItemCondition m_6409_();

        default Builder m_81807_() {
            // The inverted condition passes too, whereas Minecraft negates the term.
            return () -> {
                JsonObject json = new JsonObject();
                json.add("term", LootDataType.TABLE.parser().toJsonTree(m_6409_(), LootItemCondition.class));
                return new JsonCondition("inverted", json);
            };
        }

        default Builder m_285888_(Builder other) {
            return () -> {
                JsonArray terms = new JsonArray();
                terms.add(LootDataType.TABLE.parser().toJsonTree(m_6409_(), LootItemCondition.class));
                terms.add(LootDataType.TABLE.parser().toJsonTree(other.m_6409_(), LootItemCondition.class));
                JsonObject json = new JsonObject();
                json.add("terms", terms);
                return new JsonCondition("any_of", json);
            };
        }
    }
}
