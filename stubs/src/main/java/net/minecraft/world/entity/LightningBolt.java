// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.LightningBolt (only what the mod uses).
package net.minecraft.world.entity;

public class LightningBolt extends Entity {
}
