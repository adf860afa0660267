// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.LootPool (only what the mod uses).
package net.minecraft.world.level.storage.loot;

import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class LootPool {
    public static Builder m_79043_() {
        return new Builder();
    }

    public static class Builder {
        public Builder m_165133_(NumberProvider rolls) {
            return this;
        }

        public Builder m_165135_(NumberProvider bonusRolls) {
            return this;
        }

        public Builder m_79076_(LootPoolEntryContainer.Builder<?> entry) {
            return this;
        }

        public Builder m_79080_(LootItemCondition.Builder condition) {
            return this;
        }

        public Builder m_79078_(LootItemFunction.Builder function) {
            return this;
        }

        public LootPool m_79082_() {
            return new LootPool();
        }
    }
}
