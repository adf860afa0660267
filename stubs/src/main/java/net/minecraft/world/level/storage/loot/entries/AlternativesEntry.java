// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.entries.AlternativesEntry (only what the mod uses).
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * The built entry is only its JSON form, with none of the game's logic that picks the first child
 * that succeeds.
 */
public class AlternativesEntry {
    public static class Builder extends LootPoolEntryContainer.Builder<Builder> {
        private final JsonArray children = new JsonArray();

        Builder(LootPoolEntryContainer.Builder<?>... children) {
            for (LootPoolEntryContainer.Builder<?> child : children) m_7170_(child);
        }

        @Override
        protected Builder m_6897_() {
            return this;
        }

        @Override
        public Builder m_7170_(LootPoolEntryContainer.Builder<?> alternative) {
            children.add(alternative.m_7512_().get());
            return this;
        }

        @Override
        public LootPoolEntryContainer m_7512_() {
            JsonObject json = new JsonObject();
            json.addProperty("type", "minecraft:alternatives");
            if (!conditions.isEmpty()) json.add("conditions", conditions.deepCopy());
            json.add("children", children.deepCopy());
            return new LootPoolEntryContainer(json) {
            };
        }
    }
}
