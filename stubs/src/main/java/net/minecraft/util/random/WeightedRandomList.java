// Stand-in for Minecraft 1.20.1: net.minecraft.util.random.WeightedRandomList (only what the mod uses).
package net.minecraft.util.random;

public class WeightedRandomList<T> {
}
