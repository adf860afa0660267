// Stand-in for Minecraft 1.20.1: net.minecraft.stats.StatType (only what the mod uses).
package net.minecraft.stats;

public class StatType<T> {
    public Stat<T> m_12902_(T value) {
        return new Stat<>();
    }
}
