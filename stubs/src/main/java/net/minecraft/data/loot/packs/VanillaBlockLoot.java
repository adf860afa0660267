// Stand-in for Minecraft 1.20.1: net.minecraft.data.loot.packs.VanillaBlockLoot (only what the mod uses).
package net.minecraft.data.loot.packs;

public class VanillaBlockLoot {
}
