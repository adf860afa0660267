// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.LootPool (only what the mod uses).
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.functions.FunctionUserBuilder;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.predicates.ConditionUserBuilder;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

/**
 * Holds only the pool's JSON form, made at build time, so unlike the game's pool it cannot roll
 * loot.
 */
public class LootPool {
    final JsonObject json;

    LootPool(JsonObject json) {
        this.json = json;
    }

    public static Builder m_79043_() {
        return new Builder();
    }

    public static class Builder implements FunctionUserBuilder<Builder>, ConditionUserBuilder<Builder> {
        private NumberProvider rolls = ConstantValue.m_165692_(1.0F);
        private NumberProvider bonusRolls = ConstantValue.m_165692_(0.0F);
        private final JsonArray entries = new JsonArray();
        private final JsonArray conditions = new JsonArray();
        private final JsonArray functions = new JsonArray();

        public Builder m_165133_(NumberProvider rolls) {
            this.rolls = rolls;
            return this;
        }

        public Builder m_165135_(NumberProvider bonusRolls) {
            this.bonusRolls = bonusRolls;
            return this;
        }

        public Builder m_79076_(LootPoolEntryContainer.Builder<?> entry) {
            entries.add(entry.m_7512_().get());
            return this;
        }

        @Override
        public Builder m_79073_() {
            return this;
        }

        @Override
        public Builder m_79080_(LootItemCondition.Builder condition) {
            conditions.add(LootDataType.TABLE.parser().toJsonTree(condition.m_6409_(), LootItemCondition.class));
            return this;
        }

        @Override
        public Builder m_79078_(LootItemFunction.Builder function) {
            functions.add(LootDataType.TABLE.parser().toJsonTree(function.m_7453_(), LootItemFunction.class));
            return this;
        }

        public LootPool m_79082_() {
            JsonObject json = new JsonObject();
            json.add("rolls", LootDataType.TABLE.parser().toJsonTree(rolls, NumberProvider.class));
            json.add("bonus_rolls", LootDataType.TABLE.parser().toJsonTree(bonusRolls, NumberProvider.class));
            json.add("entries", entries.deepCopy());
            if (!conditions.isEmpty()) json.add("conditions", conditions.deepCopy());
            if (!functions.isEmpty()) json.add("functions", functions.deepCopy());
            return new LootPool(json);
        }
    }
}
