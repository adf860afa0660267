// Stand-in for Minecraft 1.20.1: net.minecraft.data.loot.packs.VanillaEntityLoot (only what the mod uses).
package net.minecraft.data.loot.packs;

import net.minecraft.data.loot.EntityLootSubProvider;

public abstract class VanillaEntityLoot extends EntityLootSubProvider {
}
