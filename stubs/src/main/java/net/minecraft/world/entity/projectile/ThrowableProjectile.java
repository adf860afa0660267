// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.projectile.ThrowableProjectile (only what the mod uses).
package net.minecraft.world.entity.projectile;

public abstract class ThrowableProjectile extends Projectile {
}
