// Stand-in for Minecraft 1.20.1: net.minecraft.resources.ResourceLocation (only what the mod uses).
package net.minecraft.resources;

public class ResourceLocation {
}
