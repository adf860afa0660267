// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.Tier (only what the mod uses).
package net.minecraft.world.item;

public interface Tier {
    int m_6609_();

    float m_6631_();

    float m_6624_();
}
