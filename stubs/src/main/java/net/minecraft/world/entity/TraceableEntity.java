// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.TraceableEntity (only what the mod uses).
package net.minecraft.world.entity;

public interface TraceableEntity {
    Entity m_19749_();
}
