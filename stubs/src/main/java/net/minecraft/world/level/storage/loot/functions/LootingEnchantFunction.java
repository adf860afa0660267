// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.functions.LootingEnchantFunction (only what the mod uses).
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.world.level.storage.loot.LootDataType;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class LootingEnchantFunction {
    public static Builder m_165229_(NumberProvider count) {
        return new Builder(count);
    }

    public static class Builder extends JsonFunction.Builder {
        Builder(NumberProvider count) {
            super("looting_enchant");
            properties.add("count", LootDataType.TABLE.parser().toJsonTree(count, NumberProvider.class));
        }

        public Builder m_80806_(int limit) {
            if (limit > 0) properties.addProperty("limit", limit);
            return this;
        }
    }
}
