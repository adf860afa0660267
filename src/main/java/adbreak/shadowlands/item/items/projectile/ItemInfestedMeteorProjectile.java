/*
 * Infested variant of the meteor item: getProjectile creates a METEOR_UNREAL_INFESTED entity,
 * which ItemMeteorProjectile owns, aims and spawns.
 */
package adbreak.shadowlands.item.items.projectile;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.projectile.meteor.MeteorLikeProjectile;

import net.minecraft.world.level.Level;

public class ItemInfestedMeteorProjectile extends ItemMeteorProjectile {
    @Override
    protected MeteorLikeProjectile getProjectile(Level level) {
        return ModEntities.METEOR_UNREAL_INFESTED.get().m_20615_(level);
    }
}
