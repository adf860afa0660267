// Stand-in for Minecraft 1.20.1: net.minecraft.core.Vec3i (only what the mod uses).
package net.minecraft.core;

public class Vec3i {
}
