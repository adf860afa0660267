// Stand-in for Minecraft 1.20.1: net.minecraft.data.loot.LootTableSubProvider (only what the mod uses).
package net.minecraft.data.loot;

public interface LootTableSubProvider {
}
