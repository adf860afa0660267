// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.ExperienceOrb (only what the mod uses).
package net.minecraft.world.entity;

public class ExperienceOrb extends Entity {
}
