// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.entries.LootPoolSingletonContainer (only what the mod uses).
package net.minecraft.world.level.storage.loot.entries;

import net.minecraft.world.level.storage.loot.functions.LootItemFunction;

public abstract class LootPoolSingletonContainer extends LootPoolEntryContainer {
    public abstract static class Builder<T extends Builder<T>> extends LootPoolEntryContainer.Builder<T> {
        public T m_79707_(int weight) {
            return m_6897_();
        }

        public T m_79711_(int quality) {
            return m_6897_();
        }

        public T m_79078_(LootItemFunction.Builder function) {
            return m_6897_();
        }
    }

    /** The builder of the single entries (items, table references). */
    static class DummyBuilder extends Builder<DummyBuilder> {
        @Override
        protected DummyBuilder m_6897_() {
            return this;
        }

        @Override
        public LootPoolEntryContainer m_7512_() {
            return new LootItem();
        }
    }
}
