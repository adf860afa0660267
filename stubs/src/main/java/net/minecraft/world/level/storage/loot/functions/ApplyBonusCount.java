// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.functions.ApplyBonusCount (only what the mod uses).
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.world.item.enchantment.Enchantment;

public class ApplyBonusCount {
    public static LootItemConditionalFunction.Builder<?> m_79915_(Enchantment enchantment) {
        return LootItemConditionalFunction.simple();
    }

    public static LootItemConditionalFunction.Builder<?> m_79921_(Enchantment enchantment, int bonusMultiplier) {
        return LootItemConditionalFunction.simple();
    }
}
