// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.functions.SetItemCountFunction (only what the mod uses).
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class SetItemCountFunction {
    public static LootItemConditionalFunction.Builder<?> m_165412_(NumberProvider count) {
        return LootItemConditionalFunction.simple();
    }
}
