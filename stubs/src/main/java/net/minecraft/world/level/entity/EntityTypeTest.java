// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.entity.EntityTypeTest (only what the mod uses).
package net.minecraft.world.level.entity;

public class EntityTypeTest {
}
