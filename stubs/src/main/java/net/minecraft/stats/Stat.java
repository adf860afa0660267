// Stand-in for Minecraft 1.20.1: net.minecraft.stats.Stat (only what the mod uses).
package net.minecraft.stats;

public class Stat<T> {
}
