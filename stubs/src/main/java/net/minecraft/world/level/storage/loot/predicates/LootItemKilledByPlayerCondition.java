// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.predicates.LootItemKilledByPlayerCondition (only what the mod uses).
package net.minecraft.world.level.storage.loot.predicates;

public class LootItemKilledByPlayerCondition {
    public static LootItemCondition.Builder m_81901_() {
        return () -> context -> true;
    }
}
