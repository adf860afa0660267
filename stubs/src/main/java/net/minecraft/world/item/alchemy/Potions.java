// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.alchemy.Potions (only what the mod uses).
package net.minecraft.world.item.alchemy;

public class Potions {
}
