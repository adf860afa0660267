// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.functions.LimitCount (only what the mod uses).
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.world.level.storage.loot.IntRange;

public class LimitCount {
    public static LootItemConditionalFunction.Builder<?> m_165215_(IntRange limit) {
        JsonFunction.Builder builder = new JsonFunction.Builder("limit_count");
        builder.properties.add("limit", limit.json);
        return builder;
    }
}
