// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.MobSpawnType (only what the mod uses).
package net.minecraft.world.entity;

public enum MobSpawnType {
    STRUCTURE,
    EVENT,
    TRIGGERED,
    SPAWN_EGG
}
