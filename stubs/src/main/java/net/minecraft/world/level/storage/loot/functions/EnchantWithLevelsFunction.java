// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.functions.EnchantWithLevelsFunction (only what the mod uses).
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.world.level.storage.loot.LootDataType;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class EnchantWithLevelsFunction {
    public static LootItemConditionalFunction.Builder<?> m_165196_(NumberProvider levels) {
        JsonFunction.Builder builder = new JsonFunction.Builder("enchant_with_levels");
        builder.properties.add("levels", LootDataType.TABLE.parser().toJsonTree(levels, NumberProvider.class));
        // Always false here; Minecraft's builder can enable treasure, this one cannot.
        builder.properties.addProperty("treasure", false);
        return builder;
    }
}
