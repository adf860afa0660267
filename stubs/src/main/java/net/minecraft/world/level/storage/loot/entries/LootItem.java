// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.entries.LootItem (only what the mod uses).
package net.minecraft.world.level.storage.loot.entries;

public class LootItem {
}
