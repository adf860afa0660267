// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.functions.LootingEnchantFunction (only what the mod uses).
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class LootingEnchantFunction {
    public static Builder m_165229_(NumberProvider value) {
        return new Builder();
    }

    public static class Builder extends LootItemConditionalFunction.Builder<Builder> {
        public Builder m_80806_(int limit) {
            return this;
        }

        @Override
        protected Builder m_6477_() {
            return this;
        }

        @Override
        public LootItemFunction m_7453_() {
            return null;
        }
    }
}
