// Stand-in for Minecraft 1.20.1: net.minecraft.world.phys.EntityHitResult (only what the mod uses).
package net.minecraft.world.phys;

public class EntityHitResult {
}
