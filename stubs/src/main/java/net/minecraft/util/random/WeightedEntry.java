// Stand-in for Minecraft 1.20.1: net.minecraft.util.random.WeightedEntry (only what the mod uses).
package net.minecraft.util.random;

public interface WeightedEntry {
    Weight m_142631_();
}
