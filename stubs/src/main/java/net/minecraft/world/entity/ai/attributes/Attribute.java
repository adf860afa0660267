// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.ai.attributes.Attribute (only what the mod uses).
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
}
