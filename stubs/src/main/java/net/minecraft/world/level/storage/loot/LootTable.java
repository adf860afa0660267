// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.LootTable (only what the mod uses).
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import javax.annotation.Nullable;
import net.minecraft.world.level.storage.loot.functions.FunctionUserBuilder;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

/**
 * Keeps only the table's JSON form for writing, so unlike the game's table it cannot produce loot.
 */
public class LootTable {
    final JsonObject json;

    LootTable(JsonObject json) {
        this.json = json;
    }

    public static Builder m_79147_() {
        return new Builder();
    }

    public static class Builder implements FunctionUserBuilder<Builder> {
        private final JsonArray pools = new JsonArray();
        private final JsonArray functions = new JsonArray();
        @Nullable
        private LootContextParamSet paramSet;

        public Builder m_79161_(LootPool.Builder pool) {
            pools.add(pool.m_79082_().json);
            return this;
        }

        @Override
        public Builder m_79078_(LootItemFunction.Builder function) {
            functions.add(LootDataType.TABLE.parser().toJsonTree(function.m_7453_(), LootItemFunction.class));
            return this;
        }

        @Override
        public Builder m_79073_() {
            return this;
        }

        public Builder m_79165_(LootContextParamSet paramSet) {
            this.paramSet = paramSet;
            return this;
        }

        public LootTable m_79167_() {
            JsonObject json = new JsonObject();
            if (paramSet != null) json.addProperty("type", paramSet.toString());
            if (!pools.isEmpty()) json.add("pools", pools.deepCopy());
            if (!functions.isEmpty()) json.add("functions", functions.deepCopy());
            return new LootTable(json);
        }
    }
}
