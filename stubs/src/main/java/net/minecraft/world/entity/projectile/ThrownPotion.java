// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.projectile.ThrownPotion (only what the mod uses).
package net.minecraft.world.entity.projectile;

public class ThrownPotion extends ThrowableItemProjectile {
}
