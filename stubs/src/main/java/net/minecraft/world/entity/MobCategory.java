// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.MobCategory (only what the mod uses).
package net.minecraft.world.entity;

public enum MobCategory {
    MONSTER,
    CREATURE,
    AMBIENT,
    MISC
}
