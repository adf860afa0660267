// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition (only what the mod uses).
package net.minecraft.world.level.storage.loot.predicates;

public class LootItemRandomChanceCondition {
    public static LootItemCondition.Builder m_81927_(float chance) {
        return () -> context -> true;
    }
}
