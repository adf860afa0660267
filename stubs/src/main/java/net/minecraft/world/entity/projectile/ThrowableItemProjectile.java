// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.projectile.ThrowableItemProjectile (only what the mod uses).
package net.minecraft.world.entity.projectile;

public abstract class ThrowableItemProjectile extends ThrowableProjectile implements ItemSupplier {
}
