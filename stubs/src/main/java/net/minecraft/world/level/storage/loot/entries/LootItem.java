// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.entries.LootItem (only what the mod uses).
package net.minecraft.world.level.storage.loot.entries;

import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class LootItem {
    /**
     * Builds only the JSON form of an item entry.
     */
    public static LootPoolSingletonContainer.Builder<?> m_79579_(ItemLike item) {
        return new LootPoolSingletonContainer.DummyBuilder("minecraft:item", String.valueOf(ForgeRegistries.ITEMS.getKey(item.m_5456_())));
    }
}
