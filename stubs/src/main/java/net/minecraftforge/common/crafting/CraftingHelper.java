// Stand-in for Forge 47: net.minecraftforge.common.crafting.CraftingHelper (only what the mod uses).
package net.minecraftforge.common.crafting;

public class CraftingHelper {
}
