// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.functions.LootItemFunction (only what the mod uses).
package net.minecraft.world.level.storage.loot.functions;

import java.util.function.BiFunction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;

public interface LootItemFunction extends BiFunction<ItemStack, LootContext, ItemStack> {
    LootItemFunctionType m_7162_();

    interface Builder {
        LootItemFunction m_7453_();
    }
}
