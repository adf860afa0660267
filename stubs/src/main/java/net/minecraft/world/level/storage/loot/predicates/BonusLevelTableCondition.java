// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.predicates.BonusLevelTableCondition (only what the mod uses).
package net.minecraft.world.level.storage.loot.predicates;

import net.minecraft.world.item.enchantment.Enchantment;

public class BonusLevelTableCondition {
    public static LootItemCondition.Builder m_81517_(Enchantment enchantment, float... chances) {
        return () -> context -> true;
    }
}
