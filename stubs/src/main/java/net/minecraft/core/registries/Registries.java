// Stand-in for Minecraft 1.20.1: net.minecraft.core.registries.Registries (only what the mod uses).
package net.minecraft.core.registries;

public class Registries {
}
