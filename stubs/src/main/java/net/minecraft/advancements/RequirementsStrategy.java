// Stand-in for Minecraft 1.20.1: net.minecraft.advancements.RequirementsStrategy (only what the mod uses).
package net.minecraft.advancements;

public class RequirementsStrategy {
}
