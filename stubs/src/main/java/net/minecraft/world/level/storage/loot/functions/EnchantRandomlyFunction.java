// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.functions.EnchantRandomlyFunction (only what the mod uses).
package net.minecraft.world.level.storage.loot.functions;

public class EnchantRandomlyFunction {
    public static LootItemConditionalFunction.Builder<?> m_80440_() {
        return new JsonFunction.Builder("enchant_randomly");
    }
}
