// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.projectile.Snowball (only what the mod uses).
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class Snowball extends ThrowableItemProjectile {
    protected Snowball(EntityType<? extends Snowball> type, Level level) {
        super(type, level);
    }
}
