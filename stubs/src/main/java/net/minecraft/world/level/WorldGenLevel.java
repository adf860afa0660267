// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.WorldGenLevel (only what the mod uses).
package net.minecraft.world.level;

public interface WorldGenLevel extends ServerLevelAccessor {
    long m_7328_();
}
