// Stand-in for Forge 47: net.minecraftforge.common.TierSortingRegistry (only what the mod uses).
package net.minecraftforge.common;

public class TierSortingRegistry {
}
