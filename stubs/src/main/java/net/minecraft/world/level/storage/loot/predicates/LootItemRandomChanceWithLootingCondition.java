// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceWithLootingCondition (only what the mod uses).
package net.minecraft.world.level.storage.loot.predicates;

public class LootItemRandomChanceWithLootingCondition {
    public static LootItemCondition.Builder m_81963_(float chance, float lootingMultiplier) {
        return () -> context -> true;
    }
}
