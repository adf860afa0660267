// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer (only what the mod uses).
package net.minecraft.world.level.storage.loot.entries;

import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public abstract class LootPoolEntryContainer {
    public abstract static class Builder<T extends Builder<T>> {
        protected abstract T m_6897_();

        public T m_79080_(LootItemCondition.Builder condition) {
            return m_6897_();
        }

        public abstract LootPoolEntryContainer m_7512_();
    }
}
