// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.functions.SmeltItemFunction (only what the mod uses).
package net.minecraft.world.level.storage.loot.functions;

public class SmeltItemFunction {
    public static LootItemConditionalFunction.Builder<?> m_81271_() {
        return new JsonFunction.Builder("furnace_smelt");
    }
}
