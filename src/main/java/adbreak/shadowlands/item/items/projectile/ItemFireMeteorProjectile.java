/*
 * Fire variant of the meteor item: getProjectile creates a METEOR_UNREAL_FIRE entity, which
 * ItemMeteorProjectile then owns, aims and spawns.
 */
package adbreak.shadowlands.item.items.projectile;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.projectile.meteor.MeteorLikeProjectile;

import net.minecraft.world.level.Level;

public class ItemFireMeteorProjectile extends ItemMeteorProjectile {
    @Override
    protected MeteorLikeProjectile getProjectile(Level level) {
        return ModEntities.METEOR_UNREAL_FIRE.get().m_20615_(level);
    }
}
