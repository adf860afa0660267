// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer (only what the mod uses).
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.function.Supplier;
import net.minecraft.world.level.storage.loot.LootDataType;
import net.minecraft.world.level.storage.loot.predicates.ConditionUserBuilder;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

/**
 * Only wraps the entry's JSON, which get returns, whereas the game's entries expand into loot and
 * do not supply JSON.
 */
public abstract class LootPoolEntryContainer implements Supplier<JsonElement> {
    private final JsonObject json;

    LootPoolEntryContainer(JsonObject json) {
        this.json = json;
    }

    @Override
    public JsonElement get() {
        return json;
    }

    public abstract static class Builder<T extends Builder<T>> implements ConditionUserBuilder<T> {
        final JsonArray conditions = new JsonArray();

        protected abstract T m_6897_();

        @Override
        public T m_79073_() {
            return m_6897_();
        }

        public AlternativesEntry.Builder m_7170_(Builder<?> alternative) {
            return new AlternativesEntry.Builder(this, alternative);
        }

        @Override
        public T m_79080_(LootItemCondition.Builder condition) {
            conditions.add(LootDataType.TABLE.parser().toJsonTree(condition.m_6409_(), LootItemCondition.class));
            return m_6897_();
        }

        public abstract LootPoolEntryContainer m_7512_();
    }
}
