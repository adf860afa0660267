// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.projectile.AbstractHurtingProjectile (only what the mod uses).
package net.minecraft.world.entity.projectile;

public abstract class AbstractHurtingProjectile extends Projectile {
}
