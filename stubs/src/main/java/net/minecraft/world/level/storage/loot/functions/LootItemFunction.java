// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.functions.LootItemFunction (only what the mod uses).
package net.minecraft.world.level.storage.loot.functions;

public class LootItemFunction {
}
