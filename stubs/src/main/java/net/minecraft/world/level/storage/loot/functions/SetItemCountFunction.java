// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.functions.SetItemCountFunction (only what the mod uses).
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.world.level.storage.loot.LootDataType;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class SetItemCountFunction {
    public static LootItemConditionalFunction.Builder<?> m_165412_(NumberProvider count) {
        JsonFunction.Builder builder = new JsonFunction.Builder("set_count");
        builder.properties.add("count", LootDataType.TABLE.parser().toJsonTree(count, NumberProvider.class));
        builder.properties.addProperty("add", false);
        return builder;
    }
}
