// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.projectile.Snowball (only what the mod uses).
package net.minecraft.world.entity.projectile;

public class Snowball extends ThrowableItemProjectile {
}
