// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.PowerableMob (only what the mod uses).
package net.minecraft.world.entity;

public interface PowerableMob {
    boolean m_7090_();
}
