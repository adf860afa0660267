// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.entries.LootTableReference (only what the mod uses).
package net.minecraft.world.level.storage.loot.entries;

import net.minecraft.resources.ResourceLocation;

public class LootTableReference {
    public static LootPoolSingletonContainer.Builder<?> m_79776_(ResourceLocation table) {
        return new LootPoolSingletonContainer.DummyBuilder("minecraft:loot_table", table.toString());
    }
}
