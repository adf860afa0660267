// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.entries.LootPoolSingletonContainer (only what the mod uses).
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.world.level.storage.loot.LootDataType;
import net.minecraft.world.level.storage.loot.functions.FunctionUserBuilder;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;

/**
 * Built entries are JSON only and cannot expand into items as the game's do.
 */
public abstract class LootPoolSingletonContainer extends LootPoolEntryContainer {
    LootPoolSingletonContainer(JsonObject json) {
        super(json);
    }

    public abstract static class Builder<T extends Builder<T>> extends LootPoolEntryContainer.Builder<T> implements FunctionUserBuilder<T> {
        int weight = 1;
        int quality;
        final JsonArray functions = new JsonArray();

        public T m_79707_(int weight) {
            this.weight = weight;
            return m_6897_();
        }

        public T m_79711_(int quality) {
            this.quality = quality;
            return m_6897_();
        }

        @Override
        public T m_79078_(LootItemFunction.Builder function) {
            functions.add(LootDataType.TABLE.parser().toJsonTree(function.m_7453_(), LootItemFunction.class));
            return m_6897_();
        }
    }

    /** The builder of a single entry: its type and the "name" it points at (an item or a loot table). */
    static class DummyBuilder extends Builder<DummyBuilder> {
        private final String type;
        private final String name;

        /**
         * Stores a JSON type and a name string, where the game's builder takes a factory for the
         * entry.
         */
        DummyBuilder(String type, String name) {
            this.type = type;
            this.name = name;
        }

        @Override
        protected DummyBuilder m_6897_() {
            return this;
        }

        @Override
        public LootPoolEntryContainer m_7512_() {
            JsonObject json = new JsonObject();
            json.addProperty("type", type);
            if (!conditions.isEmpty()) json.add("conditions", conditions.deepCopy());
            if (weight != 1) json.addProperty("weight", weight);
            if (quality != 0) json.addProperty("quality", quality);
            if (!functions.isEmpty()) json.add("functions", functions.deepCopy());
            json.addProperty("name", name);
            return new LootPoolSingletonContainer(json) {
            };
        }
    }
}
