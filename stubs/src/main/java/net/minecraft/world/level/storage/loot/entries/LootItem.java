// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.entries.LootItem (only what the mod uses).
package net.minecraft.world.level.storage.loot.entries;

import net.minecraft.world.level.ItemLike;

public class LootItem extends LootPoolSingletonContainer {
    LootItem() {
    }

    public static LootPoolSingletonContainer.Builder<?> m_79579_(ItemLike item) {
        return new DummyBuilder();
    }
}
