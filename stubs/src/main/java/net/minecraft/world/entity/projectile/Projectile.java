// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.projectile.Projectile (only what the mod uses).
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TraceableEntity;

public abstract class Projectile extends Entity implements TraceableEntity {
}
