// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.functions.SetNameFunction (only what the mod uses).
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.network.chat.Component;

public class SetNameFunction {
    public static LootItemConditionalFunction.Builder<?> m_165457_(Component name) {
        return LootItemConditionalFunction.simple();
    }
}
